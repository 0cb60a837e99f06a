package com.tt.xthy.page.mine.sj;

/**
 * Generated injector for
 * {@link SjActivity}.
 */
public interface SjActivity_GeneratedInjector {
  /**
   * Entry point Hilt uses to inject the members of SjActivity.
   */
  void injectSjActivity(SjActivity sjActivity);
}
