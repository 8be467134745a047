/*
 * Shows a web page in a WebView and hands it the stored token when the page asks. Each URL from
 * the view model's flow is loaded into the WebView, and its origin is saved in diskOrigin first.
 * The page's script then calls Android.onAwaitingToken, and evaluateJavascript posts the token to
 * that saved origin. Any request made before a usable origin is saved sends nothing. Downloads
 * started by the page go to the system DownloadManager.
 */
package com.lorrelix.checklist.ui.shop

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.ext.requireSupportActionBar
import com.lorrelix.checklist.databinding.FragmentDiskBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyDiskFragment : Fragment(R.layout.fragment_disk) {

    private val viewModel by viewModel<MyDiskViewModel>()

    private lateinit var binding: FragmentDiskBinding

    /**
     * Written by the URL collector and read when the token is posted; null until a URL arrives, or
     * when originOf rejects the URL.
     */
    private var diskOrigin: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDiskBinding.inflate(inflater)
        return binding.root
    }

    /**
     * The toolbar up arrow acts as a back press; every other item falls through to default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            requireActivity().onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this, the fragment never receives onOptionsItemSelected for the up arrow.
        setHasOptionsMenu(true)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(requireActivity().requireSupportActionBar()) {
            show()
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp)
            title = getString(R.string.file_hub)
        }

        binding.analyticsView.apply {
            visibility = View.VISIBLE
            with(settings) {
                domStorageEnabled = true
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                allowFileAccess = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                this.loadWithOverviewMode = true
                useWideViewPort = true
            }
            scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
            isScrollbarFadingEnabled = false

            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptThirdPartyCookies(this, true)

            // The page reaches JsObject as window.Android, which is how it asks for the token.
            addJavascriptInterface(JsObject(), "Android")
        }

        val webView = binding.analyticsView
        // Runs only while the view is started. The origin is updated before loading, so a later
        // token request targets the page just loaded.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.attachmentDownloadResult.collect {
                diskOrigin = originOf(it)
                webView.loadUrl(it)
            }
        }

        // A URL that DownloadManager.Request rejects with IllegalArgumentException is dropped
        // without notice.
        binding.analyticsView.setDownloadListener { url, _, _, _, _ ->
            val request = try {
                DownloadManager.Request(Uri.parse(url))
            } catch (e: IllegalArgumentException) {
                return@setDownloadListener
            }

            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            request.setTitle(URLUtil.guessFileName(url, null, null))
            request.setDescription("Downloading image")
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            // The name is "image_" plus a local timestamp to the second, so two downloads started
            // in the same second get the same name.
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS, "image_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
                    Date()
                )
            )

            val dm = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            dm.enqueue(request)
        }
    }

    /**
     * Получаем токен и передаем его в нашу вебку
     */
    private fun evaluateJavascript() {
        // JavaScript interface calls arrive off the main thread. This scope dispatches on the main
        // thread, which WebView calls need, and waits until the fragment is started.
        lifecycleScope.launchWhenStarted {
            val origin = diskOrigin ?: return@launchWhenStarted
            // The origin is postMessage's target, so the message reaches the page only if its
            // origin matches.
            val script = "window.postMessage({ token:'${AppSettings.getInstance().token}' }, '$origin');"
            binding.analyticsView.evaluateJavascript(script, null)
        }
    }

    private fun originOf(url: String): String? {
        val uri = Uri.parse(url)
        val scheme = uri.scheme ?: return null
        val host = uri.host ?: return null
        val origin = if (uri.port != -1) "$scheme://$host:${uri.port}" else "$scheme://$host"
        return origin.takeIf { o -> o.none { it == '\'' || it == '\\' || it.isWhitespace() } }
    }

    inner class JsObject {

        @JavascriptInterface
        fun onAwaitingToken(message: String) {
            // Any other message is ignored.
            if (message == "awaiting_token") {
                evaluateJavascript()
            }
        }
    }

    companion object {

        fun newInstance() = MyDiskFragment()
    }
}
