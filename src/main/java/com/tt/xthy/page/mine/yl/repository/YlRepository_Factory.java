/*
 * Dagger factory for YlRepository: get and newInstance each construct a new repository, while
 * create returns one shared factory.
 */
package com.tt.xthy.page.mine.yl.repository;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YlRepository_Factory implements Factory<YlRepository> {
  @Override
  public YlRepository get() {
    return newInstance();
  }

  public static YlRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static YlRepository newInstance() {
    return new YlRepository();
  }

  // The shared factory is built only when create first accesses InstanceHolder.
  private static final class InstanceHolder {
    private static final YlRepository_Factory INSTANCE = new YlRepository_Factory();
  }
}
