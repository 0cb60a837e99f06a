/*
 * Single-method interface that accepts an EditClYszInfoActivity for member injection.
 */
package com.tt.xthy.page.mine.cl;

public interface EditClYszInfoActivity_GeneratedInjector {
  void injectEditClYszInfoActivity(EditClYszInfoActivity editClYszInfoActivity);
}
