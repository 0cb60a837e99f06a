/*
 * Lets a Hilt component inject dependencies into a given YlActivity.
 */
package com.tt.xthy.page.mine.yl;

public interface YlActivity_GeneratedInjector {
  void injectYlActivity(YlActivity yl);
}
