/*
 * Declares one method, injectApp, which takes the App instance to inject into.
 */
package com.tt.xthy.main;

public interface App_GeneratedInjector {
  void injectApp(
      App App);
}
