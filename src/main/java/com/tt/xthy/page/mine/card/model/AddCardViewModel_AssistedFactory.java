/*
 * Builds an AddCardViewModel on request from an AddCardRepository that is drawn from the injected
 * provider.
 */
package com.tt.xthy.page.mine.card.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.tt.xthy.page.mine.card.repository.AddCardRepository;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddCardViewModel_AssistedFactory implements ViewModelAssistedFactory<AddCardViewModel> {
  private final Provider<AddCardRepository> repository;

  @Inject
  AddCardViewModel_AssistedFactory(Provider<AddCardRepository> repository) {
    this.repository = repository;
  }

  @Override
  public AddCardViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is required by the interface but not passed on; the view model is built
    // from the repository alone.
    return (AddCardViewModel) new AddCardViewModel(repository.get());
  }
}
