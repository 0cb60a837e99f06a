/*
 * Supplies TxRecordRepository objects to Dagger: every get() or newInstance() call builds a fresh
 * repository through its no-argument constructor, and nothing is cached.
 */
package com.tt.xthy.page.mine.sy.repository;

import dagger.internal.Factory;

public final class TxRecordRepository_Factory implements Factory<TxRecordRepository> {
  @Override
  public TxRecordRepository get() {
    return newInstance();
  }

  public static TxRecordRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TxRecordRepository newInstance() {
    return new TxRecordRepository();
  }

  /**
   * INSTANCE is built once and lazily, on the first create() call, when this holder class
   * initializes, so all callers share it.
   */
  private static final class InstanceHolder {
    private static final TxRecordRepository_Factory INSTANCE = new TxRecordRepository_Factory();
  }
}
