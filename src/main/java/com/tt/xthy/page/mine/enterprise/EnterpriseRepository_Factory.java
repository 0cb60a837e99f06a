/*
 * Dagger factory for EnterpriseRepository, which takes no arguments: each get or newInstance call
 * constructs a fresh repository, and create always returns the one factory held by InstanceHolder.
 */
package com.tt.xthy.page.mine.enterprise;

import dagger.internal.Factory;

public final class EnterpriseRepository_Factory implements Factory<EnterpriseRepository> {
  @Override
  public EnterpriseRepository get() {
    return newInstance();
  }

  public static EnterpriseRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnterpriseRepository newInstance() {
    return new EnterpriseRepository();
  }

  private static final class InstanceHolder {
    private static final EnterpriseRepository_Factory INSTANCE = new EnterpriseRepository_Factory();
  }
}
