/*
 * Creates HyDetailViewModel instances on demand, pairing the SavedStateHandle passed to create
 * with a HyDetailRepository taken from the provider at that moment.
 */
package com.tt.xthy.page.hy.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.tt.xthy.page.hy.repository.HyDetailRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class HyDetailViewModel_AssistedFactory implements
        ViewModelAssistedFactory<HyDetailViewModel> {
  /**
   * Held as a provider so the repository is resolved only when create runs.
   */
  private final Provider<HyDetailRepository> repository;

  @Inject
  HyDetailViewModel_AssistedFactory(Provider<HyDetailRepository> repository) {
    this.repository = repository;
  }

  @Override
  public HyDetailViewModel create(SavedStateHandle handle) {
    return new HyDetailViewModel(repository.get(), handle);
  }
}
