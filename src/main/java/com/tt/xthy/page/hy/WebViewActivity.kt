/*
 * Shows a web page inside the app. init sets up the screen's loading state, status bar and toolbar
 * back button, then configures the WebView, and only after that loads the address passed in the
 * launching intent under "url".
 */
package com.tt.xthy.page.hy

import android.os.Build
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.tt.xthy.databinding.ActivityWebviewBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebViewActivity : BaseBindingActivity<ActivityWebviewBinding>() {

    private var url: String = ""

    override fun getViewBinding() = ActivityWebviewBinding.inflate(layoutInflater)

    override fun init(savedInstanceState: Bundle?) {
        loadingInit()
        immersionBar()
        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Returning false lets the WebView load every clicked link itself, so navigation
                // stays on this screen rather than opening an outside browser.
                return false
            }
        }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.blockNetworkImage = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets a secure page still load some insecure content, such as
            // images.
            binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        binding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.setSupportZoom(false)
        binding.webView.settings.useWideViewPort = false
        binding.webView.settings.builtInZoomControls = false
        // A missing "url" extra becomes the text "null" through toString, never a Kotlin null.
        url = intent.getStringExtra("url").toString()
        binding.webView.loadUrl(url)
    }
}
