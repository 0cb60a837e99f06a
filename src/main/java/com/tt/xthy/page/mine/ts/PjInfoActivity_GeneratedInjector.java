/*
 * Declares one method, injectPjInfoActivity, which takes the PjInfoActivity to inject.
 */
package com.tt.xthy.page.mine.ts;

public interface PjInfoActivity_GeneratedInjector {
  void injectPjInfoActivity(PjInfoActivity pjInfoActivity);
}
