/*
 * Declares the hook Hilt calls to inject HyFragment's dependencies.
 */
package com.tt.xthy.page.hy;

public interface HyFragment_GeneratedInjector {
  void injectHyFragment(HyFragment hyFragment);
}
