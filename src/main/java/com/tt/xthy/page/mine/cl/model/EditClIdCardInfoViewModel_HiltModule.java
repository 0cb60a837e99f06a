/*
 * Registers EditClIdCardInfoViewModel_AssistedFactory in the string-keyed ViewModel factory map;
 * the key must match EditClIdCardInfoViewModel's fully qualified class name for lookup to succeed.
 */
package com.tt.xthy.page.mine.cl.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface EditClIdCardInfoViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.tt.xthy.page.mine.cl.model.EditClIdCardInfoViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(EditClIdCardInfoViewModel_AssistedFactory factory);
}
