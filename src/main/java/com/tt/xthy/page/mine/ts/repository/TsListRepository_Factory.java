/*
 * Creates TsListRepository objects with the no-argument constructor, while create hands out one
 * shared factory.
 */
package com.tt.xthy.page.mine.ts.repository;

import dagger.internal.Factory;

public final class TsListRepository_Factory implements Factory<TsListRepository> {
  @Override
  public TsListRepository get() {
    return newInstance();
  }

  public static TsListRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TsListRepository newInstance() {
    return new TsListRepository();
  }

  /**
   * The holder class builds the shared factory on first use, and class initialization keeps it to
   * a single instance.
   */
  private static final class InstanceHolder {
    private static final TsListRepository_Factory INSTANCE = new TsListRepository_Factory();
  }
}
