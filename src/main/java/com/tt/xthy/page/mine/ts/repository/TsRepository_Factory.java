/*
 * Creates TsRepository objects with the no-argument constructor, while create hands out one shared
 * factory.
 */
package com.tt.xthy.page.mine.ts.repository;

import dagger.internal.Factory;

public final class TsRepository_Factory implements Factory<TsRepository> {
  @Override
  public TsRepository get() {
    return newInstance();
  }

  public static TsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TsRepository newInstance() {
    return new TsRepository();
  }

  /**
   * The holder class builds the shared factory on first use, and class initialization keeps it
   * single.
   */
  private static final class InstanceHolder {
    private static final TsRepository_Factory INSTANCE = new TsRepository_Factory();
  }
}
