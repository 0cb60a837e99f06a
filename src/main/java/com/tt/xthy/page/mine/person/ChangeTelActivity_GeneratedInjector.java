/*
 * Declares the method Hilt calls to inject dependencies into a ChangeTelActivity.
 */
package com.tt.xthy.page.mine.person;

public interface ChangeTelActivity_GeneratedInjector {
  void injectChangeTelActivity(ChangeTelActivity changeTelActivity);
}
