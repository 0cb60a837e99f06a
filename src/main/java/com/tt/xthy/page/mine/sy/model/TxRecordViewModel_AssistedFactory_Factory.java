/*
 * Dagger factory for TxRecordViewModel_AssistedFactory that stores the TxRecordRepository
 * Provider. Each get() passes that Provider, unresolved, into a new assisted factory, so no
 * repository is built until create(SavedStateHandle) is called on the result.
 */
package com.tt.xthy.page.mine.sy.model;

import com.tt.xthy.page.mine.sy.repository.TxRecordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TxRecordViewModel_AssistedFactory_Factory implements Factory<TxRecordViewModel_AssistedFactory> {
  private final Provider<TxRecordRepository> repositoryProvider;

  public TxRecordViewModel_AssistedFactory_Factory(
      Provider<TxRecordRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TxRecordViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  /**
   * Not cached: each call returns a new factory wrapping the given Provider, unlike the repository
   * factories, which share one instance.
   */
  public static TxRecordViewModel_AssistedFactory_Factory create(
      Provider<TxRecordRepository> repositoryProvider) {
    return new TxRecordViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static TxRecordViewModel_AssistedFactory newInstance(
      Provider<TxRecordRepository> repository) {
    return new TxRecordViewModel_AssistedFactory(repository);
  }
}
