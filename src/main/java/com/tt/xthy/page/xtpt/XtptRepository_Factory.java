/*
 * Dagger factory for XtptRepository: each get or newInstance call constructs a fresh repository,
 * and create always returns the same factory object.
 */
package com.tt.xthy.page.xtpt;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class XtptRepository_Factory implements Factory<XtptRepository> {
  @Override
  public XtptRepository get() {
    return newInstance();
  }

  public static XtptRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static XtptRepository newInstance() {
    return new XtptRepository();
  }

  // Holding the instance in a nested class delays its creation until create first runs.
  private static final class InstanceHolder {
    private static final XtptRepository_Factory INSTANCE = new XtptRepository_Factory();
  }
}
