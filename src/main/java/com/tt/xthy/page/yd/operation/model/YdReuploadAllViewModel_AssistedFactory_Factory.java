/*
 * Supplies the assisted factory for YdReuploadAllViewModel to the Dagger graph. It holds a
 * provider of YdProcessRepository and passes it on unresolved, so each get call builds a new
 * factory around the same provider.
 */
package com.tt.xthy.page.yd.operation.model;

import com.tt.xthy.page.yd.operation.repository.YdProcessRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YdReuploadAllViewModel_AssistedFactory_Factory implements Factory<YdReuploadAllViewModel_AssistedFactory> {
  private final Provider<YdProcessRepository> repositoryProvider;

  public YdReuploadAllViewModel_AssistedFactory_Factory(
      Provider<YdProcessRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YdReuploadAllViewModel_AssistedFactory get() {
    // Passes the provider itself rather than a resolved repository, so no repository is obtained
    // at this point.
    return newInstance(repositoryProvider);
  }

  public static YdReuploadAllViewModel_AssistedFactory_Factory create(
      Provider<YdProcessRepository> repositoryProvider) {
    return new YdReuploadAllViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static YdReuploadAllViewModel_AssistedFactory newInstance(
      Provider<YdProcessRepository> repositoryProvider) {
    return new YdReuploadAllViewModel_AssistedFactory(repositoryProvider);
  }
}
