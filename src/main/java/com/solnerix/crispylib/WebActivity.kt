/*
 * Fills the window with a WebView and attaches an AuthUrlWebViewClient before anything loads. It
 * titles the window from the intent and loads the url extra; without one the view stays empty.
 */
package com.solnerix.crispylib

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView
import app.ads.AuthUrlWebViewClient

/**
 * Shows the page of the "url" extra under the "title" extra.
 */
class WebActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title")
        val webView = WebView(this)
        webView.webViewClient = AuthUrlWebViewClient()
        setContentView(webView)
        intent.getStringExtra("url")?.let { webView.loadUrl(it) }
    }
}
