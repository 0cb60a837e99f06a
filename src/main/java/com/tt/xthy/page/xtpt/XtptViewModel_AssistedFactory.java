/*
 * Builds an XtptViewModel whose only constructor argument is a repository taken from a provider.
 */
package com.tt.xthy.page.xtpt;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class XtptViewModel_AssistedFactory implements ViewModelAssistedFactory<XtptViewModel> {
  private final Provider<XtptRepository> repository;

  @Inject
  XtptViewModel_AssistedFactory(Provider<XtptRepository> repository) {
    this.repository = repository;
  }

  @Override
  public XtptViewModel create(SavedStateHandle handle) {
    return new XtptViewModel(repository.get());
  }
}
