/*
 * Dagger factory that builds YlDetailRepository with its no-argument constructor; get returns a
 * new repository every call, while create hands out one shared factory.
 */
package com.tt.xthy.page.mine.yl.repository;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YlDetailRepository_Factory implements Factory<YlDetailRepository> {
  @Override
  public YlDetailRepository get() {
    return newInstance();
  }

  public static YlDetailRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static YlDetailRepository newInstance() {
    return new YlDetailRepository();
  }

  // Nested holder means the single factory object is created only when create first touches
  // InstanceHolder.
  private static final class InstanceHolder {
    private static final YlDetailRepository_Factory INSTANCE = new YlDetailRepository_Factory();
  }
}
