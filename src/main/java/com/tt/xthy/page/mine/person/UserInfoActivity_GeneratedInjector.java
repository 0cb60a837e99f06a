/*
 * Declares the method Hilt calls to inject dependencies into a UserInfoActivity.
 */
package com.tt.xthy.page.mine.person;

public interface UserInfoActivity_GeneratedInjector {
  void injectUserInfoActivity(UserInfoActivity userInfoActivity);
}
