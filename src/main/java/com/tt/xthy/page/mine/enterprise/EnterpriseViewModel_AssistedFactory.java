/*
 * Creates EnterpriseViewModel instances for Hilt, combining an EnterpriseRepository taken from the
 * provider at create time with the SavedStateHandle that the caller supplies.
 */
package com.tt.xthy.page.mine.enterprise;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class EnterpriseViewModel_AssistedFactory implements ViewModelAssistedFactory<EnterpriseViewModel> {
  private final Provider<EnterpriseRepository> repository;

  @Inject
  EnterpriseViewModel_AssistedFactory(Provider<EnterpriseRepository> repository) {
    this.repository = repository;
  }

  @Override
  public EnterpriseViewModel create(SavedStateHandle handle) {
    // The provider is asked again on each call rather than cached.
    return new EnterpriseViewModel(repository.get(), handle);
  }
}
