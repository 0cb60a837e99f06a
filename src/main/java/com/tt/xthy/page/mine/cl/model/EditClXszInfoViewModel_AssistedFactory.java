/*
 * Creates EditClXszInfoViewModel instances by combining the SavedStateHandle passed to create with
 * an EditClXszInfoRepository obtained from the injected provider.
 */
package com.tt.xthy.page.mine.cl.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.tt.xthy.page.mine.cl.repository.EditClXszInfoRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class EditClXszInfoViewModel_AssistedFactory implements ViewModelAssistedFactory<EditClXszInfoViewModel> {
  private final Provider<EditClXszInfoRepository> repository;

  @Inject
  EditClXszInfoViewModel_AssistedFactory(Provider<EditClXszInfoRepository> repository) {
    this.repository = repository;
  }

  @Override
  public EditClXszInfoViewModel create(SavedStateHandle handle) {
    // The repository is fetched from the provider on every call rather than stored when the
    // factory is built.
    return new EditClXszInfoViewModel(repository.get(), handle);
  }
}
