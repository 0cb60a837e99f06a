/*
 * Supplies AddCardViewModel_AssistedFactory objects to Dagger; get() and the static newInstance
 * both build a new factory around the same repository provider, while create wraps a provider in
 * this Factory.
 */
package com.tt.xthy.page.mine.card.model;

import com.tt.xthy.page.mine.card.repository.AddCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddCardViewModel_AssistedFactory_Factory implements Factory<AddCardViewModel_AssistedFactory> {
  private final Provider<AddCardRepository> repositoryProvider;

  public AddCardViewModel_AssistedFactory_Factory(
      Provider<AddCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddCardViewModel_AssistedFactory get() {
    // The provider itself is handed on rather than a resolved repository, so the repository is
    // fetched only when create builds a view model.
    return newInstance(repositoryProvider);
  }

  public static AddCardViewModel_AssistedFactory_Factory create(
      Provider<AddCardRepository> repositoryProvider) {
    return new AddCardViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static AddCardViewModel_AssistedFactory newInstance(
      Provider<AddCardRepository> repository) {
    return new AddCardViewModel_AssistedFactory(repository);
  }
}
