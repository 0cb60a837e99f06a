/*
 * Declares the hook Hilt calls to inject FpOperationFragment's dependencies.
 */
package com.tt.xthy.page.fp.operation;

public interface FpOperationFragment_GeneratedInjector {
  void injectFpOperationFragment(FpOperationFragment fpOperationFragment);
}
