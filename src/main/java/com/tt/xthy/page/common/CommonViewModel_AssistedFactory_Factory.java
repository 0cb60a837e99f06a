/*
 * Dagger factory that makes CommonViewModel_AssistedFactory instances. It keeps the repository
 * provider it was built with and passes that same provider to every assisted factory it creates.
 */
package com.tt.xthy.page.common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonViewModel_AssistedFactory_Factory implements Factory<CommonViewModel_AssistedFactory> {
  private final Provider<CommonRepository> repositoryProvider;

  public CommonViewModel_AssistedFactory_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CommonViewModel_AssistedFactory get() {
    // Each get returns a new assisted factory, since none is cached here.
    return newInstance(repositoryProvider);
  }

  public static CommonViewModel_AssistedFactory_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new CommonViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static CommonViewModel_AssistedFactory newInstance(
      Provider<CommonRepository> repositoryProvider) {
    return new CommonViewModel_AssistedFactory(repositoryProvider);
  }
}
