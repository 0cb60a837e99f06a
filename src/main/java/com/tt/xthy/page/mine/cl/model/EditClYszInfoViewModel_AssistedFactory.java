/*
 * Produces EditClYszInfoViewModel objects from the SavedStateHandle given to create and an
 * EditClYszInfoRepository drawn from an injected provider.
 */
package com.tt.xthy.page.mine.cl.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.tt.xthy.page.mine.cl.repository.EditClYszInfoRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class EditClYszInfoViewModel_AssistedFactory implements ViewModelAssistedFactory<EditClYszInfoViewModel> {
  private final Provider<EditClYszInfoRepository> repository;

  @Inject
  EditClYszInfoViewModel_AssistedFactory(Provider<EditClYszInfoRepository> repository) {
    this.repository = repository;
  }

  @Override
  public EditClYszInfoViewModel create(SavedStateHandle handle) {
    // Asks the provider for a repository on each create call instead of holding one from
    // construction.
    return new EditClYszInfoViewModel(repository.get(), handle);
  }
}
