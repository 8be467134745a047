package com.lorrelix.checklist.util.network

import android.content.Context
import android.webkit.CookieManager
import com.lorrelix.checklist.core.utils.NetworkUtils

fun Context.isNetworkAvailable(): Boolean = NetworkUtils.isNetworkAvailable(this)

/**
 * Drops the web views' cookies, so no web page keeps the session of a user who logged out.
 */
fun clearWebViewCookies(context: Context) {
    CookieManager.getInstance().apply {
        removeAllCookies(null)
        flush()
    }
}
