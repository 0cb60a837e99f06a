/*
 * Dagger factory producing EditClNewViewModel_AssistedFactory objects that share one stored
 * repository provider; get goes through newInstance, and the static create builds this factory
 * around a provider.
 */
package com.tt.xthy.page.mine.cl.model;

import com.tt.xthy.page.mine.cl.repository.EditClNewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditClNewViewModel_AssistedFactory_Factory implements Factory<EditClNewViewModel_AssistedFactory> {
  private final Provider<EditClNewRepository> repositoryProvider;

  public EditClNewViewModel_AssistedFactory_Factory(
      Provider<EditClNewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditClNewViewModel_AssistedFactory get() {
    // Passes the provider unresolved, so no EditClNewRepository is obtained until the assisted
    // factory builds a ViewModel.
    return newInstance(repositoryProvider);
  }

  public static EditClNewViewModel_AssistedFactory_Factory create(
      Provider<EditClNewRepository> repositoryProvider) {
    return new EditClNewViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static EditClNewViewModel_AssistedFactory newInstance(
      Provider<EditClNewRepository> repositoryProvider) {
    return new EditClNewViewModel_AssistedFactory(repositoryProvider);
  }
}
