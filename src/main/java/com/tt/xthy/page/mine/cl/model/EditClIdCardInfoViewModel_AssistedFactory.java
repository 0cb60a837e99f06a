/*
 * Creates EditClIdCardInfoViewModel instances from the SavedStateHandle given to create and an
 * EditClIdCardInfoRepository supplied through an injected provider.
 */
package com.tt.xthy.page.mine.cl.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.tt.xthy.page.mine.cl.repository.EditClIdCardInfoRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class EditClIdCardInfoViewModel_AssistedFactory implements ViewModelAssistedFactory<EditClIdCardInfoViewModel> {
  private final Provider<EditClIdCardInfoRepository> repository;

  @Inject
  EditClIdCardInfoViewModel_AssistedFactory(Provider<EditClIdCardInfoRepository> repository) {
    this.repository = repository;
  }

  @Override
  public EditClIdCardInfoViewModel create(SavedStateHandle handle) {
    // Asks the provider for the repository on every call instead of storing a repository when the
    // factory is built.
    return new EditClIdCardInfoViewModel(repository.get(), handle);
  }
}
