/*
 * Dagger factory for TxViewModel_AssistedFactory that stores the TxRepository Provider. It hands
 * that Provider, unresolved, to each new assisted factory, so no repository exists until
 * create(SavedStateHandle) is called on the result.
 */
package com.tt.xthy.page.mine.sy.model;

import com.tt.xthy.page.mine.sy.repository.TxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TxViewModel_AssistedFactory_Factory implements Factory<TxViewModel_AssistedFactory> {
  private final Provider<TxRepository> repositoryProvider;

  public TxViewModel_AssistedFactory_Factory(Provider<TxRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TxViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  /**
   * Not cached: each call returns a new factory wrapping the given Provider.
   */
  public static TxViewModel_AssistedFactory_Factory create(
      Provider<TxRepository> repositoryProvider) {
    return new TxViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static TxViewModel_AssistedFactory newInstance(Provider<TxRepository> repository) {
    return new TxViewModel_AssistedFactory(repository);
  }
}
