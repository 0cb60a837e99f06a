/*
 * Single-method interface that accepts an AddClActivity for member injection.
 */
package com.tt.xthy.page.mine.cl;

public interface AddClActivity_GeneratedInjector {
  void injectAddClActivity(AddClActivity addClActivity);
}
