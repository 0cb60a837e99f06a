/*
 * Puts YlDetailViewModel_AssistedFactory into the multibound map of view model factories, keyed by
 * YlDetailViewModel's fully qualified class name so a lookup by that class finds it.
 */
package com.tt.xthy.page.mine.yl.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface YlDetailViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.tt.xthy.page.mine.yl.model.YlDetailViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(YlDetailViewModel_AssistedFactory factory);
}
