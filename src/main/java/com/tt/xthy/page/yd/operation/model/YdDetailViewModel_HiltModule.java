/*
 * Registers YdDetailViewModel_AssistedFactory in the map of view model factories, keyed by
 * YdDetailViewModel's fully qualified class name so a lookup by that class finds it.
 */
package com.tt.xthy.page.yd.operation.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface YdDetailViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.tt.xthy.page.yd.operation.model.YdDetailViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(YdDetailViewModel_AssistedFactory factory);
}
