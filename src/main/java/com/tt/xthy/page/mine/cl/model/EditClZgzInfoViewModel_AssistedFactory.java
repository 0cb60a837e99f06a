/*
 * Creates EditClZgzInfoViewModel objects, each built from a repository taken from the injected
 * provider plus the SavedStateHandle passed to create.
 */
package com.tt.xthy.page.mine.cl.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.tt.xthy.page.mine.cl.repository.EditClZgzInfoRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class EditClZgzInfoViewModel_AssistedFactory implements ViewModelAssistedFactory<EditClZgzInfoViewModel> {
  private final Provider<EditClZgzInfoRepository> repository;

  @Inject
  EditClZgzInfoViewModel_AssistedFactory(Provider<EditClZgzInfoRepository> repository) {
    this.repository = repository;
  }

  @Override
  public EditClZgzInfoViewModel create(SavedStateHandle handle) {
    // Asks the provider on each call, not once in the constructor, so each view model resolves its
    // own repository.
    return new EditClZgzInfoViewModel(repository.get(), handle);
  }
}
