/*
 * Produces TsListViewModel_AssistedFactory objects through Dagger's Factory interface, handing on
 * the stored TsRepository Provider rather than a resolved repository.
 */
package com.tt.xthy.page.mine.ts.model;

import com.tt.xthy.page.mine.ts.repository.TsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TsListViewModel_AssistedFactory_Factory implements Factory<TsListViewModel_AssistedFactory> {
  private final Provider<TsRepository> repositoryProvider;

  public TsListViewModel_AssistedFactory_Factory(Provider<TsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TsListViewModel_AssistedFactory get() {
    // Nothing is cached: each get builds a new assisted factory around the same provider.
    return newInstance(repositoryProvider);
  }

  /**
   * Static entry point that wraps a provider without building any assisted factory yet.
   */
  public static TsListViewModel_AssistedFactory_Factory create(
      Provider<TsRepository> repositoryProvider) {
    return new TsListViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static TsListViewModel_AssistedFactory newInstance(
      Provider<TsRepository> repositoryProvider) {
    return new TsListViewModel_AssistedFactory(repositoryProvider);
  }
}
