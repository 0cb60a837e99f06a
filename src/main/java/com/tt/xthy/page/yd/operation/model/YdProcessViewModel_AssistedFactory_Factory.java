/*
 * Dagger factory for YdProcessViewModel_AssistedFactory: create stores a repository provider, and
 * get or newInstance build a new assisted factory around that same provider.
 */
package com.tt.xthy.page.yd.operation.model;

import com.tt.xthy.page.yd.operation.repository.YdProcessRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YdProcessViewModel_AssistedFactory_Factory implements Factory<YdProcessViewModel_AssistedFactory> {
  private final Provider<YdProcessRepository> repositoryProvider;

  public YdProcessViewModel_AssistedFactory_Factory(
      Provider<YdProcessRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YdProcessViewModel_AssistedFactory get() {
    // Passes the provider, not a repository, so no repository is built until a view model is
    // created.
    return newInstance(repositoryProvider);
  }

  public static YdProcessViewModel_AssistedFactory_Factory create(
      Provider<YdProcessRepository> repositoryProvider) {
    return new YdProcessViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  // Static path that turns a provider into an assisted factory without a factory object.
  public static YdProcessViewModel_AssistedFactory newInstance(
      Provider<YdProcessRepository> repositoryProvider) {
    return new YdProcessViewModel_AssistedFactory(repositoryProvider);
  }
}
