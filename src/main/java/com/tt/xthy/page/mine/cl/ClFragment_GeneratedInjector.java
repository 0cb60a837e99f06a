/*
 * Single-method interface that accepts a ClFragment for member injection.
 */
package com.tt.xthy.page.mine.cl;

public interface ClFragment_GeneratedInjector {
  void injectClFragment(ClFragment clFragment);
}
