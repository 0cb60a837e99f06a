/*
 * Adds FpViewModel_AssistedFactory to Dagger's multibound ViewModel assisted-factory map under
 * FpViewModel's fully qualified class name.
 */
package com.tt.xthy.page.mine.fp.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface FpViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.tt.xthy.page.mine.fp.model.FpViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(FpViewModel_AssistedFactory factory);
}
