/*
 * Builds EditClNewViewModel objects from the SavedStateHandle given to create and an
 * EditClNewRepository supplied by an injected provider.
 */
package com.tt.xthy.page.mine.cl.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.tt.xthy.page.mine.cl.repository.EditClNewRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class EditClNewViewModel_AssistedFactory implements ViewModelAssistedFactory<EditClNewViewModel> {
  private final Provider<EditClNewRepository> repository;

  @Inject
  EditClNewViewModel_AssistedFactory(Provider<EditClNewRepository> repository) {
    this.repository = repository;
  }

  @Override
  public EditClNewViewModel create(SavedStateHandle handle) {
    // A repository is requested from the provider each time create runs, not at construction.
    return new EditClNewViewModel(repository.get(), handle);
  }
}
