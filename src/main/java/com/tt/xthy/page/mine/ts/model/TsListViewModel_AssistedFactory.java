/*
 * Builds TsListViewModel objects by combining a TsRepository taken from an injected Provider with
 * the SavedStateHandle passed to create.
 */
package com.tt.xthy.page.mine.ts.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.tt.xthy.page.mine.ts.repository.TsRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class TsListViewModel_AssistedFactory implements ViewModelAssistedFactory<TsListViewModel> {
  private final Provider<TsRepository> repository;

  @Inject
  TsListViewModel_AssistedFactory(Provider<TsRepository> repository) {
    this.repository = repository;
  }

  @Override
  public TsListViewModel create(SavedStateHandle handle) {
    // The provider is queried on every call, so whether view models share a repository depends on
    // its binding.
    return new TsListViewModel(repository.get(), handle);
  }
}
