/*
 * Builds each ContractViewModel for Hilt's ViewModel factory by pairing a ContractRepository from
 * the provider with the SavedStateHandle passed to create.
 */
package com.tt.xthy.page.mine.contract.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.tt.xthy.page.mine.contract.repository.ContractRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ContractViewModel_AssistedFactory implements ViewModelAssistedFactory<ContractViewModel> {
  private final Provider<ContractRepository> repository;

  @Inject
  ContractViewModel_AssistedFactory(Provider<ContractRepository> repository) {
    this.repository = repository;
  }

  @Override
  public ContractViewModel create(SavedStateHandle handle) {
    // The repository is requested from the provider on every create call rather than kept, so each
    // ViewModel gets whatever the provider returns then.
    return new ContractViewModel(repository.get(), handle);
  }
}
