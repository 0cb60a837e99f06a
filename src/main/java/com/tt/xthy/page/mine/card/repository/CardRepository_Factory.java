/*
 * Supplies CardRepository objects for Dagger. get() and newInstance() build a new repository on
 * every call, while create() returns one shared factory that InstanceHolder creates lazily.
 */
package com.tt.xthy.page.mine.card.repository;

import dagger.internal.Factory;

public final class CardRepository_Factory implements Factory<CardRepository> {
  @Override
  public CardRepository get() {
    return newInstance();
  }

  public static CardRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardRepository newInstance() {
    return new CardRepository();
  }

  private static final class InstanceHolder {
    private static final CardRepository_Factory INSTANCE = new CardRepository_Factory();
  }
}
