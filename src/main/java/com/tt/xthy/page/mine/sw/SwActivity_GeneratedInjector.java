/*
 * Declares the one method that injects a SwActivity's dependencies.
 */
package com.tt.xthy.page.mine.sw;

public interface SwActivity_GeneratedInjector {
  void injectSwActivity(SwActivity activity);
}
