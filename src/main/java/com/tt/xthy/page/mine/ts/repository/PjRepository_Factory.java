/*
 * Creates PjRepository objects with the no-argument constructor, while create hands out one shared
 * factory.
 */
package com.tt.xthy.page.mine.ts.repository;

import dagger.internal.Factory;

public final class PjRepository_Factory implements Factory<PjRepository> {
  @Override
  public PjRepository get() {
    return newInstance();
  }

  public static PjRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PjRepository newInstance() {
    return new PjRepository();
  }

  /**
   * The holder class builds the shared factory on first use, and class initialization keeps it
   * single.
   */
  private static final class InstanceHolder {
    private static final PjRepository_Factory INSTANCE = new PjRepository_Factory();
  }
}
