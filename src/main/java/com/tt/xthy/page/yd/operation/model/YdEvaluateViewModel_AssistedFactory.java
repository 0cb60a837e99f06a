/*
 * Builds a YdEvaluateViewModel by combining a repository taken from a provider with the
 * SavedStateHandle supplied when the view model is created.
 */
package com.tt.xthy.page.yd.operation.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.tt.xthy.page.yd.operation.repository.YdEvaluateRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class YdEvaluateViewModel_AssistedFactory implements ViewModelAssistedFactory<YdEvaluateViewModel> {
  private final Provider<YdEvaluateRepository> repository;

  @Inject
  YdEvaluateViewModel_AssistedFactory(Provider<YdEvaluateRepository> repository) {
    this.repository = repository;
  }

  @Override
  public YdEvaluateViewModel create(SavedStateHandle handle) {
    return new YdEvaluateViewModel(repository.get(), handle);
  }
}
