/*
 * Dagger factory that makes EditClIdCardInfoViewModel_AssistedFactory objects, each given the same
 * stored repository provider; get goes through newInstance, and the static create builds this
 * factory around a provider.
 */
package com.tt.xthy.page.mine.cl.model;

import com.tt.xthy.page.mine.cl.repository.EditClIdCardInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditClIdCardInfoViewModel_AssistedFactory_Factory implements Factory<EditClIdCardInfoViewModel_AssistedFactory> {
  private final Provider<EditClIdCardInfoRepository> repositoryProvider;

  public EditClIdCardInfoViewModel_AssistedFactory_Factory(
      Provider<EditClIdCardInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditClIdCardInfoViewModel_AssistedFactory get() {
    // The provider stays unresolved here, so repository lookup waits until
    // EditClIdCardInfoViewModel_AssistedFactory.create is called for a ViewModel.
    return newInstance(repositoryProvider);
  }

  public static EditClIdCardInfoViewModel_AssistedFactory_Factory create(
      Provider<EditClIdCardInfoRepository> repositoryProvider) {
    return new EditClIdCardInfoViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static EditClIdCardInfoViewModel_AssistedFactory newInstance(
      Provider<EditClIdCardInfoRepository> repositoryProvider) {
    return new EditClIdCardInfoViewModel_AssistedFactory(repositoryProvider);
  }
}
