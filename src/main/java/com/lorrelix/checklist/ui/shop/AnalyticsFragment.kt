/*
 * Shows the page at a URL given as a fragment argument in a WebView with JavaScript, DOM storage
 * and third-party cookies turned on. Pull-to-refresh reloads that URL, and the spinner stops when
 * a page finishes loading. The activity's action bar is hidden while the fragment is resumed and
 * shown again when it stops.
 */
package com.lorrelix.checklist.ui.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.lorrelix.checklist.R
import com.lorrelix.checklist.databinding.FragmentAnalyticsBinding

class AnalyticsFragment : Fragment(R.layout.fragment_analytics) {

    private lateinit var binding: FragmentAnalyticsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAnalyticsBinding.inflate(inflater)
        return binding.root
    }

    companion object {
        private const val ARG_URL = "ARG_URL"

        /**
         * The URL goes into the arguments Bundle, so it is kept when the system recreates the
         * fragment.
         */
        fun newInstance(url: String): AnalyticsFragment {
            return AnalyticsFragment().apply {
                arguments = bundleOf(
                    ARG_URL to url
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.analyticsView.apply {
            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
            webViewClient = object : WebViewClient() {
                // This fires for both the first load and swipe reloads, so it clears the spinner
                // in either case.
                override fun onPageFinished(view: WebView?, url: String?) {
                    binding.swipeRefresh.isRefreshing = false
                }
            }
            loadUrl(stringUrl)
        }
        binding.swipeRefresh.setOnRefreshListener {
            binding.analyticsView.loadUrl(stringUrl)
        }
    }

    private val stringUrl: String by lazy {
        // The URL is read lazily on first use; a missing argument yields an empty string rather
        // than a crash.
        requireArguments().getString(ARG_URL) ?: ""
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }

    /**
     * The bar is restored in onStop, not onPause, so it stays hidden while the fragment is only
     * paused.
     */
    override fun onStop() {
        super.onStop()
        (activity as? AppCompatActivity)?.supportActionBar?.show()
    }
}
