/*
 * Dagger factory for YdEvaluateRepository with no dependencies. The factory itself is a lazily
 * built singleton returned by create, but each get or newInstance call constructs a separate
 * repository.
 */
package com.tt.xthy.page.yd.operation.repository;

import dagger.internal.Factory;

public final class YdEvaluateRepository_Factory implements Factory<YdEvaluateRepository> {
  @Override
  public YdEvaluateRepository get() {
    return newInstance();
  }

  public static YdEvaluateRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static YdEvaluateRepository newInstance() {
    return new YdEvaluateRepository();
  }

  private static final class InstanceHolder {
    private static final YdEvaluateRepository_Factory INSTANCE = new YdEvaluateRepository_Factory();
  }
}
