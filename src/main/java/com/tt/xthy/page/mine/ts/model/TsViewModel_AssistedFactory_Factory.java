/*
 * Produces TsViewModel_AssistedFactory objects through Dagger's Factory interface, handing on the
 * stored repository Provider rather than a resolved repository.
 */
package com.tt.xthy.page.mine.ts.model;

import com.tt.xthy.page.mine.ts.repository.TsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TsViewModel_AssistedFactory_Factory implements Factory<TsViewModel_AssistedFactory> {
  private final Provider<TsRepository> repositoryProvider;

  public TsViewModel_AssistedFactory_Factory(Provider<TsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TsViewModel_AssistedFactory get() {
    // Nothing is cached: each get builds a new assisted factory around the same provider.
    return newInstance(repositoryProvider);
  }

  /**
   * Static entry point that wraps a provider without building any assisted factory yet.
   */
  public static TsViewModel_AssistedFactory_Factory create(
      Provider<TsRepository> repositoryProvider) {
    return new TsViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static TsViewModel_AssistedFactory newInstance(Provider<TsRepository> repositoryProvider) {
    return new TsViewModel_AssistedFactory(repositoryProvider);
  }
}
