/*
 * Dagger factory for CommonRepository. The factory is one shared instance, created through the
 * holder class on the first create() call, while each get() builds a new repository.
 */
package com.tt.xthy.page.common;

import dagger.internal.Factory;

public final class CommonRepository_Factory implements Factory<CommonRepository> {
  @Override
  public CommonRepository get() {
    return newInstance();
  }

  public static CommonRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommonRepository newInstance() {
    return new CommonRepository();
  }

  private static final class InstanceHolder {
    private static final CommonRepository_Factory INSTANCE = new CommonRepository_Factory();
  }
}
