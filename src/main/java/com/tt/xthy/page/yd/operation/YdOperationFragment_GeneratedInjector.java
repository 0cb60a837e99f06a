/*
 * Lets a Hilt component inject dependencies into a given YdOperationFragment.
 */
package com.tt.xthy.page.yd.operation;

public interface YdOperationFragment_GeneratedInjector {
  void injectYdOperationFragment(YdOperationFragment ydoperationFragment);
}
