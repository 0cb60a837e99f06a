/*
 * Single-method interface that accepts an AddClNewActivity for member injection.
 */
package com.tt.xthy.page.mine.cl;

public interface AddClNewActivity_GeneratedInjector {
  void injectAddClNewActivity(AddClNewActivity addClNewActivity);
}
