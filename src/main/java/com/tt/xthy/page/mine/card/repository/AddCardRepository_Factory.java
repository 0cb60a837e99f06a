/*
 * Supplies AddCardRepository objects for Dagger. get() and newInstance() build a new repository on
 * every call, while create() returns one shared factory that InstanceHolder creates lazily.
 */
package com.tt.xthy.page.mine.card.repository;

import dagger.internal.Factory;

public final class AddCardRepository_Factory implements Factory<AddCardRepository> {
  @Override
  public AddCardRepository get() {
    return newInstance();
  }

  public static AddCardRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddCardRepository newInstance() {
    return new AddCardRepository();
  }

  private static final class InstanceHolder {
    private static final AddCardRepository_Factory INSTANCE = new AddCardRepository_Factory();
  }
}
