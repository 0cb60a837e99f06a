/*
 * Lets Dagger obtain MineViewModel_AssistedFactory objects. create() wraps a repository Provider,
 * and get() hands that same Provider to newInstance, so each call returns a new assisted factory.
 */
package com.tt.xthy.page.mine.main;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineViewModel_AssistedFactory_Factory implements Factory<MineViewModel_AssistedFactory> {
  private final Provider<MineRepository> repositoryProvider;

  public MineViewModel_AssistedFactory_Factory(Provider<MineRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MineViewModel_AssistedFactory get() {
    // The Provider itself is passed on, so no repository is built until a view model is created.
    return newInstance(repositoryProvider);
  }

  public static MineViewModel_AssistedFactory_Factory create(
      Provider<MineRepository> repositoryProvider) {
    return new MineViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static MineViewModel_AssistedFactory newInstance(
      Provider<MineRepository> repositoryProvider) {
    return new MineViewModel_AssistedFactory(repositoryProvider);
  }
}
