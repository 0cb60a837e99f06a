/*
 * Adds SwViewModel_AssistedFactory to the multibound map of view-model factories under
 * SwViewModel's fully qualified name, which the key would no longer match if that class moved.
 */
package com.tt.xthy.page.mine.sw;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SwViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.tt.xthy.page.mine.sw.SwViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SwViewModel_AssistedFactory factory);
}
