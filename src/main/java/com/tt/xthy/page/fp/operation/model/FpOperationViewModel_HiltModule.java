/*
 * Hilt module that binds the FpOperationViewModel assisted factory into the ViewModel factory map
 * under the ViewModel's fully qualified class name, the key Hilt uses to find it.
 */
package com.tt.xthy.page.fp.operation.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface FpOperationViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.tt.xthy.page.fp.operation.model.FpOperationViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      FpOperationViewModel_AssistedFactory factory);
}
