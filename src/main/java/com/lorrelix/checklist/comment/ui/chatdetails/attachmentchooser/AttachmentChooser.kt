/*
 * Sends each attachment request to one of four launchers and exposes all of their results as a
 * single flow of URI lists. The host adds this object as a lifecycle observer; its onCreate then
 * adds every launcher to the same lifecycle, and each launcher registers its result handling
 * there. Camera requests go to the system or custom camera launcher, chosen by a setting.
 */
package com.lorrelix.checklist.comment.ui.chatdetails.attachmentchooser

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.lorrelix.checklist.core.data.AppSettings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge

class AttachmentChooser(
    private val galleryAttachmentChooser: GalleryChooseAttachmentLauncher,
    private val filesAttachmentChooser: FilesChooseAttachmentLauncher,
    private val systemCameraAttachmentChooser: SystemCameraChooseAttachmentLauncher,
    private val customCameraAttachmentChooser: CustomCameraChooseAttachmentLauncher,
    private val appSettings: AppSettings
) : DefaultLifecycleObserver {

    /**
     * The flow is merged once, at construction, from the four launcher flows. Each emitted list is
     * one pick from one source.
     */
    val chosenAttachmentUris: Flow<List<String>> = merge(*getAllLaunchers().map { it.chosenAttachmentUris }.toTypedArray())

    private fun getAllLaunchers(): List<ChooseAttachmentLauncher> = listOf(
        galleryAttachmentChooser,
        filesAttachmentChooser,
        systemCameraAttachmentChooser,
        customCameraAttachmentChooser
    )

    override fun onCreate(owner: LifecycleOwner) {
        getAllLaunchers().forEach { owner.lifecycle.addObserver(it) }
    }

    fun chooseFromGallery() {
        galleryAttachmentChooser.choose()
    }

    fun chooseFromFiles() {
        filesAttachmentChooser.choose()
    }

    fun chooseFromCamera() {
        selectCameraAttachmentChooser().choose()
    }

    private fun selectCameraAttachmentChooser(): ChooseAttachmentLauncher {
        // The setting is read on every call, so a change takes effect on the next camera request
        // without rebuilding anything.
        return if (appSettings.systemCameraEnabled) {
            systemCameraAttachmentChooser
        } else {
            customCameraAttachmentChooser
        }
    }
}
