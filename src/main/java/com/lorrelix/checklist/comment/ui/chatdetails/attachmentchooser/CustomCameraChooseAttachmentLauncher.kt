/*
 * Opens the in-app camera feature and delivers the photo paths it returns. The result listener set
 * in onCreate only stores the photos. The next onStart emits them, so delivery waits until the
 * screen is started again. Videos returned by the camera are ignored.
 */
package com.lorrelix.checklist.comment.ui.chatdetails.attachmentchooser

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import com.lorrelix.camera.CameraFeatureNavigation
import com.lorrelix.camera.CameraPublicApi
import com.lorrelix.camera.CameraResultListener

class CustomCameraChooseAttachmentLauncher(
    fragment: Fragment,
    private val cameraNavigation: CameraFeatureNavigation
) : ChooseAttachmentLauncher(fragment) {

    private var pendingAttachmentUris: List<String>? = null

    override fun onCreate(owner: LifecycleOwner) {
        with(CameraPublicApi) { fragment.setCameraResultListener(
            object : CameraResultListener {
                override fun onSuccess(photos: List<String>, videos: List<String>) {
                    pendingAttachmentUris = photos
                }
            }
        ) }
    }

    override fun onStart(owner: LifecycleOwner) {
        // The stored list is emitted and then cleared, so a later onStart does not send it again.
        // An empty photo list is still emitted.
        pendingAttachmentUris?.let { onAttachmentsChosen(it) }
        pendingAttachmentUris = null
    }

    override fun choose() {
        with(cameraNavigation) { fragment.openPhotoCamera(
            false
        ) }
    }
}
