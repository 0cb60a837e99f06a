/*
 * Builds a CardViewModel on request by pairing a CardRepository from the injected provider with
 * the SavedStateHandle that the caller passes to create.
 */
package com.tt.xthy.page.mine.card.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.tt.xthy.page.mine.card.repository.CardRepository;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardViewModel_AssistedFactory implements ViewModelAssistedFactory<CardViewModel> {
  private final Provider<CardRepository> repository;

  @Inject
  CardViewModel_AssistedFactory(Provider<CardRepository> repository) {
    this.repository = repository;
  }

  @Override
  public CardViewModel create(SavedStateHandle handle) {
    // The provider is queried on each create call, so every view model gets the instance the
    // provider yields at that moment.
    return (CardViewModel) new CardViewModel(repository.get(), handle);
  }
}
