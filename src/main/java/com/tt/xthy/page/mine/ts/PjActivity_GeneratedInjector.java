/*
 * Declares one method, injectPjActivity, which takes the PjActivity to inject.
 */
package com.tt.xthy.page.mine.ts;

public interface PjActivity_GeneratedInjector {
  void injectPjActivity(PjActivity pjActivity);
}
