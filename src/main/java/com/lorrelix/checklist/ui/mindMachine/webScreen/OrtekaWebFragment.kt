/*
 * Shows a web page in a WebView inside a fragment. A JavaScript bridge lets the page hide the
 * WebView while the view model fetches auth data, and show it again when the page is ready. The
 * URL and title come from the arguments bundle built by newInstance. The URL is handed to the view
 * model, and its lastUrl LiveData triggers the actual loadUrl. The WebViewClient callbacks, the
 * view model results and the network-unavailable event all switch the same progress bar, error
 * group and refresh indicator.
 */
package com.lorrelix.checklist.ui.mindMachine.webScreen

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.requireSupportActionBar
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.databinding.FragmentMindMachineWebBinding
import com.lorrelix.checklist.util.Result
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OrtekaWebFragment : Fragment(R.layout.fragment_mind_machine_web) {

    /**
     * The URL argument is passed to the view model as a Koin parameter; with no arguments bundle,
     * null is passed.
     */
    private val viewModel: OrtekaWebViewModel by viewModel { parametersOf(arguments?.getString(WEB_URL)) }
    private val binding by viewBinding(FragmentMindMachineWebBinding::bind)
    /**
     * The fallback title applies only when there is no arguments bundle at all, because
     * Bundle.getInt returns 0 for a bundle that lacks TITLE.
     */
    private val pageTitle by lazy {
        arguments?.getInt(TITLE) ?: R.string.mind_machine
    }

    /**
     * Holds one Snackbar so that repeated errors reuse a single instance; it is cleared in
     * onDestroyView.
     */
    private var snackbar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_sync_simple, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            requireActivity().supportFragmentManager.popBackStack()
            true
        }
        R.id.actionSync -> {
            // Ignores the sync action while a reload is already in progress, so repeated taps do
            // not restart loading.
            if (!binding.swipeRefresh.isRefreshing) {
                reloadPage()
            }
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner, so the callback handles back only while
        // the fragment is started and is removed when it is destroyed. Back first steps through
        // the web history and pops the fragment only when there is none.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    requireActivity().supportFragmentManager.popBackStack()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Turns off the pull gesture. The refresh indicator is still shown and hidden from code by
        // reloadPage and the page callbacks.
        binding.swipeRefresh.isEnabled = false
        // Makes the AndroidConnector methods callable from page JavaScript through a global object
        // of the same name.
        binding.webView.addJavascriptInterface(AndroidConnector(), "AndroidConnector")

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                Log.d(WEB_VIEW_TAG, "onPageStarted: $url")
                binding.pbLoading?.visibility = View.VISIBLE
                binding.groupError?.visibility = View.GONE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                Log.d(WEB_VIEW_TAG, "onPageFinished: $url")
                binding.pbLoading?.visibility = View.GONE
                // Clears the indicator that reloadPage switched on.
                binding.swipeRefresh?.isRefreshing = false

            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                Log.d(
                    WEB_VIEW_TAG,
                    "onReceivedError:"
                )
                showError(R.string.network_error_msg)
            }
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                Log.d(WEB_VIEW_TAG, "onConsoleMessage: ${consoleMessage?.message()}")
                return super.onConsoleMessage(consoleMessage)
            }
        }

        val settings = binding.webView.settings
        settings.domStorageEnabled = true
        // JavaScript must be enabled for the page script to reach the AndroidConnector bridge.
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true

        binding.swipeRefresh.setOnRefreshListener {
            Log.d(WEB_VIEW_TAG, "swipeRefresh: ")
            reloadPage()
        }
    }

    override fun onDestroyView() {
        // Loading is stopped and the WebView destroyed before super, while the binding still
        // refers to the view.
        binding.webView.stopLoading()
        binding.webView.destroy()
        snackbar = null
        super.onDestroyView()
    }

    private fun reloadPage() {
        // The indicator is set before reloading and cleared again in onPageFinished.
        binding.swipeRefresh.isRefreshing = true
        binding.webView.reload()
    }

    /**
     * The Snackbar text is fixed when it is first created. For example, calling showError(A) and
     * later showError(B) shows A both times.
     */
    fun showError(@StringRes message: Int) {
        if (snackbar == null) {
            snackbar = Snackbar.make(binding.clWebView, getString(message), Snackbar.LENGTH_LONG)
        }
        snackbar?.let {
            // Avoids calling show again on a Snackbar that is already visible.
            if (!it.isShown) {
                it.show()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireActivity().requireSupportActionBar().let {
            it.setTitle(pageTitle)
            it.setDisplayShowHomeEnabled(true)
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
        }
        // Each non-null URL emitted is loaded into the WebView. Observing with viewLifecycleOwner
        // stops delivery once the view is destroyed.
        viewModel.lastUrl.observe(viewLifecycleOwner) { openUrl ->
            openUrl?.let { url ->
                Log.d(WEB_VIEW_TAG, "lastUrl load: $url")
                binding.webView?.loadUrl(url)
            }
        }

        // Maps the Loading, Success and Error states to the progress bar and error group. WebView
        // visibility is handled separately by AndroidConnector.
        viewModel.ortekaSellerDataResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> {
                    binding.pbLoading?.visibility = View.VISIBLE
                    binding.groupError?.visibility = View.GONE
                }
                is Result.Success -> {
                    binding.pbLoading?.visibility = View.GONE
                    binding.groupError?.visibility = View.GONE
                }
                is Result.Error -> {
                    binding.pbLoading?.visibility = View.GONE
                    binding.groupError?.visibility = View.VISIBLE
                    binding.tvError?.text = getString(R.string.network_error_msg)
                }
            }
        }

        viewModel.networkUnavailableEvent.observe(viewLifecycleOwner) {
            Log.d(WEB_VIEW_TAG, "networkUnavailableEvent")
            binding.pbLoading?.visibility = View.GONE
            // The refresh indicator is reset here as well, since no onPageFinished callback may
            // follow.
            binding.swipeRefresh?.isRefreshing = false
            binding.groupError?.visibility = View.VISIBLE
            binding.tvError?.text = getString(R.string.network_error_msg)
        }
    }

    /**
     * JavaScript bridge methods run on a WebView background thread, so view changes are posted to
     * the UI thread.
     */
    inner class AndroidConnector {


        @JavascriptInterface
        fun onAuthRequired() {
            binding.webView?.post {
                binding.webView?.visibility = View.GONE
            }
            // Asks the view model for auth data while the page stays hidden until onReadyToShow.
            viewModel.getAuthData()
            Log.d(WEB_VIEW_TAG, "onAuthRequired: ")
        }

        @JavascriptInterface
        fun onReadyToShow() {
            binding.webView?.post {
                binding.webView?.visibility = View.VISIBLE
            }
            Log.d(WEB_VIEW_TAG, "onReadyToShow: ")
        }
    }

    companion object {
        val TAG_FRAGMENT = OrtekaWebFragment::class.java.simpleName
        const val WEB_URL = "WEB_URL"
        const val WEB_VIEW_TAG = "WEB_VIEW_TAG"
        const val TITLE = "TITLE"

        /**
         * Stores the URL and title under the keys that the viewModel and pageTitle delegates read.
         */
        fun newInstance(url: String, @StringRes title: Int) : OrtekaWebFragment =
            OrtekaWebFragment().apply {
                arguments = Bundle().apply {
                    putString(WEB_URL, url)
                    putInt(TITLE, title)
                }
            }
    }
}
