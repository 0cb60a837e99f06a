/*
 * Dagger factory for EditClNewRepository: get() and newInstance both yield a new repository on
 * every call, and create() shares one factory built on first use.
 */
package com.tt.xthy.page.mine.cl.repository;

import dagger.internal.Factory;

public final class EditClNewRepository_Factory implements Factory<EditClNewRepository> {
  @Override
  public EditClNewRepository get() {
    return newInstance();
  }

  public static EditClNewRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditClNewRepository newInstance() {
    return new EditClNewRepository();
  }

  private static final class InstanceHolder {
    private static final EditClNewRepository_Factory INSTANCE = new EditClNewRepository_Factory();
  }
}
