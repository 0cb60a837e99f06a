/*
 * Dagger factory for YlViewModel_AssistedFactory: create wraps a repository provider, and get
 * hands that same provider to a new assisted factory on each call.
 */
package com.tt.xthy.page.mine.yl.model;

import com.tt.xthy.page.mine.yl.repository.YlRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YlViewModel_AssistedFactory_Factory implements Factory<YlViewModel_AssistedFactory> {
  private final Provider<YlRepository> repositoryProvider;

  public YlViewModel_AssistedFactory_Factory(Provider<YlRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YlViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  public static YlViewModel_AssistedFactory_Factory create(
      Provider<YlRepository> repositoryProvider) {
    return new YlViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  // Builds the assisted factory directly from a provider, with no factory object in between.
  public static YlViewModel_AssistedFactory newInstance(
      Provider<YlRepository> repositoryProvider) {
    return new YlViewModel_AssistedFactory(repositoryProvider);
  }
}
