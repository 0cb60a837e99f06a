/*
 * Dagger factory that yields FpViewModel_AssistedFactory objects, each given the
 * YdProcessRepository provider stored here.
 */
package com.tt.xthy.page.mine.fp.model;

import com.tt.xthy.page.yd.operation.repository.YdProcessRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FpViewModel_AssistedFactory_Factory implements Factory<FpViewModel_AssistedFactory> {
  private final Provider<YdProcessRepository> repositoryProvider;

  public FpViewModel_AssistedFactory_Factory(Provider<YdProcessRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FpViewModel_AssistedFactory get() {
    // Builds a new assisted factory on each call and passes the provider, not a repository, along.
    return newInstance(repositoryProvider);
  }

  /**
   * create wraps a provider in this factory; newInstance constructs the assisted factory directly
   * from one.
   */
  public static FpViewModel_AssistedFactory_Factory create(
      Provider<YdProcessRepository> repositoryProvider) {
    return new FpViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static FpViewModel_AssistedFactory newInstance(
      Provider<YdProcessRepository> repositoryProvider) {
    return new FpViewModel_AssistedFactory(repositoryProvider);
  }
}
