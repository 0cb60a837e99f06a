/*
 * Builds YdReuploadViewModel instances on demand, pairing a repository drawn from the injected
 * provider with the SavedStateHandle passed to create.
 */
package com.tt.xthy.page.yd.operation.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.tt.xthy.page.yd.operation.repository.YdProcessRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class YdReuploadViewModel_AssistedFactory implements ViewModelAssistedFactory<YdReuploadViewModel> {
  /**
   * Kept as a provider so that a repository is obtained at each create call rather than at
   * injection time.
   */
  private final Provider<YdProcessRepository> repository;

  @Inject
  YdReuploadViewModel_AssistedFactory(Provider<YdProcessRepository> repository) {
    this.repository = repository;
  }

  @Override
  public YdReuploadViewModel create(SavedStateHandle handle) {
    return new YdReuploadViewModel(repository.get(), handle);
  }
}
