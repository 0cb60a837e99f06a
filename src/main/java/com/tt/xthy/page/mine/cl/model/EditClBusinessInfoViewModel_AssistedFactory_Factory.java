/*
 * Dagger factory for EditClBusinessInfoViewModel_AssistedFactory: it stores one repository
 * provider and passes it to every assisted factory it makes, with get delegating to newInstance
 * and the static create building this factory from a provider.
 */
package com.tt.xthy.page.mine.cl.model;

import com.tt.xthy.page.mine.cl.repository.EditClBusinessInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditClBusinessInfoViewModel_AssistedFactory_Factory implements Factory<EditClBusinessInfoViewModel_AssistedFactory> {
  private final Provider<EditClBusinessInfoRepository> repositoryProvider;

  public EditClBusinessInfoViewModel_AssistedFactory_Factory(
      Provider<EditClBusinessInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditClBusinessInfoViewModel_AssistedFactory get() {
    // Only the provider is passed on; no EditClBusinessInfoRepository is resolved until the
    // assisted factory creates a ViewModel.
    return newInstance(repositoryProvider);
  }

  public static EditClBusinessInfoViewModel_AssistedFactory_Factory create(
      Provider<EditClBusinessInfoRepository> repositoryProvider) {
    return new EditClBusinessInfoViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static EditClBusinessInfoViewModel_AssistedFactory newInstance(
      Provider<EditClBusinessInfoRepository> repositoryProvider) {
    return new EditClBusinessInfoViewModel_AssistedFactory(repositoryProvider);
  }
}
