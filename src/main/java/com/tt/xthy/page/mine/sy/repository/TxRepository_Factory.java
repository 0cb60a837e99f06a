/*
 * Supplies TxRepository objects to Dagger: every get() or newInstance() call builds a fresh
 * repository through its no-argument constructor, and nothing is cached.
 */
package com.tt.xthy.page.mine.sy.repository;

import dagger.internal.Factory;

public final class TxRepository_Factory implements Factory<TxRepository> {
  @Override
  public TxRepository get() {
    return newInstance();
  }

  public static TxRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TxRepository newInstance() {
    return new TxRepository();
  }

  /**
   * INSTANCE is built once and lazily, on the first create() call, when this holder class
   * initializes.
   */
  private static final class InstanceHolder {
    private static final TxRepository_Factory INSTANCE = new TxRepository_Factory();
  }
}
