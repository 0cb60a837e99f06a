/*
 * Puts ContractViewModel_AssistedFactory into Dagger's multibound map of ViewModel assisted
 * factories, under the ViewModel's fully qualified class name.
 */
package com.tt.xthy.page.mine.contract.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ContractViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.tt.xthy.page.mine.contract.model.ContractViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ContractViewModel_AssistedFactory factory);
}
