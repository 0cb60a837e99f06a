/*
 * Builds a YdDetailViewModel from a repository drawn from a provider and the SavedStateHandle
 * given at creation time.
 */
package com.tt.xthy.page.yd.operation.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.tt.xthy.page.yd.operation.repository.YdDetailRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class YdDetailViewModel_AssistedFactory implements ViewModelAssistedFactory<YdDetailViewModel> {
  private final Provider<YdDetailRepository> repository;

  @Inject
  YdDetailViewModel_AssistedFactory(Provider<YdDetailRepository> repository) {
    this.repository = repository;
  }

  @Override
  public YdDetailViewModel create(SavedStateHandle handle) {
    return new YdDetailViewModel(repository.get(), handle);
  }
}
