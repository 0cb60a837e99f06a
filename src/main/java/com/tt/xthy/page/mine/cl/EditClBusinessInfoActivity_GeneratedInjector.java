/*
 * Single-method interface that accepts an EditClBusinessInfoActivity for member injection.
 */
package com.tt.xthy.page.mine.cl;

public interface EditClBusinessInfoActivity_GeneratedInjector {
  void injectEditClBusinessInfoActivity(EditClBusinessInfoActivity editClBusinessInfoActivity);
}
