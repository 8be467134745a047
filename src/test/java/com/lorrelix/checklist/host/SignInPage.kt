package com.lorrelix.checklist.host

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

/** A web browser is installed on the device (sign-in pages open in it). */
fun browserInstalled(context: Context) {
    val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
    val packages = shadowOf(context.packageManager)
    packages.installPackage(PackageInfo().apply {
        packageName = browser.packageName
        @Suppress("DEPRECATION")
        signatures = arrayOf(Signature(ByteArray(16) { it.toByte() }))
    })
    packages.addActivityIfNotPresent(browser)
    packages.addIntentFilterForActivity(browser, IntentFilter("android.intent.action.VIEW").apply {
        addCategory("android.intent.category.BROWSABLE")
        addCategory("android.intent.category.DEFAULT")
        addDataScheme("http")
        addDataScheme("https")
    })
}

/**
 * The identity provider's sign-in page that [activity] opened in the browser: the user signs in
 * there as [email], and the page redirects back with its authorization code.
 */
fun signInPageAnswers(activity: Activity, email: String) {
    lateinit var opened: ShadowActivity.IntentForResult
    waitUntil({ "sign-in page opened" }) {
        generateSequence { shadowOf(activity).nextStartedActivityForResult }.firstOrNull { it.intent.hasExtra("authRequest") }
            ?.also { opened = it } != null
    }
    val request = AuthorizationRequest.jsonDeserialize(opened.intent.getStringExtra("authRequest")!!)
    val redirect = AuthorizationResponse.Builder(request).setAuthorizationCode(email).setState(request.state).build().toIntent()
    shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_OK, redirect)
}
