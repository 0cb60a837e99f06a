/*
 * Makes EditClXszInfoRepository objects for Dagger, a new one on each get(), with create()
 * returning a single factory built the first time it is needed.
 */
package com.tt.xthy.page.mine.cl.repository;

import dagger.internal.Factory;

public final class EditClXszInfoRepository_Factory implements Factory<EditClXszInfoRepository> {
  @Override
  public EditClXszInfoRepository get() {
    return newInstance();
  }

  public static EditClXszInfoRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditClXszInfoRepository newInstance() {
    return new EditClXszInfoRepository();
  }

  private static final class InstanceHolder {
    private static final EditClXszInfoRepository_Factory INSTANCE = new EditClXszInfoRepository_Factory();
  }
}
