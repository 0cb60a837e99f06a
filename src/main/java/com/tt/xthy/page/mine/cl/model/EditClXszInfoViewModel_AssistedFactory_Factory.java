/*
 * Dagger factory that returns EditClXszInfoViewModel_AssistedFactory objects wrapping a single
 * stored repository provider; get calls newInstance, and the static create wraps a provider in
 * this factory.
 */
package com.tt.xthy.page.mine.cl.model;

import com.tt.xthy.page.mine.cl.repository.EditClXszInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditClXszInfoViewModel_AssistedFactory_Factory implements Factory<EditClXszInfoViewModel_AssistedFactory> {
  private final Provider<EditClXszInfoRepository> repositoryProvider;

  public EditClXszInfoViewModel_AssistedFactory_Factory(
      Provider<EditClXszInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditClXszInfoViewModel_AssistedFactory get() {
    // Forwards the provider itself, so repository lookup waits until
    // EditClXszInfoViewModel_AssistedFactory.create is called.
    return newInstance(repositoryProvider);
  }

  public static EditClXszInfoViewModel_AssistedFactory_Factory create(
      Provider<EditClXszInfoRepository> repositoryProvider) {
    return new EditClXszInfoViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static EditClXszInfoViewModel_AssistedFactory newInstance(
      Provider<EditClXszInfoRepository> repositoryProvider) {
    return new EditClXszInfoViewModel_AssistedFactory(repositoryProvider);
  }
}
