/*
 * Supplies EditClYszInfoRepository to Dagger; every get() constructs a fresh repository, and
 * create() returns the one factory held in a lazily initialised holder.
 */
package com.tt.xthy.page.mine.cl.repository;

import dagger.internal.Factory;

public final class EditClYszInfoRepository_Factory implements Factory<EditClYszInfoRepository> {
  @Override
  public EditClYszInfoRepository get() {
    return newInstance();
  }

  public static EditClYszInfoRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditClYszInfoRepository newInstance() {
    return new EditClYszInfoRepository();
  }

  private static final class InstanceHolder {
    private static final EditClYszInfoRepository_Factory INSTANCE = new EditClYszInfoRepository_Factory();
  }
}
