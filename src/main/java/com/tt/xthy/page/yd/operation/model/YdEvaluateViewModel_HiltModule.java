/*
 * Adds YdEvaluateViewModel_AssistedFactory to the string-keyed map of view model factories, under
 * YdEvaluateViewModel's fully qualified class name so a lookup by that class finds it.
 */
package com.tt.xthy.page.yd.operation.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface YdEvaluateViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.tt.xthy.page.yd.operation.model.YdEvaluateViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(YdEvaluateViewModel_AssistedFactory factory);
}
