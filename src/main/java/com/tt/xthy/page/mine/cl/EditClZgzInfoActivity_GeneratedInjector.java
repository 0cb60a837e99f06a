/*
 * Single-method interface that accepts an EditClZgzInfoActivity for member injection.
 */
package com.tt.xthy.page.mine.cl;

public interface EditClZgzInfoActivity_GeneratedInjector {
  void injectEditClZgzInfoActivity(EditClZgzInfoActivity editClZgzInfoActivity);
}
