/*
 * Lets a Hilt component inject dependencies into a given YdProcessActivity.
 */
package com.tt.xthy.page.yd.operation;

public interface YdProcessActivity_GeneratedInjector {
  void injectYdProcessActivity(YdProcessActivity ydProcess);
}
