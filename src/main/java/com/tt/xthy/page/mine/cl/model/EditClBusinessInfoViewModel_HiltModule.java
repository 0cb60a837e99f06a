/*
 * Places EditClBusinessInfoViewModel_AssistedFactory into the map of ViewModel assisted factories,
 * keyed by a string that must equal that ViewModel's fully qualified class name.
 */
package com.tt.xthy.page.mine.cl.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface EditClBusinessInfoViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.tt.xthy.page.mine.cl.model.EditClBusinessInfoViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(EditClBusinessInfoViewModel_AssistedFactory factory);
}
