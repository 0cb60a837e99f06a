package com.tt.xthy.page.hy;

/**
 * Generated injector interface for WebViewActivity
 */
public interface WebViewActivity_GeneratedInjector {

  /**
   * This method injects needed dependencies into the marked class
   */
  void injectWebViewActivity(WebViewActivity myWebview);
}
