/*
 * Sets its style in onCreate, inflates its layout in onCreateView, and only then, in
 * onViewCreated, reaches the views through the binding to label and wire the three rows. Each row
 * leads to onSourceClicked, which reports that row's source and then closes the sheet.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.executor.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.model.AttachmentSource
import com.lorrelix.checklist.databinding.DialogAddAttachmentsCategoryBinding

/**
 * Asks where the category's attachments come from: camera, gallery or files. With video
 * attachments enabled the gallery row offers photos or videos.
 */
class AddAttachmentsCategoryDialog(
    private val videoAttachmentsEnabled: Boolean = false,
    private val onAttachmentTypeClickListener: ((AttachmentSource) -> Unit)? = null
) : BottomSheetDialogFragment() {

    /**
     * The viewBinding delegate builds this from bind. It is first read in onViewCreated, after
     * onCreateView has returned the view.
     */
    private val binding by viewBinding(DialogAddAttachmentsCategoryBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies setStyle only when it is called before the dialog is created,
        // which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.PhotoReportBottomSheetDialog)
        // Recreated by the system (rotation, process restore) the sheet has no callback, so it
        // closes.
        if (onAttachmentTypeClickListener == null) dismiss()
    }

    /**
     * Inflated without a parent; the bottom sheet dialog provides the container the layout sits
     * in.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DialogAddAttachmentsCategoryBinding.inflate(inflater).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        // Only the label depends on videoAttachmentsEnabled. The gallery row reports GALLERY
        // either way.
        gallery.setText(if (videoAttachmentsEnabled) R.string.choose_photo_or_video else R.string.gallery)
        camera.setOnClickListener { onSourceClicked(AttachmentSource.CAMERA) }
        gallery.setOnClickListener { onSourceClicked(AttachmentSource.GALLERY) }
        files.setOnClickListener { onSourceClicked(AttachmentSource.FILE_SYSTEM) }
    }

    private fun onSourceClicked(source: AttachmentSource) {
        // With no listener, a tap only closes the sheet.
        onAttachmentTypeClickListener?.invoke(source)
        dismiss()
    }
}
