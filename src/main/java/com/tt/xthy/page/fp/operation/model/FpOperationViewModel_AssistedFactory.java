/*
 * Hilt builds FpOperationViewModel through this factory, combining a repository from the injected
 * provider with the SavedStateHandle it is given.
 */
package com.tt.xthy.page.fp.operation.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.tt.xthy.page.fp.operation.repository.FpOperationRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class FpOperationViewModel_AssistedFactory implements ViewModelAssistedFactory<FpOperationViewModel> {
  private final Provider<FpOperationRepository> repository;

  @Inject
  FpOperationViewModel_AssistedFactory(Provider<FpOperationRepository> repository) {
    this.repository = repository;
  }

  @Override
  public FpOperationViewModel create(SavedStateHandle handle) {
    // The provider is queried on each create, so this factory holds no repository itself.
    return new FpOperationViewModel(repository.get(), handle);
  }
}
