/*
 * Contributes AddClViewModel_AssistedFactory to the string-keyed ViewModel factory map; the key
 * has to match the ViewModel's fully qualified class name exactly for lookup to find it.
 */
package com.tt.xthy.page.mine.cl.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AddClViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.tt.xthy.page.mine.cl.model.AddClViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(AddClViewModel_AssistedFactory factory);
}
