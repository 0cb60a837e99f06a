/*
 * Gives Dagger EditClZgzInfoViewModel_AssistedFactory objects: one repository provider is kept
 * from construction, and every get() passes it through newInstance into a new assisted factory.
 */
package com.tt.xthy.page.mine.cl.model;

import com.tt.xthy.page.mine.cl.repository.EditClZgzInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditClZgzInfoViewModel_AssistedFactory_Factory implements Factory<EditClZgzInfoViewModel_AssistedFactory> {
  private final Provider<EditClZgzInfoRepository> repositoryProvider;

  public EditClZgzInfoViewModel_AssistedFactory_Factory(
      Provider<EditClZgzInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditClZgzInfoViewModel_AssistedFactory get() {
    // The provider goes in unresolved; the assisted factory calls get() on it only when it builds
    // a view model.
    return newInstance(repositoryProvider);
  }

  public static EditClZgzInfoViewModel_AssistedFactory_Factory create(
      Provider<EditClZgzInfoRepository> repositoryProvider) {
    return new EditClZgzInfoViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static EditClZgzInfoViewModel_AssistedFactory newInstance(
      Provider<EditClZgzInfoRepository> repositoryProvider) {
    return new EditClZgzInfoViewModel_AssistedFactory(repositoryProvider);
  }
}
