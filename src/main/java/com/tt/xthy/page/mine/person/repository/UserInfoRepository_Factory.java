/*
 * Supplies UserInfoRepository objects to Dagger. create() returns a single shared factory, and
 * get() builds a new repository on each call.
 */
package com.tt.xthy.page.mine.person.repository;

import dagger.internal.Factory;

public final class UserInfoRepository_Factory implements Factory<UserInfoRepository> {
  @Override
  public UserInfoRepository get() {
    return newInstance();
  }

  public static UserInfoRepository_Factory create() {
    return UserInfoRepository_Factory.InstanceHolder.INSTANCE;
  }

  public static UserInfoRepository newInstance() {
    return new UserInfoRepository();
  }

  /**
   * INSTANCE is built lazily on first access through create(), and the JVM initializes it once.
   */
  private static final class InstanceHolder {
    private static final UserInfoRepository_Factory INSTANCE = new UserInfoRepository_Factory();
  }
}
