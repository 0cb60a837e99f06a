/*
 * Supplies AddClNewRepository objects to Dagger through a factory with no dependencies; get()
 * builds a new repository on every call, while create() returns one shared factory.
 */
package com.tt.xthy.page.mine.cl.repository;

import dagger.internal.Factory;

public final class AddClNewRepository_Factory implements Factory<AddClNewRepository> {
  @Override
  public AddClNewRepository get() {
    return newInstance();
  }

  public static AddClNewRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddClNewRepository newInstance() {
    return new AddClNewRepository();
  }

  private static final class InstanceHolder {
    private static final AddClNewRepository_Factory INSTANCE = new AddClNewRepository_Factory();
  }
}
