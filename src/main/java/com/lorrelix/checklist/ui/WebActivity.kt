/*
 * Shows the page whose address arrives in the ARG_WEB_LINK intent extra inside a WebView, with a
 * progress bar shown while each page loads. The WebViewClient ties the bar to page start and page
 * finish. Back presses step through the page history before the screen closes.
 */
package com.lorrelix.checklist.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import com.lorrelix.checklist.R
import com.lorrelix.checklist.base.BaseActivity

class WebActivity : BaseActivity() {

    companion object {
        const val ARG_WEB_LINK = "arg_web_link"
    }

    private lateinit var progress: ProgressBar
    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_web)

        // The toolbar's navigation icon closes the screen at once and does not step through the
        // web history.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        progress = findViewById(R.id.progress)
        webView = findViewById(R.id.webView)

        // JavaScript and DOM storage are on, file and content access are off, and a fixed desktop
        // user agent is sent with every request.
        with(webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadsImagesAutomatically = true
            cacheMode = WebSettings.LOAD_DEFAULT
            setSupportMultipleWindows(false)
            allowFileAccess = false
            allowContentAccess = false
            userAgentString =
                "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.124 Safari/537.36"
        }

        webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                // Load errors are only logged, and nothing is shown to the user here.
                Log.e("WebActivity", error.description.toString())
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                progress.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                progress.visibility = View.GONE
            }
        }

        val url = intent.getStringExtra(ARG_WEB_LINK) ?: ""

        webView.loadUrl(url)
    }

    override fun onBackPressed() {
        // Back first steps through the WebView's history, and the activity finishes only when no
        // earlier page is left.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
