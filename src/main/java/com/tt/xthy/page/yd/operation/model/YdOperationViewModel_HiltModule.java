/*
 * Binds YdOperationViewModel_AssistedFactory into the multibound map of view model factories,
 * keyed by YdOperationViewModel's fully qualified class name so a lookup by that class reaches
 * this factory.
 */
package com.tt.xthy.page.yd.operation.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface YdOperationViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.tt.xthy.page.yd.operation.model.YdOperationViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(YdOperationViewModel_AssistedFactory factory);
}
