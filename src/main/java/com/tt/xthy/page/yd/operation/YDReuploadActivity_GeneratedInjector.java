/*
 * Lets a Hilt component inject dependencies into a given YDReuploadActivity.
 */
package com.tt.xthy.page.yd.operation;

public interface YDReuploadActivity_GeneratedInjector {
  void injectYDReuploadActivity(YDReuploadActivity yDReupload);
}
