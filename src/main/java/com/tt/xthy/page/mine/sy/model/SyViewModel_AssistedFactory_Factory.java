/*
 * Dagger factory for SyViewModel_AssistedFactory that stores the SyRepository Provider. It hands
 * that Provider, unresolved, to each new assisted factory, so no repository exists until
 * create(SavedStateHandle) is called on the result.
 */
package com.tt.xthy.page.mine.sy.model;

import com.tt.xthy.page.mine.sy.repository.SyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyViewModel_AssistedFactory_Factory implements Factory<SyViewModel_AssistedFactory> {
  private final Provider<SyRepository> repositoryProvider;

  public SyViewModel_AssistedFactory_Factory(Provider<SyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SyViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  /**
   * Not cached: each call returns a new factory wrapping the given Provider.
   */
  public static SyViewModel_AssistedFactory_Factory create(
      Provider<SyRepository> repositoryProvider) {
    return new SyViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static SyViewModel_AssistedFactory newInstance(Provider<SyRepository> repository) {
    return new SyViewModel_AssistedFactory(repository);
  }
}
