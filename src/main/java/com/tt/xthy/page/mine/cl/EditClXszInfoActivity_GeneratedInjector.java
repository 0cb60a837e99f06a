/*
 * Single-method interface that accepts an EditClXszInfoActivity for member injection.
 */
package com.tt.xthy.page.mine.cl;

public interface EditClXszInfoActivity_GeneratedInjector {
  void injectEditClXszInfoActivity(EditClXszInfoActivity editClXszInfoActivity);
}
