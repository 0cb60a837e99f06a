/*
 * Supplies HyDetailViewModel_AssistedFactory objects to Dagger: create wraps the repository
 * provider once, and every get call passes that same provider to newInstance, so each get builds a
 * new assisted factory that shares the provider.
 */
package com.tt.xthy.page.hy.model;

import com.tt.xthy.page.hy.repository.HyDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HyDetailViewModel_AssistedFactory_Factory implements Factory<HyDetailViewModel_AssistedFactory> {
  private final Provider<HyDetailRepository> repositoryProvider;

  public HyDetailViewModel_AssistedFactory_Factory(
      Provider<HyDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HyDetailViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  public static HyDetailViewModel_AssistedFactory_Factory create(
      Provider<HyDetailRepository> repositoryProvider) {
    return new HyDetailViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  /**
   * Static entry that skips the factory object when a caller already holds the provider.
   */
  public static HyDetailViewModel_AssistedFactory newInstance(
      Provider<HyDetailRepository> repository) {
    return new HyDetailViewModel_AssistedFactory(repository);
  }
}
