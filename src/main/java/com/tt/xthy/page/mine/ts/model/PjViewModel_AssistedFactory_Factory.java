/*
 * Produces PjViewModel_AssistedFactory objects through Dagger's Factory interface, handing on the
 * stored repository Provider rather than a resolved repository.
 */
package com.tt.xthy.page.mine.ts.model;

import com.tt.xthy.page.mine.ts.repository.PjRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PjViewModel_AssistedFactory_Factory implements Factory<PjViewModel_AssistedFactory> {
  private final Provider<PjRepository> repositoryProvider;

  public PjViewModel_AssistedFactory_Factory(Provider<PjRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PjViewModel_AssistedFactory get() {
    // Nothing is cached: each get builds a new assisted factory around the same provider.
    return newInstance(repositoryProvider);
  }

  /**
   * Static entry point that wraps a provider without building any assisted factory yet.
   */
  public static PjViewModel_AssistedFactory_Factory create(
      Provider<PjRepository> repositoryProvider) {
    return new PjViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static PjViewModel_AssistedFactory newInstance(Provider<PjRepository> repositoryProvider) {
    return new PjViewModel_AssistedFactory(repositoryProvider);
  }
}
