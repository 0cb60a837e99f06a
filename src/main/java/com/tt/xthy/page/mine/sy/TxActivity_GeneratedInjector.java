package com.tt.xthy.page.mine.sy;

/**
 * Declares the one method that injects a TxActivity's dependencies.
 */
public interface TxActivity_GeneratedInjector {
  void injectTxActivity(TxActivity activity);
}
