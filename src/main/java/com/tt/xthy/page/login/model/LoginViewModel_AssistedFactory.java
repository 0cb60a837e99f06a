/*
 * Builds a LoginViewModel on request by pairing a LoginRepository from the injected provider with
 * the SavedStateHandle that the caller passes to create.
 */
package com.tt.xthy.page.login.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.tt.xthy.page.login.repository.LoginRepository;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginViewModel_AssistedFactory implements ViewModelAssistedFactory<LoginViewModel> {
  private final Provider<LoginRepository> repository;

  @Inject
  LoginViewModel_AssistedFactory(Provider<LoginRepository> repository) {
    this.repository = repository;
  }

  @Override
  public LoginViewModel create(SavedStateHandle handle) {
    // The provider is queried on each create call, so every view model gets the instance the
    // provider yields at that moment.
    return (LoginViewModel) new LoginViewModel(repository.get(), handle);
  }
}
