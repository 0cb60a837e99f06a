package com.tt.xthy.page.mine.sy;

/**
 * Declares the one method that injects a SyActivity's dependencies.
 */
public interface SyActivity_GeneratedInjector {
  void injectSyActivity(SyActivity activity);
}
