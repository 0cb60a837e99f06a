/*
 * Adds YdReuploadViewModel's assisted factory to a Dagger map keyed by that view model's fully
 * qualified class name, for lookup by that string.
 */
package com.tt.xthy.page.yd.operation.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface YdReuploadViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.tt.xthy.page.yd.operation.model.YdReuploadViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(YdReuploadViewModel_AssistedFactory factory);
}
