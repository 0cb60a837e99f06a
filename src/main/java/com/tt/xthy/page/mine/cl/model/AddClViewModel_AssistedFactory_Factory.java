/*
 * Dagger factory producing AddClViewModel_AssistedFactory objects around one stored repository
 * provider; get delegates to newInstance, and the static create builds this factory from a
 * provider.
 */
package com.tt.xthy.page.mine.cl.model;

import com.tt.xthy.page.mine.cl.repository.AddClRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddClViewModel_AssistedFactory_Factory implements Factory<AddClViewModel_AssistedFactory> {
  private final Provider<AddClRepository> repositoryProvider;

  public AddClViewModel_AssistedFactory_Factory(
      Provider<AddClRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddClViewModel_AssistedFactory get() {
    // Forwards the provider unresolved, leaving repository lookup until
    // AddClViewModel_AssistedFactory.create is called.
    return newInstance(repositoryProvider);
  }

  public static AddClViewModel_AssistedFactory_Factory create(
      Provider<AddClRepository> repositoryProvider) {
    return new AddClViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static AddClViewModel_AssistedFactory newInstance(
      Provider<AddClRepository> repositoryProvider) {
    return new AddClViewModel_AssistedFactory(repositoryProvider);
  }
}
