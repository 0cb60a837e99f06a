/*
 * Dagger factory for YdEvaluateViewModel_AssistedFactory: create stores a repository provider
 * once, and get or newInstance build an assisted factory around that provider.
 */
package com.tt.xthy.page.yd.operation.model;

import com.tt.xthy.page.yd.operation.repository.YdEvaluateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YdEvaluateViewModel_AssistedFactory_Factory implements Factory<YdEvaluateViewModel_AssistedFactory> {
  private final Provider<YdEvaluateRepository> repositoryProvider;

  public YdEvaluateViewModel_AssistedFactory_Factory(
      Provider<YdEvaluateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YdEvaluateViewModel_AssistedFactory get() {
    // Passes the provider rather than a repository, so building the assisted factory creates no
    // repository yet.
    return newInstance(repositoryProvider);
  }

  public static YdEvaluateViewModel_AssistedFactory_Factory create(
      Provider<YdEvaluateRepository> repositoryProvider) {
    return new YdEvaluateViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  // Static path from a provider to an assisted factory, with no factory object needed.
  public static YdEvaluateViewModel_AssistedFactory newInstance(
      Provider<YdEvaluateRepository> repositoryProvider) {
    return new YdEvaluateViewModel_AssistedFactory(repositoryProvider);
  }
}
