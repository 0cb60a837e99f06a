/*
 * Provides ClRepository through Dagger's Factory: get() delegates to newInstance for a new
 * repository each time, and create() returns a shared factory.
 */
package com.tt.xthy.page.mine.cl.repository;

import dagger.internal.Factory;

public final class ClRepository_Factory implements Factory<ClRepository> {
  @Override
  public ClRepository get() {
    return newInstance();
  }

  public static ClRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClRepository newInstance() {
    return new ClRepository();
  }

  private static final class InstanceHolder {
    private static final ClRepository_Factory INSTANCE = new ClRepository_Factory();
  }
}
