/*
 * Dagger factory that yields YdDetailViewModel_AssistedFactory objects: create captures a
 * repository provider, and get or newInstance wrap it in a new assisted factory.
 */
package com.tt.xthy.page.yd.operation.model;

import com.tt.xthy.page.yd.operation.repository.YdDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YdDetailViewModel_AssistedFactory_Factory implements Factory<YdDetailViewModel_AssistedFactory> {
  private final Provider<YdDetailRepository> repositoryProvider;

  public YdDetailViewModel_AssistedFactory_Factory(Provider<YdDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YdDetailViewModel_AssistedFactory get() {
    // Hands over the provider itself, so no repository exists until the assisted factory creates a
    // view model.
    return newInstance(repositoryProvider);
  }

  public static YdDetailViewModel_AssistedFactory_Factory create(
      Provider<YdDetailRepository> repositoryProvider) {
    return new YdDetailViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  // Builds the assisted factory directly from a provider, without constructing this factory first.
  public static YdDetailViewModel_AssistedFactory newInstance(
      Provider<YdDetailRepository> repositoryProvider) {
    return new YdDetailViewModel_AssistedFactory(repositoryProvider);
  }
}
