package com.tt.xthy.page.mine.sy;

/**
 * Declares the one method that injects a TxRecordActivity's dependencies.
 */
public interface TxRecordActivity_GeneratedInjector {
  void injectTxRecordActivity(TxRecordActivity activity);
}
