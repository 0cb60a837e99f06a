/*
 * Binds YlViewModel_AssistedFactory into the map of view model factories, keyed by YlViewModel's
 * fully qualified class name.
 */
package com.tt.xthy.page.mine.yl.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface YlViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.tt.xthy.page.mine.yl.model.YlViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(YlViewModel_AssistedFactory factory);
}
