/*
 * Dagger factory whose get() builds a new SjRepository on every call, while create() always
 * returns the one shared factory held lazily in InstanceHolder.
 */
package com.tt.xthy.page.mine.sj;

import dagger.internal.Factory;

public final class SjRepository_Factory implements Factory<SjRepository> {
  @Override
  public SjRepository get() {
    return newInstance();
  }

  public static SjRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SjRepository newInstance() {
    return new SjRepository();
  }

  private static final class InstanceHolder {
    private static final SjRepository_Factory INSTANCE = new SjRepository_Factory();
  }
}
