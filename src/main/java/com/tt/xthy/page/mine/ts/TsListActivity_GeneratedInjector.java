/*
 * Declares one method, injectTsListActivity, which takes the TsListActivity to inject.
 */
package com.tt.xthy.page.mine.ts;

public interface TsListActivity_GeneratedInjector {
  void injectTsListActivity(TsListActivity tsListActivity);
}
