/*
 * Single-method interface that accepts an EditClIdCardInfoActivity for member injection.
 */
package com.tt.xthy.page.mine.cl;

public interface EditClIdCardInfoActivity_GeneratedInjector {
  void injectEditClIdCardInfoActivity(EditClIdCardInfoActivity editClIdCardInfoActivity);
}
