/*
 * Hilt assisted factory: each create call fetches a repository from the provider and pairs it with
 * the SavedStateHandle given for that ViewModel, producing a new SjViewModel.
 */
package com.tt.xthy.page.mine.sj;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SjViewModel_AssistedFactory implements ViewModelAssistedFactory<SjViewModel> {
  private final Provider<SjRepository> repository;

  @Inject
  SjViewModel_AssistedFactory(Provider<SjRepository> repository) {
    this.repository = repository;
  }

  @Override
  public SjViewModel create(SavedStateHandle handle) {
    return new SjViewModel(repository.get(), handle);
  }
}
