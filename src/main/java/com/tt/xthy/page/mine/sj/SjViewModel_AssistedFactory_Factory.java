/*
 * Dagger factory for SjViewModel_AssistedFactory: it keeps the repository provider it was built
 * with and passes that provider, not a repository, to each new assisted factory, so no repository
 * is fetched until a ViewModel is actually created.
 */
package com.tt.xthy.page.mine.sj;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SjViewModel_AssistedFactory_Factory implements Factory<SjViewModel_AssistedFactory> {
  private final Provider<SjRepository> repositoryProvider;

  public SjViewModel_AssistedFactory_Factory(Provider<SjRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SjViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  public static SjViewModel_AssistedFactory_Factory create(Provider<SjRepository> repositoryProvider) {
    return new SjViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static SjViewModel_AssistedFactory newInstance(Provider<SjRepository> repository) {
    return new SjViewModel_AssistedFactory(repository);
  }
}
