/*
 * Builds a MineViewModel from a SavedStateHandle given at creation time, together with a
 * repository taken from the injected Provider.
 */
package com.tt.xthy.page.mine.main;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MineViewModel_AssistedFactory implements ViewModelAssistedFactory<MineViewModel> {
  private final Provider<MineRepository> repository;

  @Inject
  MineViewModel_AssistedFactory(Provider<MineRepository> repository) {
    this.repository = repository;
  }

  @Override
  public MineViewModel create(SavedStateHandle handle) {
    // A repository is requested from the Provider on each create call, not once when the factory
    // is built.
    return new MineViewModel(repository.get(), handle);
  }
}
