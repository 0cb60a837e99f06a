/*
 * Supplies HyViewModel_AssistedFactory objects to Dagger: create stores the repository provider,
 * and each get passes it to newInstance, yielding a new assisted factory per call that shares that
 * provider.
 */
package com.tt.xthy.page.hy.model;

import com.tt.xthy.page.hy.repository.HyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HyViewModel_AssistedFactory_Factory implements Factory<HyViewModel_AssistedFactory> {
  private final Provider<HyRepository> repositoryProvider;

  public HyViewModel_AssistedFactory_Factory(Provider<HyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HyViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  public static HyViewModel_AssistedFactory_Factory create(
      Provider<HyRepository> repositoryProvider) {
    return new HyViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold the repository provider.
   */
  public static HyViewModel_AssistedFactory newInstance(Provider<HyRepository> repository) {
    return new HyViewModel_AssistedFactory(repository);
  }
}
