/*
 * Lets a Hilt component inject dependencies into a given XtptActivity.
 */
package com.tt.xthy.page.xtpt;

public interface XtptActivity_GeneratedInjector {
  void injectXtptActivity(XtptActivity xtptActivity);
}
