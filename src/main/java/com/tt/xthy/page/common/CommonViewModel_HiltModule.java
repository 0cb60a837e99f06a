/*
 * Hilt module that adds the CommonViewModel assisted factory to a map keyed by the ViewModel's
 * fully qualified class name, which is where Hilt's ViewModel factory looks it up.
 */
package com.tt.xthy.page.common;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface CommonViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.tt.xthy.page.common.CommonViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      CommonViewModel_AssistedFactory factory);
}
