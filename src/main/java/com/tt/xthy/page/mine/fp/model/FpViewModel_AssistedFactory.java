/*
 * Creates FpViewModel instances for Hilt; each one gets a YdProcessRepository, taken from the yd
 * operation package, plus the SavedStateHandle passed to create.
 */
package com.tt.xthy.page.mine.fp.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.tt.xthy.page.yd.operation.repository.YdProcessRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class FpViewModel_AssistedFactory implements ViewModelAssistedFactory<FpViewModel> {
  private final Provider<YdProcessRepository> repository;

  @Inject
  FpViewModel_AssistedFactory(Provider<YdProcessRepository> repository) {
    this.repository = repository;
  }

  @Override
  public FpViewModel create(SavedStateHandle handle) {
    // The repository comes from the provider at the moment create runs, once per ViewModel.
    return new FpViewModel(repository.get(), handle);
  }
}
