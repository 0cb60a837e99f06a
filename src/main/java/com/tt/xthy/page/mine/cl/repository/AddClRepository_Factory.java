/*
 * Dagger factory for AddClRepository with no inputs: every get() constructs a fresh repository,
 * and create() hands back one lazily built factory instance.
 */
package com.tt.xthy.page.mine.cl.repository;

import dagger.internal.Factory;

public final class AddClRepository_Factory implements Factory<AddClRepository> {
  @Override
  public AddClRepository get() {
    return newInstance();
  }

  public static AddClRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddClRepository newInstance() {
    return new AddClRepository();
  }

  private static final class InstanceHolder {
    private static final AddClRepository_Factory INSTANCE = new AddClRepository_Factory();
  }
}
