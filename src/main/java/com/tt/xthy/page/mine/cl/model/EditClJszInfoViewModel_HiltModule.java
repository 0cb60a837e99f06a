/*
 * Adds EditClJszInfoViewModel_AssistedFactory to the ViewModel assisted-factory map under a string
 * key that must equal EditClJszInfoViewModel's fully qualified class name.
 */
package com.tt.xthy.page.mine.cl.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface EditClJszInfoViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.tt.xthy.page.mine.cl.model.EditClJszInfoViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(EditClJszInfoViewModel_AssistedFactory factory);
}
