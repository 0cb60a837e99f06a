/*
 * Dagger factory for EditClZgzInfoRepository: each get() goes through newInstance to build a new
 * repository, while create() reuses one shared factory object.
 */
package com.tt.xthy.page.mine.cl.repository;

import dagger.internal.Factory;

public final class EditClZgzInfoRepository_Factory implements Factory<EditClZgzInfoRepository> {
  @Override
  public EditClZgzInfoRepository get() {
    return newInstance();
  }

  public static EditClZgzInfoRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditClZgzInfoRepository newInstance() {
    return new EditClZgzInfoRepository();
  }

  private static final class InstanceHolder {
    private static final EditClZgzInfoRepository_Factory INSTANCE = new EditClZgzInfoRepository_Factory();
  }
}
