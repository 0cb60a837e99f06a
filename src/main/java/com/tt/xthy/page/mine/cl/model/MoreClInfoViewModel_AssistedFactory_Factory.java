/*
 * Supplies MoreClInfoViewModel_AssistedFactory objects to Dagger: the stored repository provider
 * is passed through newInstance, and each get() yields a new assisted factory around that
 * provider.
 */
package com.tt.xthy.page.mine.cl.model;

import com.tt.xthy.page.mine.cl.repository.MoreClInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreClInfoViewModel_AssistedFactory_Factory implements Factory<MoreClInfoViewModel_AssistedFactory> {
  private final Provider<MoreClInfoRepository> repositoryProvider;

  public MoreClInfoViewModel_AssistedFactory_Factory(
      Provider<MoreClInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MoreClInfoViewModel_AssistedFactory get() {
    // No repository is fetched here; the provider is forwarded and resolved later, inside create.
    return newInstance(repositoryProvider);
  }

  public static MoreClInfoViewModel_AssistedFactory_Factory create(
      Provider<MoreClInfoRepository> repositoryProvider) {
    return new MoreClInfoViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static MoreClInfoViewModel_AssistedFactory newInstance(
      Provider<MoreClInfoRepository> repositoryProvider) {
    return new MoreClInfoViewModel_AssistedFactory(repositoryProvider);
  }
}
