/*
 * Supplies SwRepository objects to Dagger: every get() or newInstance() call builds a fresh
 * repository through its no-argument constructor, and nothing is cached.
 */
package com.tt.xthy.page.mine.sw;

import dagger.internal.Factory;

public final class SwRepository_Factory implements Factory<SwRepository> {
  @Override
  public SwRepository get() {
    return newInstance();
  }

  public static SwRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SwRepository newInstance() {
    return new SwRepository();
  }

  /**
   * INSTANCE is built once and lazily, on the first create() call, when this holder class
   * initializes.
   */
  private static final class InstanceHolder {
    private static final SwRepository_Factory INSTANCE = new SwRepository_Factory();
  }
}
