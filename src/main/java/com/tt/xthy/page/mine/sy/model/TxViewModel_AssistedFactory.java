/*
 * Builds TxViewModel from a caller-supplied SavedStateHandle plus a TxRepository drawn from an
 * injected Provider, keeping the handle per view model.
 */
package com.tt.xthy.page.mine.sy.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.tt.xthy.page.mine.sy.repository.TxRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class TxViewModel_AssistedFactory implements ViewModelAssistedFactory<TxViewModel> {
  private final Provider<TxRepository> repository;

  @Inject
  TxViewModel_AssistedFactory(Provider<TxRepository> repository) {
    this.repository = repository;
  }

  /**
   * Provider.get() runs on every create call, so the repository is not fixed when this factory is
   * built.
   */
  @Override
  public TxViewModel create(SavedStateHandle handle) {
    return new TxViewModel(repository.get(), handle);
  }
}
