/*
 * Registers MoreClInfoViewModel_AssistedFactory in a Dagger string-keyed map of
 * ViewModelAssistedFactory entries, using the fully qualified name of MoreClInfoViewModel as key.
 */
package com.tt.xthy.page.mine.cl.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface MoreClInfoViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.tt.xthy.page.mine.cl.model.MoreClInfoViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(MoreClInfoViewModel_AssistedFactory factory);
}
