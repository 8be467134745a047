/*
 * Gates microphone work on the RECORD_AUDIO permission. If the permission is already granted, the
 * caller's action runs at once; otherwise the system permission request is launched. The launcher
 * is registered in the observed owner's onCreate, so checkPermission must come after that. A
 * denial shows a short toast, while a grant only closes the request and does not call onAllowed.
 */
package com.lorrelix.checklist.core.audio

import android.Manifest
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.utils.PermissionUtils
import kotlin.properties.Delegates

class MicrophonePermissionChecker(private val activity: FragmentActivity) : DefaultLifecycleObserver {

    private var permissionLauncher: ActivityResultLauncher<String> by Delegates.notNull()

    override fun onCreate(owner: LifecycleOwner) {
        // Registering in onCreate happens before STARTED, as the registry requires, and passing
        // the owner unregisters the launcher when that owner is destroyed.
        permissionLauncher = activity.activityResultRegistry.register(
            "requestMicrophonePermission",
            owner,
            ActivityResultContracts.RequestPermission()
        ) { permissionGranted ->
            if (!permissionGranted) {
                showNoMicrophonePermissionToast()
            }
        }
    }

    private fun showNoMicrophonePermissionToast() {
        Toast.makeText(activity, R.string.please_allow_microphone, Toast.LENGTH_SHORT).show()
    }

    fun checkPermission(onAllowed: () -> Unit) {
        when {
            checkMicrophonePermission() -> {
                onAllowed.invoke()
            }
            else -> {
                permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            }
        }
    }

    private fun checkMicrophonePermission() = PermissionUtils.isMicPermissionsGranted(activity)
}
