/*
 * Produces EditClJszInfoViewModel objects by pairing the SavedStateHandle passed to create with an
 * EditClJszInfoRepository taken from the injected provider.
 */
package com.tt.xthy.page.mine.cl.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.tt.xthy.page.mine.cl.repository.EditClJszInfoRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class EditClJszInfoViewModel_AssistedFactory implements ViewModelAssistedFactory<EditClJszInfoViewModel> {
  private final Provider<EditClJszInfoRepository> repository;

  @Inject
  EditClJszInfoViewModel_AssistedFactory(Provider<EditClJszInfoRepository> repository) {
    this.repository = repository;
  }

  @Override
  public EditClJszInfoViewModel create(SavedStateHandle handle) {
    // The provider is called on each create, so the repository is not fixed when this factory is
    // built.
    return new EditClJszInfoViewModel(repository.get(), handle);
  }
}
