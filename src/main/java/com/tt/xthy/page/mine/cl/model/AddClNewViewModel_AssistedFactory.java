/*
 * Builds an AddClNewViewModel from the SavedStateHandle passed to create and an AddClNewRepository
 * that dependency injection supplies through a provider.
 */
package com.tt.xthy.page.mine.cl.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.tt.xthy.page.mine.cl.repository.AddClNewRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AddClNewViewModel_AssistedFactory implements ViewModelAssistedFactory<AddClNewViewModel> {
  private final Provider<AddClNewRepository> repository;

  @Inject
  AddClNewViewModel_AssistedFactory(Provider<AddClNewRepository> repository) {
    this.repository = repository;
  }

  @Override
  public AddClNewViewModel create(SavedStateHandle handle) {
    // The repository is taken from the provider on every create call, not when this factory is
    // constructed.
    return new AddClNewViewModel(repository.get(), handle);
  }
}
