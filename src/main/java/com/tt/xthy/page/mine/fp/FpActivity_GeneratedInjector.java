/*
 * Single-method interface through which Hilt injects members into an FpActivity.
 */
package com.tt.xthy.page.mine.fp;

public interface FpActivity_GeneratedInjector {
  void injectFpActivity(FpActivity fpActivity);
}
