/*
 * Dagger factory that yields YdOperationViewModel_AssistedFactory objects: create keeps a
 * repository provider, and get or newInstance wrap that provider in a new assisted factory on each
 * call.
 */
package com.tt.xthy.page.yd.operation.model;

import com.tt.xthy.page.yd.operation.repository.YdOperationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YdOperationViewModel_AssistedFactory_Factory implements Factory<YdOperationViewModel_AssistedFactory> {
  private final Provider<YdOperationRepository> repositoryProvider;

  public YdOperationViewModel_AssistedFactory_Factory(
      Provider<YdOperationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YdOperationViewModel_AssistedFactory get() {
    // Hands the provider on unchanged, so repository construction waits until a view model is
    // actually created.
    return newInstance(repositoryProvider);
  }

  public static YdOperationViewModel_AssistedFactory_Factory create(
      Provider<YdOperationRepository> repositoryProvider) {
    return new YdOperationViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  // Builds the assisted factory straight from a provider, with no factory object in between.
  public static YdOperationViewModel_AssistedFactory newInstance(
      Provider<YdOperationRepository> repositoryProvider) {
    return new YdOperationViewModel_AssistedFactory(repositoryProvider);
  }
}
