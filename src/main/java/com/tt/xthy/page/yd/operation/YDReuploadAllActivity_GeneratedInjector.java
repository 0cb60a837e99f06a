/*
 * Lets a Hilt component inject dependencies into a given YDReuploadAllActivity.
 */
package com.tt.xthy.page.yd.operation;

public interface YDReuploadAllActivity_GeneratedInjector {
  void injectYDReuploadAllActivity(YDReuploadAllActivity yDReuploadAll);
}
