/*
 * Hilt builds CommonViewModel through this factory, pairing a repository from the injected
 * provider with the SavedStateHandle passed to create.
 */
package com.tt.xthy.page.common;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CommonViewModel_AssistedFactory implements ViewModelAssistedFactory<CommonViewModel> {
  private final Provider<CommonRepository> repository;

  @Inject
  CommonViewModel_AssistedFactory(Provider<CommonRepository> repository) {
    this.repository = repository;
  }

  @Override
  public CommonViewModel create(SavedStateHandle handle) {
    // The provider is asked again on each create call.
    return new CommonViewModel(repository.get(), handle);
  }
}
