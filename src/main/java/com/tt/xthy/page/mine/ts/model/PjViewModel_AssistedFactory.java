/*
 * Builds PjViewModel objects by combining a repository taken from an injected Provider with the
 * SavedStateHandle passed to create.
 */
package com.tt.xthy.page.mine.ts.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.tt.xthy.page.mine.ts.repository.PjRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PjViewModel_AssistedFactory implements ViewModelAssistedFactory<PjViewModel> {
  private final Provider<PjRepository> repository;

  @Inject
  PjViewModel_AssistedFactory(Provider<PjRepository> repository) {
    this.repository = repository;
  }

  @Override
  public PjViewModel create(SavedStateHandle handle) {
    // The provider is queried on every call, so whether view models share a repository depends on
    // its binding.
    return new PjViewModel(repository.get(), handle);
  }
}
