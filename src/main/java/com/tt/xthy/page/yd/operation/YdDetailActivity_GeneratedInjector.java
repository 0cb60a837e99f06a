/*
 * Lets a Hilt component inject dependencies into a given YdDetailActivity.
 */
package com.tt.xthy.page.yd.operation;

public interface YdDetailActivity_GeneratedInjector {
  void injectYdDetailActivity(YdDetailActivity ydDetail);
}
