/*
 * Supplies YdReuploadViewModel_AssistedFactory to the Dagger graph. Both get and the static
 * newInstance wrap the stored YdProcessRepository provider, and create builds this factory from
 * such a provider.
 */
package com.tt.xthy.page.yd.operation.model;

import com.tt.xthy.page.yd.operation.repository.YdProcessRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YdReuploadViewModel_AssistedFactory_Factory implements Factory<YdReuploadViewModel_AssistedFactory> {
  private final Provider<YdProcessRepository> repositoryProvider;

  public YdReuploadViewModel_AssistedFactory_Factory(
      Provider<YdProcessRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YdReuploadViewModel_AssistedFactory get() {
    // Each call makes a new assisted factory; all of them share the one repository provider, which
    // is not resolved here.
    return newInstance(repositoryProvider);
  }

  public static YdReuploadViewModel_AssistedFactory_Factory create(
      Provider<YdProcessRepository> repositoryProvider) {
    return new YdReuploadViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static YdReuploadViewModel_AssistedFactory newInstance(
      Provider<YdProcessRepository> repositoryProvider) {
    return new YdReuploadViewModel_AssistedFactory(repositoryProvider);
  }
}
