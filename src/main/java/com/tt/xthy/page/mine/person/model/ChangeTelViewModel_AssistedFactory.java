/*
 * Creates a ChangeTelViewModel when given a SavedStateHandle, combining it with a
 * ChangeTelRepository drawn from the injected Provider.
 */
package com.tt.xthy.page.mine.person.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.tt.xthy.page.mine.person.repository.ChangeTelRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ChangeTelViewModel_AssistedFactory implements ViewModelAssistedFactory<ChangeTelViewModel> {
  private final Provider<ChangeTelRepository> repository;

  @Inject
  ChangeTelViewModel_AssistedFactory(Provider<ChangeTelRepository> repository) {
    this.repository = repository;
  }

  @Override
  public ChangeTelViewModel create(SavedStateHandle handle) {
    // Each call asks the Provider again, so whether view models share a repository depends on how
    // that Provider is bound.
    return new ChangeTelViewModel(repository.get(), handle);
  }
}
