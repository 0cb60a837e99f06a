/*
 * Dagger factory for EditClIdCardInfoRepository that needs no inputs; each get() returns a newly
 * constructed repository.
 */
package com.tt.xthy.page.mine.cl.repository;

import dagger.internal.Factory;

public final class EditClIdCardInfoRepository_Factory implements Factory<EditClIdCardInfoRepository> {
  @Override
  public EditClIdCardInfoRepository get() {
    return newInstance();
  }

  public static EditClIdCardInfoRepository_Factory create() {
    // Always returns the single holder instance rather than a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static EditClIdCardInfoRepository newInstance() {
    return new EditClIdCardInfoRepository();
  }

  private static final class InstanceHolder {
    private static final EditClIdCardInfoRepository_Factory INSTANCE = new EditClIdCardInfoRepository_Factory();
  }
}
