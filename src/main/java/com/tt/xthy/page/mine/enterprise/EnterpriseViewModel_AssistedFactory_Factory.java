/*
 * Dagger factory for EnterpriseViewModel_AssistedFactory; it keeps the EnterpriseRepository
 * provider and passes that provider, unresolved, to every assisted factory it makes.
 */
package com.tt.xthy.page.mine.enterprise;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterpriseViewModel_AssistedFactory_Factory implements Factory<EnterpriseViewModel_AssistedFactory> {
  private final Provider<EnterpriseRepository> repositoryProvider;

  public EnterpriseViewModel_AssistedFactory_Factory(
      Provider<EnterpriseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EnterpriseViewModel_AssistedFactory get() {
    // A new assisted factory per get call; the repository itself is fetched only later inside
    // create.
    return newInstance(repositoryProvider);
  }

  /**
   * create wraps a provider in this factory; newInstance builds the assisted factory without one.
   */
  public static EnterpriseViewModel_AssistedFactory_Factory create(
      Provider<EnterpriseRepository> repositoryProvider) {
    return new EnterpriseViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static EnterpriseViewModel_AssistedFactory newInstance(
      Provider<EnterpriseRepository> repositoryProvider) {
    return new EnterpriseViewModel_AssistedFactory(repositoryProvider);
  }
}
