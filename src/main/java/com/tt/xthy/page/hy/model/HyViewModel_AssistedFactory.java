/*
 * Creates HyViewModel instances on demand, pairing the given SavedStateHandle with a HyRepository
 * taken from the provider at each create call.
 */
package com.tt.xthy.page.hy.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.tt.xthy.page.hy.repository.HyRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class HyViewModel_AssistedFactory implements
        ViewModelAssistedFactory<HyViewModel> {
  /**
   * The provider keeps repository lookup deferred until create runs.
   */
  private final Provider<HyRepository> repository;

  @Inject
  HyViewModel_AssistedFactory(Provider<HyRepository> repository) {
    this.repository = repository;
  }

  @Override
  public HyViewModel create(SavedStateHandle handle) {
    return new HyViewModel(repository.get(), handle);
  }
}
