/*
 * Registers AddCardViewModel_AssistedFactory in a Dagger map of view-model factories, keyed by the
 * AddCardViewModel class name, so a lookup under that string yields this factory.
 */
package com.tt.xthy.page.mine.card.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface AddCardViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.tt.xthy.page.mine.card.model.AddCardViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(AddCardViewModel_AssistedFactory factory);
}
