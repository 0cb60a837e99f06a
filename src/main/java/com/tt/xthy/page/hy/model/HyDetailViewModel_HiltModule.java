/*
 * Adds HyDetailViewModel_AssistedFactory to a Dagger map of view model factories, keyed by
 * HyDetailViewModel's fully qualified class name so it can be found by that string.
 */
package com.tt.xthy.page.hy.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface HyDetailViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.tt.xthy.page.hy.model.HyDetailViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      HyDetailViewModel_AssistedFactory factory);
}
