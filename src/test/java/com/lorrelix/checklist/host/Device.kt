package com.lorrelix.checklist.host

import android.app.Activity
import android.content.pm.PackageManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

/** Android answers the app's pending permission request for [permission]: the user grants or denies it. */
fun answerPermission(activity: Activity, permission: String, granted: Boolean) {
    lateinit var request: ShadowActivity.PermissionsRequest
    waitUntil({ "a request for $permission" }) {
        shadowOf(activity).lastRequestedPermission?.takeIf { permission in it.requestedPermissions }?.also { request = it } != null
    }
    if (granted) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
    val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
}

/** The device's public folders (Pictures and the like) lie inside its external storage, as on Android (Robolectric keeps them apart). */
fun publicFoldersInExternalStorage() {
    org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(
        android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES).parentFile!!.toPath())
}
