/*
 * Adds EditClYszInfoViewModel_AssistedFactory to a Dagger map of ViewModelAssistedFactory entries,
 * keyed by the fully qualified class name of EditClYszInfoViewModel.
 */
package com.tt.xthy.page.mine.cl.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface EditClYszInfoViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.tt.xthy.page.mine.cl.model.EditClYszInfoViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(EditClYszInfoViewModel_AssistedFactory factory);
}
