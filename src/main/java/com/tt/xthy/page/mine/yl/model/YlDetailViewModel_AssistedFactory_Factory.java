/*
 * Dagger factory that yields YlDetailViewModel_AssistedFactory objects: create wraps a repository
 * provider once, and get or newInstance build an assisted factory around it.
 */
package com.tt.xthy.page.mine.yl.model;

import com.tt.xthy.page.mine.yl.repository.YlDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YlDetailViewModel_AssistedFactory_Factory implements Factory<YlDetailViewModel_AssistedFactory> {
  private final Provider<YlDetailRepository> repositoryProvider;

  public YlDetailViewModel_AssistedFactory_Factory(
      Provider<YlDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YlDetailViewModel_AssistedFactory get() {
    // Passes the provider itself rather than a repository, so no repository is built until the
    // assisted factory creates a view model.
    return newInstance(repositoryProvider);
  }

  public static YlDetailViewModel_AssistedFactory_Factory create(
      Provider<YlDetailRepository> repositoryProvider) {
    return new YlDetailViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  // Builds the assisted factory straight from a provider, without a factory object in between.
  public static YlDetailViewModel_AssistedFactory newInstance(
      Provider<YlDetailRepository> repositoryProvider) {
    return new YlDetailViewModel_AssistedFactory(repositoryProvider);
  }
}
