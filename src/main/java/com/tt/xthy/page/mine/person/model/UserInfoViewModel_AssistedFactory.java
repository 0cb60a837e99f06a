/*
 * Creates a UserInfoViewModel for a given SavedStateHandle, pairing it with a UserInfoRepository
 * obtained from the injected Provider.
 */
package com.tt.xthy.page.mine.person.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.tt.xthy.page.mine.person.repository.UserInfoRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class UserInfoViewModel_AssistedFactory implements ViewModelAssistedFactory<UserInfoViewModel> {
  private final Provider<UserInfoRepository> repository;

  @Inject
  UserInfoViewModel_AssistedFactory(Provider<UserInfoRepository> repository) {
    this.repository = repository;
  }

  @Override
  public UserInfoViewModel create(SavedStateHandle handle) {
    // The Provider is queried on every create call rather than once at construction.
    return new UserInfoViewModel(repository.get(), handle);
  }
}
