/*
 * Registers AddClNewViewModel_AssistedFactory in a map of ViewModel assisted factories, keyed by a
 * string that must equal the ViewModel's fully qualified class name for lookup to find it.
 */
package com.tt.xthy.page.mine.cl.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AddClNewViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.tt.xthy.page.mine.cl.model.AddClNewViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(AddClNewViewModel_AssistedFactory factory);
}
