/*
 * Dagger factory that hands out AddClNewViewModel_AssistedFactory instances, each wrapping the
 * same stored repository provider; get, create and newInstance are thin wrappers around the two
 * constructors.
 */
package com.tt.xthy.page.mine.cl.model;

import com.tt.xthy.page.mine.cl.repository.AddClNewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddClNewViewModel_AssistedFactory_Factory implements Factory<AddClNewViewModel_AssistedFactory> {
  private final Provider<AddClNewRepository> repositoryProvider;

  public AddClNewViewModel_AssistedFactory_Factory(
      Provider<AddClNewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddClNewViewModel_AssistedFactory get() {
    // Passes the provider itself rather than a resolved repository, so no repository is obtained
    // until the assisted factory's create runs.
    return newInstance(repositoryProvider);
  }

  public static AddClNewViewModel_AssistedFactory_Factory create(
      Provider<AddClNewRepository> repositoryProvider) {
    return new AddClNewViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static AddClNewViewModel_AssistedFactory newInstance(
      Provider<AddClNewRepository> repositoryProvider) {
    return new AddClNewViewModel_AssistedFactory(repositoryProvider);
  }
}
