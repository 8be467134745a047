/*
 * Shows the reports web page in a WebView and hands the stored token to that page when its script
 * asks for it. The view model delivers the URL once. The fragment records that URL's origin, loads
 * it, and exposes JsObject to page script under the name "Android". When the page calls
 * Android.onAwaitingToken("awaiting_token"), a coroutine waits for the started state, confirms the
 * page is still on the recorded origin, and posts the token with window.postMessage. If no URL is
 * found, a toast is shown instead.
 */
package com.lorrelix.checklist.ui.webViews

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.ext.requireSupportActionBar
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.databinding.FragmentDiskBinding
import com.lorrelix.toastcompat.ToastCompat
import org.koin.androidx.viewmodel.ext.android.viewModel

class DashboardsFragment : Fragment(R.layout.fragment_disk) {

    companion object {
        fun newInstance() = DashboardsFragment()
    }

    private val viewModel: DashboardsViewModel by viewModel()

    private lateinit var binding: FragmentDiskBinding

    /**
     * Scheme, host and optional port of the URL last delivered by the view model. While this is
     * null, no token is ever posted.
     */
    private var allowedOrigin: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDiskBinding.inflate(inflater)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            requireActivity().onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onOptionsItemSelected is not offered the action bar's home item.
        setHasOptionsMenu(true)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().requireSupportActionBar().apply {
            show()
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp)
            title = getString(R.string.reports)
        }
        binding.analyticsView.run {
            visibility = View.VISIBLE
            settings.apply {
                domStorageEnabled = true
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                allowFileAccess = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                loadWithOverviewMode = true
                useWideViewPort = true
            }
            scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
            isScrollbarFadingEnabled = false
            CookieManager.getInstance().apply {
                setAcceptThirdPartyCookies(this@run, true)
            }
            // Page script can call only the @JavascriptInterface methods of JsObject, as
            // Android.methodName(...).
            addJavascriptInterface(JsObject(), "Android")
        }
        viewModel.stringUrl.observe(viewLifecycleOwner, EventObserver {
            // The origin is stored before loadUrl, so it is already set by the time the page can
            // reach the bridge.
            allowedOrigin = originOf(it)
            binding.analyticsView.loadUrl(it)
        })
        viewModel.error.observe(viewLifecycleOwner, EventObserver {
            ToastCompat.makeText(
                requireContext(),
                getString(R.string.error_on_loading_data),
                Toast.LENGTH_SHORT
            ).show()
        })
    }


    inner class JsObject {
        @JavascriptInterface
        fun onAwaitingToken(message: String) {
            if (message == "awaiting_token") {
                evaluateJavascript()
            }
        }
    }

    private fun evaluateJavascript() {
        // The block runs on the main thread, where WebView may be touched. It waits until the
        // fragment is at least started and is dropped if the lifecycle is destroyed first.
        lifecycleScope.launchWhenStarted {
            val origin = allowedOrigin ?: return@launchWhenStarted
            // If the page has navigated elsewhere, its origin differs from the stored one and
            // nothing is sent.
            if (originOf(binding.analyticsView.url) != origin) return@launchWhenStarted
            val last = "'"
            val script =
                "window.postMessage({ " + "token:" + "'" + AppSettings.getInstance().getToken() + last +" "+ "}, '" + origin + "');"
            binding.analyticsView.evaluateJavascript(script, null)
        }
    }

    private fun originOf(url: String?): String? {
        val uri = Uri.parse(url ?: return null)
        val scheme = uri.scheme ?: return null
        val host = uri.host ?: return null
        return if (uri.port == -1) "$scheme://$host" else "$scheme://$host:${uri.port}"
    }
}
