/*
 * Provides YdOperationRepository to Dagger without any inputs. create hands back a single factory
 * held in a nested class, and every get or newInstance call returns a newly constructed
 * repository.
 */
package com.tt.xthy.page.yd.operation.repository;

import dagger.internal.Factory;

public final class YdOperationRepository_Factory implements Factory<YdOperationRepository> {
  @Override
  public YdOperationRepository get() {
    return newInstance();
  }

  public static YdOperationRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static YdOperationRepository newInstance() {
    return new YdOperationRepository();
  }

  private static final class InstanceHolder {
    private static final YdOperationRepository_Factory INSTANCE = new YdOperationRepository_Factory();
  }
}
