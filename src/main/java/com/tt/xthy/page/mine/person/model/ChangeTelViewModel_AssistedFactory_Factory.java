/*
 * Gives Dagger ChangeTelViewModel_AssistedFactory objects. create() stores the repository
 * Provider, and every get() builds a new assisted factory around it through newInstance.
 */
package com.tt.xthy.page.mine.person.model;

import com.tt.xthy.page.mine.person.repository.ChangeTelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeTelViewModel_AssistedFactory_Factory implements Factory<ChangeTelViewModel_AssistedFactory> {
  private final Provider<ChangeTelRepository> repositoryProvider;

  public ChangeTelViewModel_AssistedFactory_Factory(
      Provider<ChangeTelRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeTelViewModel_AssistedFactory get() {
    // The Provider is forwarded unresolved, so a repository is built only when a view model is
    // created.
    return newInstance(repositoryProvider);
  }

  public static ChangeTelViewModel_AssistedFactory_Factory create(
      Provider<ChangeTelRepository> repositoryProvider) {
    return new ChangeTelViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static ChangeTelViewModel_AssistedFactory newInstance(
      Provider<ChangeTelRepository> repositoryProvider) {
    return new ChangeTelViewModel_AssistedFactory(repositoryProvider);
  }
}
