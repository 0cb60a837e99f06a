/*
 * Dagger factory for the dependency-free ContractRepository: get and newInstance build a new
 * repository on each call, while create returns one shared factory kept in a lazily initialized
 * holder class.
 */
package com.tt.xthy.page.mine.contract.repository;

import dagger.internal.Factory;

public final class ContractRepository_Factory implements Factory<ContractRepository> {
  @Override
  public ContractRepository get() {
    return newInstance();
  }

  public static ContractRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContractRepository newInstance() {
    return new ContractRepository();
  }

  private static final class InstanceHolder {
    private static final ContractRepository_Factory INSTANCE = new ContractRepository_Factory();
  }
}
