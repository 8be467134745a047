package com.lorrelix.checklist.core.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.lorrelix.checklist.R

object PermissionUtils {

    private const val PREFS_NAME = "permission_rationale_status"

    @JvmStatic
    fun isPermissionGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun isMicPermissionsGranted(context: Context): Boolean =
        isPermissionGranted(context, Manifest.permission.RECORD_AUDIO)

    /**
     * From Android 13 (API 33) notifications need a runtime permission: it is asked through
     * [launcher] unless granted already.
     */
    @JvmStatic
    fun grantNotificationPermissionIfNeeded(context: Context, launcher: ActivityResultLauncher<String>) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !isPermissionGranted(context, Manifest.permission.POST_NOTIFICATIONS)
        ) {
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Remembers that [permission] was denied once, so that [neverAskAgainSelected] can tell a
     * first request from a "never ask again".
     */
    @JvmStatic
    fun setShouldShowStatus(context: Context, permission: String) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(permission, true).apply()
    }

    /**
     * True once the permission was denied before and the system no longer shows a rationale:
     * a request would be denied without a dialog.
     */
    @JvmStatic
    fun neverAskAgainSelected(activity: Activity, permission: String): Boolean {
        val deniedBefore = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(permission, false)
        return deniedBefore && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
    }

    @JvmStatic
    fun showNeverAskDialog(activity: Activity, @StringRes message: Int) {
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ -> activity.startActivity(detailsSettingsIntent(activity.packageName)) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * A dialog whose button opens the system settings: this app's page, where its permissions are
     * granted, or with [permissionSettings] false and a [servicesPackage] that package's page (the
     * location services to enable or update).
     */
    @JvmStatic
    @JvmOverloads
    fun createSettingsDialog(
        context: Context,
        permissionSettings: Boolean = true,
        @StringRes exceptionMessage: Int = R.string.location_denied_message_error,
        servicesPackage: String? = null
    ): AlertDialog {
        val packageName = if (!permissionSettings && servicesPackage != null) servicesPackage else context.packageName
        return AlertDialog.Builder(context)
            .setTitle(R.string.location_denied)
            .setMessage(exceptionMessage)
            .setPositiveButton(R.string.ok) { _, _ -> context.startActivity(detailsSettingsIntent(packageName)) }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    private fun detailsSettingsIntent(packageName: String) =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
            .addCategory(Intent.CATEGORY_DEFAULT)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
