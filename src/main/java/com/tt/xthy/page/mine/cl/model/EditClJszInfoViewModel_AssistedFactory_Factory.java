/*
 * Dagger factory returning EditClJszInfoViewModel_AssistedFactory objects built around one stored
 * repository provider; get delegates to newInstance, and the static create wraps a provider in
 * this factory.
 */
package com.tt.xthy.page.mine.cl.model;

import com.tt.xthy.page.mine.cl.repository.EditClJszInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditClJszInfoViewModel_AssistedFactory_Factory implements Factory<EditClJszInfoViewModel_AssistedFactory> {
  private final Provider<EditClJszInfoRepository> repositoryProvider;

  public EditClJszInfoViewModel_AssistedFactory_Factory(
      Provider<EditClJszInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditClJszInfoViewModel_AssistedFactory get() {
    // Hands over the provider rather than a repository, deferring repository lookup until the
    // assisted factory's create runs.
    return newInstance(repositoryProvider);
  }

  public static EditClJszInfoViewModel_AssistedFactory_Factory create(
      Provider<EditClJszInfoRepository> repositoryProvider) {
    return new EditClJszInfoViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static EditClJszInfoViewModel_AssistedFactory newInstance(
      Provider<EditClJszInfoRepository> repositoryProvider) {
    return new EditClJszInfoViewModel_AssistedFactory(repositoryProvider);
  }
}
