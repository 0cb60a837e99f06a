/*
 * Same pattern for HyRepository: one shared factory from create, a new repository from each get or
 * newInstance.
 */
package com.tt.xthy.page.hy.repository;

import dagger.internal.Factory;

public final class HyRepository_Factory implements Factory<HyRepository> {
  @Override
  public HyRepository get() {
    return newInstance();
  }

  public static HyRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HyRepository newInstance() {
    return new HyRepository();
  }

  /**
   * Lazy holder for the shared factory instance.
   */
  private static final class InstanceHolder {
    private static final HyRepository_Factory INSTANCE = new HyRepository_Factory();
  }
}
