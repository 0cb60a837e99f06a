/*
 * Gives Dagger UserInfoViewModel_AssistedFactory objects. create() keeps the repository Provider,
 * and each get() wraps it in a new assisted factory through newInstance.
 */
package com.tt.xthy.page.mine.person.model;

import com.tt.xthy.page.mine.person.repository.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoViewModel_AssistedFactory_Factory implements Factory<UserInfoViewModel_AssistedFactory> {
  private final Provider<UserInfoRepository> repositoryProvider;

  public UserInfoViewModel_AssistedFactory_Factory(
      Provider<UserInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserInfoViewModel_AssistedFactory get() {
    // Passing the Provider rather than a repository defers building the repository until a view
    // model is made.
    return newInstance(repositoryProvider);
  }

  public static UserInfoViewModel_AssistedFactory_Factory create(
      Provider<UserInfoRepository> repositoryProvider) {
    return new UserInfoViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static UserInfoViewModel_AssistedFactory newInstance(
      Provider<UserInfoRepository> repositoryProvider) {
    return new UserInfoViewModel_AssistedFactory(repositoryProvider);
  }
}
