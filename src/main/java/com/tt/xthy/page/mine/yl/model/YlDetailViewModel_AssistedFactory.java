/*
 * Builds a YlDetailViewModel by pairing a repository taken from a provider with the
 * SavedStateHandle handed in when the view model is created.
 */
package com.tt.xthy.page.mine.yl.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.tt.xthy.page.mine.yl.repository.YlDetailRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class YlDetailViewModel_AssistedFactory implements ViewModelAssistedFactory<YlDetailViewModel> {
  private final Provider<YlDetailRepository> repository;

  @Inject
  YlDetailViewModel_AssistedFactory(Provider<YlDetailRepository> repository) {
    this.repository = repository;
  }

  @Override
  public YlDetailViewModel create(SavedStateHandle handle) {
    return new YlDetailViewModel(repository.get(), handle);
  }
}
