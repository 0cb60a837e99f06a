/*
 * Dagger factory that returns ClViewModel_AssistedFactory objects wrapping one stored ClRepository
 * provider; get calls newInstance, and the static create constructs this factory.
 */
package com.tt.xthy.page.mine.cl.model;

import com.tt.xthy.page.mine.cl.repository.ClRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClViewModel_AssistedFactory_Factory implements Factory<ClViewModel_AssistedFactory> {
  private final Provider<ClRepository> repositoryProvider;

  public ClViewModel_AssistedFactory_Factory(Provider<ClRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClViewModel_AssistedFactory get() {
    // The provider is handed over unresolved, so no ClRepository is obtained until the assisted
    // factory's create runs.
    return newInstance(repositoryProvider);
  }

  public static ClViewModel_AssistedFactory_Factory create(Provider<ClRepository> repositoryProvider) {
    return new ClViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static ClViewModel_AssistedFactory newInstance(Provider<ClRepository> repositoryProvider) {
    return new ClViewModel_AssistedFactory(repositoryProvider);
  }
}
