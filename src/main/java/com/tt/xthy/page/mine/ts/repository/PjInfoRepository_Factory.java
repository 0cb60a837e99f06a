/*
 * Creates PjInfoRepository objects with the no-argument constructor, while create hands out one
 * shared factory.
 */
package com.tt.xthy.page.mine.ts.repository;

import dagger.internal.Factory;

public final class PjInfoRepository_Factory implements Factory<PjInfoRepository> {
  @Override
  public PjInfoRepository get() {
    return newInstance();
  }

  public static PjInfoRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PjInfoRepository newInstance() {
    return new PjInfoRepository();
  }

  /**
   * The holder class builds the shared factory on first use, and class initialization keeps it to
   * a single instance.
   */
  private static final class InstanceHolder {
    private static final PjInfoRepository_Factory INSTANCE = new PjInfoRepository_Factory();
  }
}
