/*
 * Dagger factory for FpOperationRepository, which needs no dependencies. A single factory
 * instance, set up through the holder class on the first create() call, is shared, while every get
 * builds a new repository.
 */
package com.tt.xthy.page.fp.operation.repository;

import dagger.internal.Factory;

public final class FpOperationRepository_Factory implements Factory<FpOperationRepository> {
  @Override
  public FpOperationRepository get() {
    return newInstance();
  }

  public static FpOperationRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FpOperationRepository newInstance() {
    return new FpOperationRepository();
  }

  private static final class InstanceHolder {
    private static final FpOperationRepository_Factory INSTANCE = new FpOperationRepository_Factory();
  }
}
