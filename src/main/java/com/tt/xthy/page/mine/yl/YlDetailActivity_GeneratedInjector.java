/*
 * Lets a Hilt component inject dependencies into a given YlDetailActivity.
 */
package com.tt.xthy.page.mine.yl;

public interface YlDetailActivity_GeneratedInjector {
  void injectYlDetailActivity(YlDetailActivity ylDetail);
}
