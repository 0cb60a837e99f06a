/*
 * Creates AddClViewModel instances by pairing the SavedStateHandle given to create with an
 * AddClRepository taken from the injected provider.
 */
package com.tt.xthy.page.mine.cl.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.tt.xthy.page.mine.cl.repository.AddClRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AddClViewModel_AssistedFactory implements ViewModelAssistedFactory<AddClViewModel> {
  private final Provider<AddClRepository> repository;

  @Inject
  AddClViewModel_AssistedFactory(Provider<AddClRepository> repository) {
    this.repository = repository;
  }

  @Override
  public AddClViewModel create(SavedStateHandle handle) {
    // A repository is requested from the provider on each call rather than held as a field.
    return new AddClViewModel(repository.get(), handle);
  }
}
