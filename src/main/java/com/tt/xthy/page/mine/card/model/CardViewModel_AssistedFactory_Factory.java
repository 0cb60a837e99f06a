/*
 * Supplies CardViewModel_AssistedFactory objects to Dagger; get() and the static newInstance both
 * build a new factory around the same repository provider, while create wraps a provider in this
 * Factory.
 */
package com.tt.xthy.page.mine.card.model;

import com.tt.xthy.page.mine.card.repository.CardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CardViewModel_AssistedFactory_Factory implements Factory<CardViewModel_AssistedFactory> {
  private final Provider<CardRepository> repositoryProvider;

  public CardViewModel_AssistedFactory_Factory(Provider<CardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CardViewModel_AssistedFactory get() {
    // The provider itself is handed on, not a resolved repository, so the repository is resolved
    // only when a view model is actually built.
    return newInstance(repositoryProvider);
  }

  public static CardViewModel_AssistedFactory_Factory create(
      Provider<CardRepository> repositoryProvider) {
    return new CardViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static CardViewModel_AssistedFactory newInstance(
      Provider<CardRepository> repository) {
    return new CardViewModel_AssistedFactory(repository);
  }
}
