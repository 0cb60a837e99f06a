/*
 * Supplies MineRepository objects to Dagger, with get() building a new repository on every call.
 */
package com.tt.xthy.page.mine.main;

import dagger.internal.Factory;

public final class MineRepository_Factory implements Factory<MineRepository> {
  @Override
  public MineRepository get() {
    return newInstance();
  }

  public static MineRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MineRepository newInstance() {
    return new MineRepository();
  }

  /**
   * The holder creates the shared factory only when create() first reads INSTANCE, and JVM class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final MineRepository_Factory INSTANCE = new MineRepository_Factory();
  }
}
