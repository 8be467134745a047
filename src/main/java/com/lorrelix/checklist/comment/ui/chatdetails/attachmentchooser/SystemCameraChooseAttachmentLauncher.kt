/*
 * Takes one photo with the system camera app into a new JPG file and emits that file's absolute
 * path. choose first checks the permissions for the running SDK level. If any are missing it
 * requests them, and it opens the camera only when all are granted; otherwise it shows a toast.
 * The target path lives in pendingImagePath from launch to result and survives recreation through
 * a saved-state provider registered in init and read back in onCreate. Both result launchers are
 * registered in onCreate and must exist before choose is called.
 */
package com.lorrelix.checklist.comment.ui.chatdetails.attachmentchooser

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import com.lorrelix.camera.R
import com.lorrelix.checklist.core.utils.FileUtils

class SystemCameraChooseAttachmentLauncher(
    fragment: Fragment
) : ChooseAttachmentLauncher(fragment) {

    /**
     * Absolute path of the file the camera writes into. It is set just before launch and consumed
     * by the result callback. It is kept in the fragment's saved state, so a screen recreated
     * while the camera app is open (rotation, process restore) still takes the photo.
     */
    private var pendingImagePath: String? = null
    private lateinit var cameraLauncher: ActivityResultLauncher<Uri>
    private lateinit var permissionsLauncher: ActivityResultLauncher<Array<String>>

    init {
        // SavedStateRegistry throws if the same key is registered twice, so only one instance of
        // this class may exist per fragment.
        fragment.savedStateRegistry.registerSavedStateProvider(PENDING_IMAGE_PATH) {
            bundleOf(PENDING_IMAGE_PATH to pendingImagePath)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // consumeRestoredStateForKey returns the bundle only once and then null. When nothing was
        // restored, or the saved path was null, the current value is kept.
        pendingImagePath = fragment.savedStateRegistry.consumeRestoredStateForKey(PENDING_IMAGE_PATH)
            ?.getString(PENDING_IMAGE_PATH) ?: pendingImagePath
        val activityResultRegistry = fragment.requireActivity().activityResultRegistry
        registerChooseLauncher(activityResultRegistry, owner)
        registerPermissionsLauncher(activityResultRegistry, owner)
    }

    private fun registerChooseLauncher(
        activityResultRegistry: ActivityResultRegistry,
        owner: LifecycleOwner
    ) {
        cameraLauncher = activityResultRegistry.register(
            "chooseFromCamera",
            owner,
            ActivityResultContracts.TakePicture()
        ) { success ->
            val imagePath = pendingImagePath
            // The path is cleared before the check, so a cancelled or failed capture leaves no
            // stale path for a later result.
            pendingImagePath = null
            if (success && imagePath != null) {
                // The path emitted is the file path, not the content URI handed to the camera.
                onAttachmentChosen(imagePath)
            }
        }
    }

    private fun registerPermissionsLauncher(
        activityResultRegistry: ActivityResultRegistry,
        owner: LifecycleOwner
    ) {
        permissionsLauncher = activityResultRegistry.register(
            "requestPermissions",
            owner,
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissionResults ->
            val deniedPermissions = permissionResults.any { !it.value }
            if (deniedPermissions) {
                showNoCameraPermissionToast()
            } else {
                launchCamera()
            }
        }
    }

    private fun showNoCameraPermissionToast() {
        Toast.makeText(fragment.requireContext(), R.string.please_allow_camera, Toast.LENGTH_SHORT).show()
    }

    override fun choose() {
        // checkPermissions is true only when every permission in the current set is already
        // granted.
        if (!checkPermissions()) {
            permissionsLauncher.launch(getPermissions())
        } else {
            launchCamera()
        }
    }

    private fun launchCamera() {
        val context = fragment.requireContext()
        // If the file cannot be created, the method returns silently. Nothing is launched and
        // pendingImagePath is left unchanged.
        val file = FileUtils.createNewImageFileOrNull(context, FileUtils.ImageFileExtension.JPG) ?: return
        val uri = FileUtils.getUriForFile(context, file)
        // The path is set before launch, so both the result callback and the saved state can see
        // it.
        pendingImagePath = file.absolutePath
        cameraLauncher.launch(uri)
    }

    private fun checkPermissions(): Boolean {
        return getPermissions().all {
            ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun getPermissions(): Array<String> {
        // On API 33 and above, the media read permissions take the place of
        // WRITE_EXTERNAL_STORAGE.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            TIRAMISU_PERMISSIONS
        } else {
            REQUIRED_PERMISSIONS
        }
    }

    companion object {
        private const val PENDING_IMAGE_PATH = "pendingImagePath"

        private val REQUIRED_PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )

        private val TIRAMISU_PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
        )
    }
}
