/*
 * Shows a file attachment as a size label plus an open button inside a constraint layout.
 * setDetailedAttachmentUI fills the size from the model, and setCallbacks separately wires the
 * open button to a handler the caller supplies.
 */
package com.lorrelix.checklist.comment.ui.attachmentsdetails.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrelix.checklist.comment.databinding.ViewDetailedAttachmentFileBinding
import com.lorrelix.checklist.comment.ui.attachmentsdetails.model.DetailedAttachmentUI

class FileDetailedAttachmentView(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), DetailedAttachmentView {

    data class Callbacks(val onOpenClick: () -> Unit)

    private val binding = ViewDetailedAttachmentFileBinding.inflate(
        LayoutInflater.from(context), this
    )

    override fun setDetailedAttachmentUI(attachmentUI: DetailedAttachmentUI) {
        /**
         * The cast throws ClassCastException for any subtype other than File, and otherwise
         * smart-casts attachmentUI so size can be read.
         */
        attachmentUI as DetailedAttachmentUI.File
        binding.tvSize.setText(attachmentUI.size)
    }

    fun setCallbacks(callbacks: Callbacks) {
        // Each call replaces any click listener set earlier.
        binding.btnOpen.setOnClickListener { callbacks.onOpenClick() }
    }
}
