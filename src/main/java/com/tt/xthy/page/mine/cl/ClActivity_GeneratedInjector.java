/*
 * Single-method interface that accepts a ClActivity for member injection.
 */
package com.tt.xthy.page.mine.cl;

public interface ClActivity_GeneratedInjector {
  void injectClActivity(ClActivity clActivity);
}
