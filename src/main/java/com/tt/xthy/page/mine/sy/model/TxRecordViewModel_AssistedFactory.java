/*
 * Builds TxRecordViewModel from a caller-supplied SavedStateHandle plus a TxRecordRepository drawn
 * from an injected Provider. The handle is specific to each view model, while the repository comes
 * from Dagger.
 */
package com.tt.xthy.page.mine.sy.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.tt.xthy.page.mine.sy.repository.TxRecordRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class TxRecordViewModel_AssistedFactory implements ViewModelAssistedFactory<TxRecordViewModel> {
  private final Provider<TxRecordRepository> repository;

  @Inject
  TxRecordViewModel_AssistedFactory(Provider<TxRecordRepository> repository) {
    this.repository = repository;
  }

  /**
   * Provider.get() runs on every create call, so the repository is not fixed when this factory is
   * built.
   */
  @Override
  public TxRecordViewModel create(SavedStateHandle handle) {
    return new TxRecordViewModel(repository.get(), handle);
  }
}
