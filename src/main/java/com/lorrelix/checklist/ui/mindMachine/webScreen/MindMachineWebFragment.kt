/*
 * Shows a web page in a WebView and links it to a view model for navigation and session setup. The
 * start URL and a title resource id arrive in the arguments built by newInstance, and the URL is
 * also passed to the view model. The WebView does not follow link clicks itself: it hands each URL
 * to the view model, and the lastUrl observer loads whatever URL it emits. The page calls back
 * through the MobileConnector bridge. An auth request hides the page and asks the view model for
 * data, a successful result injects a session id into the page, and a ready signal clears the
 * page, calls loadInitialPage and shows it again.
 */
package com.lorrelix.checklist.ui.mindMachine.webScreen

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.requireSupportActionBar
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.databinding.FragmentMindMachineWebBinding
import com.lorrelix.checklist.util.Result

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MindMachineWebFragment : Fragment(R.layout.fragment_mind_machine_web) {

    /**
     * Bundle.getInt returns 0 for a missing key, so the mind_machine fallback applies only when
     * there are no arguments at all, not when TITLE alone is absent.
     */
    val pageTitle by lazy {
        arguments?.getInt(TITLE) ?: R.string.mind_machine
    }

    /**
     * The start URL is handed to the view model when it is created, so it must be in the arguments
     * before the view model is first accessed.
     */
    private val viewModel: MindMachineWebViewModel by viewModel {
        parametersOf(arguments?.getString(WEB_URL))
    }

    /**
     * Built lazily by showError and reused, so repeated errors share one snackbar until
     * onDestroyView clears it.
     */
    private var snackbar: Snackbar? = null
    private val binding by viewBinding(FragmentMindMachineWebBinding::bind)

    companion object {

        const val WEB_URL = "WEB_URL"
        const val TITLE = "TITLE"
        const val WEB_VIEW_TAG = "WEB_VIEW_TAG"
        val TAG_FRAGMENT: String = MindMachineWebFragment::class.java.simpleName
        // Delay in milliseconds between blanking the page and calling loadInitialPage in
        // onReadyToShow.
        const val RELOAD_DELAY = 500L

        fun newInstance(url: String, title: Int) = MindMachineWebFragment().apply {
            arguments = bundleOf(WEB_URL to url, TITLE to title)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_sync_simple, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                requireActivity().supportFragmentManager.popBackStack()
            }
            R.id.actionSync -> {
                // Skipped while a reload is already showing the refresh spinner, so repeated taps
                // don't restart loading.
                if (!binding.swipeRefresh.isRefreshing) reloadPage()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Back first walks the WebView's own history and leaves the screen only when there is
        // nothing to go back to.
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack()
                    } else {
                        requireActivity().supportFragmentManager.popBackStack()
                    }
                }
            }
        // Passing the fragment as lifecycle owner ties the callback to this fragment's lifecycle,
        // so back presses are no longer routed here once it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pull gesture is off; the layout only shows the refresh spinner, driven by reloadPage
        // and cleared in onPageFinished.
        binding.swipeRefresh.isEnabled = false
        // Exposes the bridge to page scripts under the name MobileConnector, which the injected
        // setSessionId call also uses.
        binding.webView.addJavascriptInterface(MobileConnector(), "MobileConnector")
        binding.webView.apply {
            settings.apply {
                domStorageEnabled = true
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
            }
        }
        binding.webView.webViewClient = object : WebViewClient() {
            // Returning true cancels the WebView's own navigation. The URL only reaches the view
            // model, and the page changes only when lastUrl emits a non-null URL.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                Log.d(WEB_VIEW_TAG, "shouldOverrideUrlLoading: $url")
                viewModel.updateLastUrl(url)
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                Log.d(WEB_VIEW_TAG, "onPageStarted: $url")
                // A new load hides any earlier error group, so a successful retry clears the error
                // state.
                binding.pbLoading.visibility = VISIBLE
                binding.groupError.visibility = GONE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                Log.d(WEB_VIEW_TAG, "onPageFinished: $url")
                binding.pbLoading.visibility = GONE
                binding.swipeRefresh.isRefreshing = false
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                Log.d(WEB_VIEW_TAG, "onReceivedError:")
                // Reported for every failed resource request, which covers subresources as well as
                // the main page; showError skips showing while the snackbar is already visible.
                showError(R.string.network_error_msg)
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                Log.d(WEB_VIEW_TAG, "onConsoleMessage: ${consoleMessage?.message()}")
                return super.onConsoleMessage(consoleMessage)
            }
        }
        binding.swipeRefresh.setOnRefreshListener {
            Log.d(WEB_VIEW_TAG, "swipeRefresh: ")
            reloadPage()
        }
    }

    /**
     * The WebView is stopped and destroyed before super while the binding still points at this
     * view.
     */
    override fun onDestroyView() {
        binding.webView.stopLoading()
        binding.webView.destroy()
        // The snackbar keeps a reference to the old view, so it is dropped and rebuilt on the next
        // error.
        snackbar = null
        super.onDestroyView()
    }

    private fun reloadPage() {
        binding.swipeRefresh.isRefreshing = true
        binding.webView.reload()
    }

    private fun isConfiguredOrigin(url: String?): Boolean {
        val base = arguments?.getString(WEB_URL)?.let { Uri.parse(it) } ?: return false
        val current = url?.let { Uri.parse(it) } ?: return false
        return base.scheme.equals(current.scheme, ignoreCase = true) &&
            base.host.equals(current.host, ignoreCase = true) &&
            base.port == current.port
    }

    /**
     * The message is read only when the snackbar is first built; later calls reuse that text until
     * the view is destroyed.
     */
    fun showError(message: Int) {
        if (snackbar == null) {
            snackbar = Snackbar.make(binding.clWebView, getString(message), Snackbar.LENGTH_LONG)
        }
        snackbar?.takeIf { !it.isShown }?.show()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireActivity().requireSupportActionBar().apply {
            setTitle(pageTitle)
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
        }
        viewModel.mindMachineDataResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> {
                    binding.pbLoading.visibility = VISIBLE
                }
                is Result.Success -> {
                    binding.webView.post {
                        // Checked inside post against the URL loaded at that moment, so the token
                        // is injected only while the WebView shows the configured origin.
                        if (isConfiguredOrigin(binding.webView.url)) {
                            // The token is placed inside single quotes in a javascript: URL and
                            // run by the page's setSessionId function.
                            binding.webView.loadUrl("javascript:MobileConnector.setSessionId('${result.data.token}')")
                        }
                    }
                    binding.pbLoading.isVisible = false
                }
                is Result.Error -> {
                    binding.pbLoading.visibility = GONE
                }
            }
        }
        // Every non-null URL emitted here is loaded, including those handed over by
        // shouldOverrideUrlLoading.
        viewModel.lastUrl.observe(viewLifecycleOwner) { url ->
            if (url != null) {
                Log.d(WEB_VIEW_TAG, "lastUrl load: $url")
                binding.webView.loadUrl(url)
            }
        }
        // Clears both progress indicators and shows the in-layout error group instead of the
        // snackbar.
        viewModel.networkUnavailableEvent.observe(viewLifecycleOwner) {
            Log.d(WEB_VIEW_TAG, "networkUnavailableEvent")
            binding.pbLoading.visibility = GONE
            binding.swipeRefresh.isRefreshing = false
            binding.groupError.isVisible = true
            binding.tvError.text = getString(R.string.network_error_msg)
        }
    }

    /**
     * Its methods are called from page scripts on a WebView background thread, not the main
     * thread, so every view change goes through webView.post.
     */
    inner class MobileConnector {

        @JavascriptInterface
        fun onAuthRequired(csrfToken: String) {
            // Hiding the page marks that an auth round is under way; onReadyToShow acts only while
            // the WebView is hidden.
            binding.webView.post {
                binding.webView.isVisible = false
            }
            // Called directly on the bridge thread; the result arrives through
            // mindMachineDataResult, whose Success branch injects the session id.
            viewModel.getMindMachineData(csrfToken)
            Log.d(WEB_VIEW_TAG, "onAuthRequired: ")
        }

        @JavascriptInterface
        fun onReadyToShow() {
            binding.webView.post {
                // A ready signal while the page is already visible does nothing, so only the first
                // one after a hide triggers the reload.
                if (!binding.webView.isVisible) {
                    binding.webView.loadUrl("about:blank")
                    // The no-argument Handler binds to the current thread's Looper, which is the
                    // main thread here because this runs inside post.
                    Handler().postDelayed({
                        viewModel.loadInitialPage()
                        binding.webView.isVisible = true
                    }, RELOAD_DELAY)
                }
            }
            Log.d(WEB_VIEW_TAG, "onReadyToShow: ")
        }

        @JavascriptInterface
        fun onSessionIdValidationError() {
            Log.d(WEB_VIEW_TAG, "onSessionIdValidationError: ")
            // The page stays hidden and the error group shows the authorization message; a later
            // onReadyToShow can still restore the page because the WebView is hidden.
            binding.webView.post {
                binding.webView.isVisible = false
                binding.groupError.isVisible = true
                binding.tvError.text = getString(R.string.error_authorization)
            }
        }
    }
}
