/*
 * Produces ClViewModel instances from the SavedStateHandle supplied at creation and a ClRepository
 * drawn from an injected provider.
 */
package com.tt.xthy.page.mine.cl.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.tt.xthy.page.mine.cl.repository.ClRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ClViewModel_AssistedFactory implements ViewModelAssistedFactory<ClViewModel> {
  private final Provider<ClRepository> repository;

  @Inject
  ClViewModel_AssistedFactory(Provider<ClRepository> repository) {
    this.repository = repository;
  }

  @Override
  public ClViewModel create(SavedStateHandle handle) {
    // The provider is consulted on each call to create, not when this factory is built.
    return new ClViewModel(repository.get(), handle);
  }
}
