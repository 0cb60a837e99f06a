/*
 * Single-method interface that accepts an EditClNewActivity for member injection.
 */
package com.tt.xthy.page.mine.cl;

public interface EditClNewActivity_GeneratedInjector {
  void injectEditClNewActivity(EditClNewActivity editClNewActivity);
}
