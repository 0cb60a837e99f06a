/*
 * Dagger factory for FpOperationViewModel_AssistedFactory. create wraps a repository provider, and
 * each get builds a new assisted factory around that same provider; newInstance does the same
 * construction without a factory object.
 */
package com.tt.xthy.page.fp.operation.model;

import com.tt.xthy.page.fp.operation.repository.FpOperationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FpOperationViewModel_AssistedFactory_Factory implements Factory<FpOperationViewModel_AssistedFactory> {
  private final Provider<FpOperationRepository> repositoryProvider;

  public FpOperationViewModel_AssistedFactory_Factory(
      Provider<FpOperationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FpOperationViewModel_AssistedFactory get() {
    // No assisted factory is cached, so two get calls return two distinct objects that share one
    // provider.
    return newInstance(repositoryProvider);
  }

  public static FpOperationViewModel_AssistedFactory_Factory create(
      Provider<FpOperationRepository> repositoryProvider) {
    return new FpOperationViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static FpOperationViewModel_AssistedFactory newInstance(
      Provider<FpOperationRepository> repositoryProvider) {
    return new FpOperationViewModel_AssistedFactory(repositoryProvider);
  }
}
