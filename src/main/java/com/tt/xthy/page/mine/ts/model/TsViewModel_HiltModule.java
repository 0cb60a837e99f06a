/*
 * Adds TsViewModel_AssistedFactory to a string-keyed map of view-model factories.
 */
package com.tt.xthy.page.mine.ts.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface TsViewModel_HiltModule {
  /**
   * The key is TsViewModel's fully qualified name, so moving or renaming that class means updating
   * this string.
   */
  @Binds
  @IntoMap
  @StringKey("com.tt.xthy.page.mine.ts.model.TsViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(TsViewModel_AssistedFactory factory);
}
