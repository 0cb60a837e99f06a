/*
 * Supplies HyDetailRepository objects without dependencies: create always returns one shared
 * factory, while get and newInstance build a new repository every call.
 */
package com.tt.xthy.page.hy.repository;

import dagger.internal.Factory;

public final class HyDetailRepository_Factory implements Factory<HyDetailRepository> {
  @Override
  public HyDetailRepository get() {
    return newInstance();
  }

  public static HyDetailRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HyDetailRepository newInstance() {
    return new HyDetailRepository();
  }

  /**
   * The holder delays making the shared factory until create first runs.
   */
  private static final class InstanceHolder {
    private static final HyDetailRepository_Factory INSTANCE = new HyDetailRepository_Factory();
  }
}
