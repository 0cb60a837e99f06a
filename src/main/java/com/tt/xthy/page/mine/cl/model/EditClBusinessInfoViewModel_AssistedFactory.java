/*
 * Builds EditClBusinessInfoViewModel objects by combining the SavedStateHandle passed to create
 * with an EditClBusinessInfoRepository obtained from the injected provider.
 */
package com.tt.xthy.page.mine.cl.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.tt.xthy.page.mine.cl.repository.EditClBusinessInfoRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class EditClBusinessInfoViewModel_AssistedFactory implements ViewModelAssistedFactory<EditClBusinessInfoViewModel> {
  private final Provider<EditClBusinessInfoRepository> repository;

  @Inject
  EditClBusinessInfoViewModel_AssistedFactory(Provider<EditClBusinessInfoRepository> repository) {
    this.repository = repository;
  }

  @Override
  public EditClBusinessInfoViewModel create(SavedStateHandle handle) {
    // Repository lookup happens here, on each create call, rather than when this factory is
    // constructed.
    return new EditClBusinessInfoViewModel(repository.get(), handle);
  }
}
