/*
 * Produces PjInfoViewModel_AssistedFactory objects through Dagger's Factory interface, handing on
 * the stored repository Provider itself rather than a resolved repository.
 */
package com.tt.xthy.page.mine.ts.model;

import com.tt.xthy.page.mine.ts.repository.PjInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PjInfoViewModel_AssistedFactory_Factory implements Factory<PjInfoViewModel_AssistedFactory> {
  private final Provider<PjInfoRepository> repositoryProvider;

  public PjInfoViewModel_AssistedFactory_Factory(Provider<PjInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PjInfoViewModel_AssistedFactory get() {
    // Nothing is cached here: each get builds a new assisted factory around the same provider.
    return newInstance(repositoryProvider);
  }

  /**
   * Static entry point that wraps a provider in this factory without building any assisted factory
   * yet.
   */
  public static PjInfoViewModel_AssistedFactory_Factory create(
      Provider<PjInfoRepository> repositoryProvider) {
    return new PjInfoViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static PjInfoViewModel_AssistedFactory newInstance(
      Provider<PjInfoRepository> repositoryProvider) {
    return new PjInfoViewModel_AssistedFactory(repositoryProvider);
  }
}
