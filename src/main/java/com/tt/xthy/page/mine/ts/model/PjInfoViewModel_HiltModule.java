/*
 * Adds PjInfoViewModel_AssistedFactory to a string-keyed map of view-model factories.
 */
package com.tt.xthy.page.mine.ts.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PjInfoViewModel_HiltModule {
  /**
   * The key is PjInfoViewModel's fully qualified name, so moving or renaming that class means
   * updating this string.
   */
  @Binds
  @IntoMap
  @StringKey("com.tt.xthy.page.mine.ts.model.PjInfoViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(PjInfoViewModel_AssistedFactory factory);
}
