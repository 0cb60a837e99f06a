// Stand-in for AgentWeb: a plain android.webkit.WebView added to the given parent, with the builder chain the app calls.
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AgentWeb {
    private final WebView webView;
    private final WebLifeCycle lifeCycle;

    private AgentWeb(WebView webView) {
        this.webView = webView;
        this.lifeCycle = new WebLifeCycle(webView);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebLifeCycle getWebLifeCycle() {
        return lifeCycle;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public static class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            WebView web = new WebView(activity);
            web.getSettings().setJavaScriptEnabled(true);
            web.getSettings().setDomStorageEnabled(true);
            // No WebChromeClient is set, so JavaScript alert dialogs and file choosers do not
            // appear, unlike in the library's web view.
            web.setWebViewClient(new WebViewClient());
            parent.addView(web, params);
            return new IndicatorBuilder(web);
        }
    }

    public static class IndicatorBuilder {
        private final WebView web;

        IndicatorBuilder(WebView web) {
            this.web = web;
        }

        /**
         * No progress indicator is added here, unlike the library's default progress bar.
         */
        public CommonBuilder useDefaultIndicator() {
            return new CommonBuilder(web);
        }
    }

    public static class CommonBuilder {
        private final WebView web;

        CommonBuilder(WebView web) {
            this.web = web;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(web);
        }
    }

    public static class PreAgentWeb {
        private final WebView web;

        PreAgentWeb(WebView web) {
            this.web = web;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            web.loadUrl(url);
            return new AgentWeb(web);
        }
    }
}
