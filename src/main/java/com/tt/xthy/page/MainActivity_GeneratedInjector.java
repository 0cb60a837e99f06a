/*
 * Declares the hook Hilt calls to inject MainActivity's dependencies.
 */
package com.tt.xthy.page;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
