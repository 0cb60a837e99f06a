/*
 * Dagger factory for YdDetailRepository, which needs no dependencies. create always returns one
 * shared factory instance, while get and newInstance build a new repository on every call.
 */
package com.tt.xthy.page.yd.operation.repository;

import dagger.internal.Factory;

public final class YdDetailRepository_Factory implements Factory<YdDetailRepository> {
  @Override
  public YdDetailRepository get() {
    return newInstance();
  }

  public static YdDetailRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static YdDetailRepository newInstance() {
    return new YdDetailRepository();
  }

  /**
   * Lazy holder: the shared instance is built only when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final YdDetailRepository_Factory INSTANCE = new YdDetailRepository_Factory();
  }
}
