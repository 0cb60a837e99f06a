/*
 * Declares the method Hilt calls to inject dependencies into a PersonActivity.
 */
package com.tt.xthy.page.mine.person;

public interface PersonActivity_GeneratedInjector {
  void injectPersonActivity(PersonActivity personActivity);
}
