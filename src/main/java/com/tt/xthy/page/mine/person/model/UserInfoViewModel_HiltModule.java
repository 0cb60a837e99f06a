/*
 * Puts UserInfoViewModel_AssistedFactory into Dagger's view model factory map under the view
 * model's full class name as its string key.
 */
package com.tt.xthy.page.mine.person.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface UserInfoViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.tt.xthy.page.mine.person.model.UserInfoViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(UserInfoViewModel_AssistedFactory factory);
}
