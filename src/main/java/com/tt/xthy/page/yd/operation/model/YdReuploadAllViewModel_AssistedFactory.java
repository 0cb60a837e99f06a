/*
 * Builds a YdReuploadAllViewModel from the SavedStateHandle given at creation and a repository
 * drawn from the same YdProcessRepository binding that YdProcessViewModel_AssistedFactory uses.
 */
package com.tt.xthy.page.yd.operation.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.tt.xthy.page.yd.operation.repository.YdProcessRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class YdReuploadAllViewModel_AssistedFactory implements ViewModelAssistedFactory<YdReuploadAllViewModel> {
  private final Provider<YdProcessRepository> repository;

  @Inject
  YdReuploadAllViewModel_AssistedFactory(Provider<YdProcessRepository> repository) {
    this.repository = repository;
  }

  @Override
  public YdReuploadAllViewModel create(SavedStateHandle handle) {
    return new YdReuploadAllViewModel(repository.get(), handle);
  }
}
