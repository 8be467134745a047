package com.lorrelix.checklist.host

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import android.content.pm.PackageManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Android answers the app's pending permission request for [permission]: the user grants or denies
 * it, and the system's permission screen hands its result back, after which the activity takes a
 * new request (until then Android cancels each new one at once).
 */
fun answerPermission(activity: Activity, permission: String, granted: Boolean) {
    lateinit var request: ShadowActivity.PermissionsRequest
    waitUntil({ "a request for $permission" }) {
        shadowOf(activity).lastRequestedPermission?.takeIf { permission in it.requestedPermissions }?.also { request = it } != null
    }
    if (granted) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
    val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
    val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(request.requestedPermissions.size) { result })
    ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, activity, "dispatchRequestPermissionsResult",
        ClassParameter.from(Int::class.javaPrimitiveType, request.requestCode), ClassParameter.from(Intent::class.java, answer))
}

/** The device stands at [latitude], [longitude]: its GPS is on and has a fix there. */
fun deviceAt(context: Context, latitude: Double, longitude: Double) {
    val gps = shadowOf(context.getSystemService(LocationManager::class.java))
    gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).also {
        it.latitude = latitude
        it.longitude = longitude
        it.accuracy = 5f
        it.time = System.currentTimeMillis()
        it.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    })
}

/** The device stands at the seeded Centre store (S100). */
fun deviceAtCentreStore(context: Context) = deviceAt(context, 55.75, 37.61)

/**
 * Android's drawing calls a view's `onAnimationEnd` once the view's animation has run to its end
 * (a spinner's listener hangs on it); Robolectric runs the animation and clears it without the
 * call. Waits for [view]'s running animation to end, then makes the call.
 */
fun animationEnds(view: View) {
    waitUntil({ "the animation of $view ends" }) { view.animation == null }
    View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(view)
}
