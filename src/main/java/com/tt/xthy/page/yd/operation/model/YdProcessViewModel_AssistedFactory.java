/*
 * Builds a YdProcessViewModel from a repository taken from a provider together with the
 * SavedStateHandle passed in at creation.
 */
package com.tt.xthy.page.yd.operation.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.tt.xthy.page.yd.operation.repository.YdProcessRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class YdProcessViewModel_AssistedFactory implements ViewModelAssistedFactory<YdProcessViewModel> {
  private final Provider<YdProcessRepository> repository;

  @Inject
  YdProcessViewModel_AssistedFactory(Provider<YdProcessRepository> repository) {
    this.repository = repository;
  }

  @Override
  public YdProcessViewModel create(SavedStateHandle handle) {
    return new YdProcessViewModel(repository.get(), handle);
  }
}
