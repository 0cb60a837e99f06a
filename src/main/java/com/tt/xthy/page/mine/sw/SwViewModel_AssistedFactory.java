/*
 * Builds SwViewModel from a caller-supplied SavedStateHandle plus an SwRepository drawn from an
 * injected Provider.
 */
package com.tt.xthy.page.mine.sw;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SwViewModel_AssistedFactory implements ViewModelAssistedFactory<SwViewModel> {
  private final Provider<SwRepository> repository;

  @Inject
  SwViewModel_AssistedFactory(Provider<SwRepository> repository) {
    this.repository = repository;
  }

  /**
   * The repository is fetched on each create call, not once when this factory is constructed.
   */
  @Override
  public SwViewModel create(SavedStateHandle handle) {
    return new SwViewModel(repository.get(), handle);
  }
}
