/*
 * Builds MoreClInfoViewModel objects by pairing a repository from the injected provider with the
 * SavedStateHandle given at creation time.
 */
package com.tt.xthy.page.mine.cl.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.tt.xthy.page.mine.cl.repository.MoreClInfoRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MoreClInfoViewModel_AssistedFactory implements ViewModelAssistedFactory<MoreClInfoViewModel> {
  private final Provider<MoreClInfoRepository> repository;

  @Inject
  MoreClInfoViewModel_AssistedFactory(Provider<MoreClInfoRepository> repository) {
    this.repository = repository;
  }

  @Override
  public MoreClInfoViewModel create(SavedStateHandle handle) {
    // The provider is queried on each create call, so each view model resolves its repository
    // separately.
    return new MoreClInfoViewModel(repository.get(), handle);
  }
}
