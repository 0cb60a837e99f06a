/*
 * Dagger factory for XtptViewModel_AssistedFactory: create stores a repository provider, and get
 * wraps that same provider in a new assisted factory each call.
 */
package com.tt.xthy.page.xtpt;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class XtptViewModel_AssistedFactory_Factory implements Factory<XtptViewModel_AssistedFactory> {
  private final Provider<XtptRepository> repositoryProvider;

  public XtptViewModel_AssistedFactory_Factory(Provider<XtptRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public XtptViewModel_AssistedFactory get() {
    // The provider, not a repository, is passed on, so repository creation waits until a view
    // model is built.
    return newInstance(repositoryProvider);
  }

  public static XtptViewModel_AssistedFactory_Factory create(
      Provider<XtptRepository> repositoryProvider) {
    return new XtptViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  // Static path that builds the assisted factory from a provider without a factory object.
  public static XtptViewModel_AssistedFactory newInstance(
      Provider<XtptRepository> repositoryProvider) {
    return new XtptViewModel_AssistedFactory(repositoryProvider);
  }
}
