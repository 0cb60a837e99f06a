/*
 * Declares the single hook through which a LoginActivity receives its injected members.
 */
package com.tt.xthy.page.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
