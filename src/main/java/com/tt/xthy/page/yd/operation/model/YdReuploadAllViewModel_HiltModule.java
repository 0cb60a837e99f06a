/*
 * Registers YdReuploadAllViewModel's assisted factory in a Dagger map under the view model's fully
 * qualified class name, so a lookup by that string key yields this factory.
 */
package com.tt.xthy.page.yd.operation.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface YdReuploadAllViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.tt.xthy.page.yd.operation.model.YdReuploadAllViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(YdReuploadAllViewModel_AssistedFactory factory
      );
}
