/*
 * Builds a YdOperationViewModel from a repository drawn from a provider plus the SavedStateHandle
 * given at creation time.
 */
package com.tt.xthy.page.yd.operation.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.tt.xthy.page.yd.operation.repository.YdOperationRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class YdOperationViewModel_AssistedFactory implements ViewModelAssistedFactory<YdOperationViewModel> {
  private final Provider<YdOperationRepository> repository;

  @Inject
  YdOperationViewModel_AssistedFactory(Provider<YdOperationRepository> repository) {
    this.repository = repository;
  }

  @Override
  public YdOperationViewModel create(SavedStateHandle handle) {
    return new YdOperationViewModel(repository.get(), handle);
  }
}
