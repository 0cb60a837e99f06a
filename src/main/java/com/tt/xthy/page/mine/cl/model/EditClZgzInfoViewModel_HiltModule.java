/*
 * Puts EditClZgzInfoViewModel_AssistedFactory into a Dagger map of ViewModelAssistedFactory
 * entries, under the fully qualified class name of EditClZgzInfoViewModel as key.
 */
package com.tt.xthy.page.mine.cl.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface EditClZgzInfoViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.tt.xthy.page.mine.cl.model.EditClZgzInfoViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(EditClZgzInfoViewModel_AssistedFactory factory);
}
