/*
 * Puts HyViewModel_AssistedFactory into the Dagger view model factory map under HyViewModel's
 * fully qualified class name, the string a lookup must use.
 */
package com.tt.xthy.page.hy.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface HyViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.tt.xthy.page.hy.model.HyViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(HyViewModel_AssistedFactory factory);
}
