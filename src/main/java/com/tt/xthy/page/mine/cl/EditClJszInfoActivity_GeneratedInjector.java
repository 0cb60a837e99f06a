/*
 * Single-method interface that accepts an EditClJszInfoActivity for member injection.
 */
package com.tt.xthy.page.mine.cl;

public interface EditClJszInfoActivity_GeneratedInjector {
  void injectEditClJszInfoActivity(EditClJszInfoActivity editClJszInfoActivity);
}
