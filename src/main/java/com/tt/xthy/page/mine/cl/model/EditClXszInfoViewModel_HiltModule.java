/*
 * Binds EditClXszInfoViewModel_AssistedFactory into the ViewModel assisted-factory map under a
 * string key that must equal EditClXszInfoViewModel's fully qualified class name.
 */
package com.tt.xthy.page.mine.cl.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface EditClXszInfoViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.tt.xthy.page.mine.cl.model.EditClXszInfoViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(EditClXszInfoViewModel_AssistedFactory factory);
}
