/*
 * Registers EnterpriseViewModel_AssistedFactory in Dagger's map of ViewModel assisted factories,
 * keyed by the full class name of EnterpriseViewModel.
 */
package com.tt.xthy.page.mine.enterprise;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface EnterpriseViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.tt.xthy.page.mine.enterprise.EnterpriseViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(EnterpriseViewModel_AssistedFactory factory);
}
