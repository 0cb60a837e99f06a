/*
 * Single-method interface through which Hilt injects members into a ContractActivity.
 */
package com.tt.xthy.page.mine.contract;

public interface ContractActivity_GeneratedInjector {
  void injectContractActivity(ContractActivity contractActivity);
}
