/*
 * Adds XtptViewModel_AssistedFactory to the string-keyed map of view model factories, under
 * XtptViewModel's fully qualified class name.
 */
package com.tt.xthy.page.xtpt;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface XtptViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.tt.xthy.page.xtpt.XtptViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(XtptViewModel_AssistedFactory factory);
}
