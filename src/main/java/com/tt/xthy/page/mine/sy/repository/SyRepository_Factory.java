/*
 * Supplies SyRepository objects to Dagger: every get() or newInstance() call builds a fresh
 * repository through its no-argument constructor, and nothing is cached.
 */
package com.tt.xthy.page.mine.sy.repository;

import dagger.internal.Factory;

public final class SyRepository_Factory implements Factory<SyRepository> {
  @Override
  public SyRepository get() {
    return newInstance();
  }

  public static SyRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SyRepository newInstance() {
    return new SyRepository();
  }

  /**
   * INSTANCE is built once and lazily, on the first create() call, when this holder class
   * initializes.
   */
  private static final class InstanceHolder {
    private static final SyRepository_Factory INSTANCE = new SyRepository_Factory();
  }
}
