/*
 * Produces EditClJszInfoRepository objects for Dagger, a new one per get() via newInstance, from a
 * single factory kept in a lazily loaded holder.
 */
package com.tt.xthy.page.mine.cl.repository;

import dagger.internal.Factory;

public final class EditClJszInfoRepository_Factory implements Factory<EditClJszInfoRepository> {
  @Override
  public EditClJszInfoRepository get() {
    return newInstance();
  }

  public static EditClJszInfoRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditClJszInfoRepository newInstance() {
    return new EditClJszInfoRepository();
  }

  private static final class InstanceHolder {
    private static final EditClJszInfoRepository_Factory INSTANCE = new EditClJszInfoRepository_Factory();
  }
}
