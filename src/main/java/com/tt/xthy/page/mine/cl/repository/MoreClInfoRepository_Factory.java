/*
 * Provides MoreClInfoRepository objects to Dagger, a new one per get(), from a single factory that
 * create() hands out on every call.
 */
package com.tt.xthy.page.mine.cl.repository;

import dagger.internal.Factory;

public final class MoreClInfoRepository_Factory implements Factory<MoreClInfoRepository> {
  @Override
  public MoreClInfoRepository get() {
    return newInstance();
  }

  public static MoreClInfoRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MoreClInfoRepository newInstance() {
    return new MoreClInfoRepository();
  }

  private static final class InstanceHolder {
    private static final MoreClInfoRepository_Factory INSTANCE = new MoreClInfoRepository_Factory();
  }
}
