/*
 * Binds SjViewModel_AssistedFactory into a Dagger map keyed by a string, so the ViewModel factory
 * can find it by class name.
 */
package com.tt.xthy.page.mine.sj;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * A class to assist {@code dagger.hilt.android.lifecycle.HiltViewModelFactory}.
 */
@dagger.Module
public interface SjViewModel_HiltModule {
  /**
   * The key must equal SjViewModel's fully qualified name exactly, or the lookup finds nothing.
   */
  @Binds
  @IntoMap
  @StringKey("com.tt.xthy.page.mine.sj.SjViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      SjViewModel_AssistedFactory factory);
}
