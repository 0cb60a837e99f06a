/*
 * Adds TxViewModel_AssistedFactory to the multibound map of view-model factories under
 * TxViewModel's fully qualified name, which the key would no longer match if that class moved.
 */
package com.tt.xthy.page.mine.sy.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface TxViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.tt.xthy.page.mine.sy.model.TxViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(TxViewModel_AssistedFactory factory);
}
