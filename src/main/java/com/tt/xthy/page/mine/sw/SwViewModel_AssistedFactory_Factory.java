/*
 * Dagger factory for SwViewModel_AssistedFactory that keeps the repository Provider. It passes
 * that Provider itself, not a resolved repository, into each new assisted factory, so the
 * repository is resolved only later inside create(SavedStateHandle).
 */
package com.tt.xthy.page.mine.sw;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwViewModel_AssistedFactory_Factory implements Factory<SwViewModel_AssistedFactory> {
  private final Provider<SwRepository> repositoryProvider;

  public SwViewModel_AssistedFactory_Factory(Provider<SwRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SwViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  /**
   * Not cached: each call wraps the given Provider in a new factory object.
   */
  public static SwViewModel_AssistedFactory_Factory create(
      Provider<SwRepository> repositoryProvider) {
    return new SwViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static SwViewModel_AssistedFactory newInstance(Provider<SwRepository> repository) {
    return new SwViewModel_AssistedFactory(repository);
  }
}
