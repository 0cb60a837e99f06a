/*
 * Declares the hook Hilt calls to inject HyDetailActivity's dependencies.
 */
package com.tt.xthy.page.hy;

public interface HyDetailActivity_GeneratedInjector {
  void injectHyDetailActivity(HyDetailActivity hyDetailActivity);
}
