/*
 * Supplies LoginViewModel_AssistedFactory objects to Dagger; get() and the static newInstance both
 * build a new factory around the same repository provider, while create wraps a provider in this
 * Factory.
 */
package com.tt.xthy.page.login.model;

import com.tt.xthy.page.login.repository.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginViewModel_AssistedFactory_Factory implements Factory<LoginViewModel_AssistedFactory> {
  private final Provider<LoginRepository> repositoryProvider;

  public LoginViewModel_AssistedFactory_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginViewModel_AssistedFactory get() {
    // The provider itself is handed on, not a resolved repository, so the repository is resolved
    // only when a view model is actually built.
    return newInstance(repositoryProvider);
  }

  public static LoginViewModel_AssistedFactory_Factory create(
      Provider<LoginRepository> repositoryProvider) {
    return new LoginViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static LoginViewModel_AssistedFactory newInstance(
      Provider<LoginRepository> repository) {
    return new LoginViewModel_AssistedFactory(repository);
  }
}
