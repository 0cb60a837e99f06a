/*
 * Builds SyViewModel from a caller-supplied SavedStateHandle plus a SyRepository drawn from an
 * injected Provider, keeping the handle per view model.
 */
package com.tt.xthy.page.mine.sy.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.tt.xthy.page.mine.sy.repository.SyRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SyViewModel_AssistedFactory implements ViewModelAssistedFactory<SyViewModel> {
  private final Provider<SyRepository> repository;

  @Inject
  SyViewModel_AssistedFactory(Provider<SyRepository> repository) {
    this.repository = repository;
  }

  /**
   * Provider.get() runs on every create call, so the repository is not fixed when this factory is
   * built.
   */
  @Override
  public SyViewModel create(SavedStateHandle handle) {
    return new SyViewModel(repository.get(), handle);
  }
}
