/*
 * Builds a YlViewModel from a provided repository and the SavedStateHandle passed to create.
 */
package com.tt.xthy.page.mine.yl.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.tt.xthy.page.mine.yl.repository.YlRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class YlViewModel_AssistedFactory implements ViewModelAssistedFactory<YlViewModel> {
  private final Provider<YlRepository> repository;

  @Inject
  YlViewModel_AssistedFactory(Provider<YlRepository> repository) {
    this.repository = repository;
  }

  @Override
  public YlViewModel create(SavedStateHandle handle) {
    return new YlViewModel(repository.get(), handle);
  }
}
