/*
 * Dagger factory for YdProcessRepository, which the reupload view model factories consume through
 * a provider. create returns one shared factory, and get and newInstance each construct a new
 * repository.
 */
package com.tt.xthy.page.yd.operation.repository;

import dagger.internal.Factory;

public final class YdProcessRepository_Factory implements Factory<YdProcessRepository> {
  @Override
  public YdProcessRepository get() {
    return newInstance();
  }

  public static YdProcessRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static YdProcessRepository newInstance() {
    return new YdProcessRepository();
  }

  private static final class InstanceHolder {
    private static final YdProcessRepository_Factory INSTANCE = new YdProcessRepository_Factory();
  }
}
