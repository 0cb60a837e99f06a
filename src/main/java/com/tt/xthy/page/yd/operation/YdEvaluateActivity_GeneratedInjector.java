/*
 * Lets a Hilt component inject dependencies into a given YdEvaluateActivity.
 */
package com.tt.xthy.page.yd.operation;

public interface YdEvaluateActivity_GeneratedInjector {
  void injectYdEvaluateActivity(YdEvaluateActivity ydEvaluate);
}
