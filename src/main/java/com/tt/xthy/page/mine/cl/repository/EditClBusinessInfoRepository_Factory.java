/*
 * Hands Dagger new EditClBusinessInfoRepository objects, one per get(); create() returns the same
 * factory object on every call.
 */
package com.tt.xthy.page.mine.cl.repository;

import dagger.internal.Factory;

public final class EditClBusinessInfoRepository_Factory implements Factory<EditClBusinessInfoRepository> {
  @Override
  public EditClBusinessInfoRepository get() {
    return newInstance();
  }

  public static EditClBusinessInfoRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditClBusinessInfoRepository newInstance() {
    return new EditClBusinessInfoRepository();
  }

  /**
   * The JVM builds this once, when create() first loads the holder class, so no factory exists
   * until it is asked for.
   */
  private static final class InstanceHolder {
    private static final EditClBusinessInfoRepository_Factory INSTANCE = new EditClBusinessInfoRepository_Factory();
  }
}
