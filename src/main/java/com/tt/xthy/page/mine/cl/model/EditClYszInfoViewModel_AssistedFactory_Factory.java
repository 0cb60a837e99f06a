/*
 * Gives Dagger EditClYszInfoViewModel_AssistedFactory objects: the constructor stores one
 * repository provider, and get() goes through the static newInstance, which wraps that same
 * provider in a new assisted factory each time.
 */
package com.tt.xthy.page.mine.cl.model;

import com.tt.xthy.page.mine.cl.repository.EditClYszInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditClYszInfoViewModel_AssistedFactory_Factory implements Factory<EditClYszInfoViewModel_AssistedFactory> {
  private final Provider<EditClYszInfoRepository> repositoryProvider;

  public EditClYszInfoViewModel_AssistedFactory_Factory(
      Provider<EditClYszInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditClYszInfoViewModel_AssistedFactory get() {
    // Returns a new object on every call; the provider is handed on as is and is never resolved
    // here.
    return newInstance(repositoryProvider);
  }

  public static EditClYszInfoViewModel_AssistedFactory_Factory create(
      Provider<EditClYszInfoRepository> repositoryProvider) {
    return new EditClYszInfoViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static EditClYszInfoViewModel_AssistedFactory newInstance(
      Provider<EditClYszInfoRepository> repositoryProvider) {
    return new EditClYszInfoViewModel_AssistedFactory(repositoryProvider);
  }
}
