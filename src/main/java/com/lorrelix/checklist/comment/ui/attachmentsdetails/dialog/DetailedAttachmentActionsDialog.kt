/*
 * Shows a bottom sheet with a download row and a share row; a click on either runs the matching
 * constructor callback and then closes the sheet. The layout is inflated in onCreateView, and the
 * lazily created binding is first used in onViewCreated, where the click listeners are attached.
 */
package com.lorrelix.checklist.comment.ui.attachmentsdetails.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrelix.checklist.comment.R
import com.lorrelix.checklist.comment.databinding.DialogDetailedAttachmentActionsBinding
import com.lorrelix.checklist.core.ext.viewBinding

/**
 * The callbacks are held only as constructor fields, so a copy the system creates again gets the
 * null defaults.
 */
class DetailedAttachmentActionsDialog(
    private val onDownload: (() -> Unit)? = null,
    private val onShare: (() -> Unit)? = null
) : BottomSheetDialogFragment() {
    private val binding by viewBinding(DialogDetailedAttachmentActionsBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_detailed_attachment_actions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Recreated by the system (rotation, process restore) the sheet has no callbacks, so it
        // closes.
        if (onDownload == null) dismiss()
        initCallbacks()
    }

    private fun initCallbacks() {
        with(binding) {
            // The callback runs before dismiss; if it is null, the row only closes the sheet.
            layoutDownload.setOnClickListener {
                onDownload?.invoke()
                dismiss()
            }
            layoutShare.setOnClickListener {
                onShare?.invoke()
                dismiss()
            }
        }
    }

    companion object {
        /**
         * Constant string for callers to pass as this sheet's fragment tag.
         */
        const val TAG = "detailedAttachmentActionsDialog"
    }
}
