/*
 * Single-method interface through which Hilt injects members into an EnterpriseActivity.
 */
package com.tt.xthy.page.mine.enterprise;

public interface EnterpriseActivity_GeneratedInjector {
  void injectEnterpriseActivity(EnterpriseActivity enterpriseActivity);
}
