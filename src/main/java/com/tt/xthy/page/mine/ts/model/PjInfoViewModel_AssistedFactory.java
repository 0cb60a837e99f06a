/*
 * Builds PjInfoViewModel objects by combining a repository taken from an injected Provider with
 * the SavedStateHandle passed to create.
 */
package com.tt.xthy.page.mine.ts.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.tt.xthy.page.mine.ts.repository.PjInfoRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PjInfoViewModel_AssistedFactory implements ViewModelAssistedFactory<PjInfoViewModel> {
  private final Provider<PjInfoRepository> repository;

  @Inject
  PjInfoViewModel_AssistedFactory(Provider<PjInfoRepository> repository) {
    this.repository = repository;
  }

  @Override
  public PjInfoViewModel create(SavedStateHandle handle) {
    // The provider is queried on every call, so whether view models share a repository depends on
    // how that provider is bound.
    return new PjInfoViewModel(repository.get(), handle);
  }
}
