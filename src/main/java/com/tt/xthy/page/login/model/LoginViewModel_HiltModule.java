/*
 * Registers LoginViewModel_AssistedFactory in a Dagger map of view-model factories, keyed by the
 * LoginViewModel class name, so a lookup under that string yields this factory.
 */
package com.tt.xthy.page.login.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface LoginViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.tt.xthy.page.login.model.LoginViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(LoginViewModel_AssistedFactory factory);
}
