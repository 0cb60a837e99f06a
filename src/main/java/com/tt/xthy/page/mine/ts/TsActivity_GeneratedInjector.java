/*
 * Declares one method, injectTsActivity, which takes the TsActivity to inject.
 */
package com.tt.xthy.page.mine.ts;

public interface TsActivity_GeneratedInjector {
  void injectTsActivity(TsActivity tsActivity);
}
