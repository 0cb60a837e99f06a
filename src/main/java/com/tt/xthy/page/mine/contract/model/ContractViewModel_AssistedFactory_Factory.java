/*
 * Dagger factory that supplies ContractViewModel_AssistedFactory objects, each wrapping the same
 * ContractRepository provider this factory was built with.
 */
package com.tt.xthy.page.mine.contract.model;

import com.tt.xthy.page.mine.contract.repository.ContractRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContractViewModel_AssistedFactory_Factory implements Factory<ContractViewModel_AssistedFactory> {
  private final Provider<ContractRepository> repositoryProvider;

  public ContractViewModel_AssistedFactory_Factory(
      Provider<ContractRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContractViewModel_AssistedFactory get() {
    // Every get builds a new assisted factory and hands it the provider itself, so no repository
    // is obtained until that factory's create runs.
    return newInstance(repositoryProvider);
  }

  /**
   * Static entry points: create wraps a provider in this factory, while newInstance skips the
   * factory and builds the assisted factory directly.
   */
  public static ContractViewModel_AssistedFactory_Factory create(
      Provider<ContractRepository> repositoryProvider) {
    return new ContractViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static ContractViewModel_AssistedFactory newInstance(
      Provider<ContractRepository> repositoryProvider) {
    return new ContractViewModel_AssistedFactory(repositoryProvider);
  }
}
