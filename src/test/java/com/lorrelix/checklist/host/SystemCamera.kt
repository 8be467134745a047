package com.lorrelix.checklist.host

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.IntentCompat
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Android grants the permissions the activity asked for last, and hands it the answer. */
fun grantRequestedPermissions(activity: Activity) {
    val request = shadowOf(activity).lastRequestedPermission ?: return
    shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
}

/** The colour of the photo the system camera takes (one colour, as a test can tell it where it is drawn). */
const val SYSTEM_CAMERA_PHOTO = 0xFF3366CC.toInt()

/**
 * The system camera app answers the activity's capture request: a photo written where the app
 * asked (EXTRA_OUTPUT), then RESULT_OK.
 */
fun systemCameraTakesPhoto(activity: Activity) {
    val shadow = shadowOf(activity)
    var request: Intent? = null
    waitUntil({ "a capture request" }) {
        request = generateSequence { shadow.nextStartedActivityForResult?.intent }.firstOrNull { it.action == MediaStore.ACTION_IMAGE_CAPTURE }
        request != null
    }
    val output = IntentCompat.getParcelableExtra(request!!, MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
    activity.contentResolver.openOutputStream(output)!!.use {
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(SYSTEM_CAMERA_PHOTO) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
    }
    shadow.receiveResult(request, Activity.RESULT_OK, Intent())
}

/** Android runs the services the app started since the last call (Robolectric only records them). */
fun startedServicesRun(context: Context) {
    val shadow = shadowOf(context.applicationContext as Application)
    generateSequence { shadow.nextStartedService }.forEach { intent ->
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Service>
        Robolectric.buildService(type, intent).create().startCommand(0, 1)
    }
}

/** The device has a camera app that answers capture requests, as Android resolves them. */
fun cameraAppInstalled(context: Context) {
    val camera = android.content.ComponentName("com.android.camera", "com.android.camera.Camera")
    shadowOf(context.packageManager).apply {
        addActivityIfNotPresent(camera)
        addIntentFilterForActivity(camera, android.content.IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }
}
