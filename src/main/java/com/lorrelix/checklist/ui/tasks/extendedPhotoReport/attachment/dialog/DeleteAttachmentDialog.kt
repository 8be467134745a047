/*
 * Bottom sheet that asks the user to confirm deleting an attachment. The action to run comes in
 * through the constructor; Delete runs it and then closes the sheet, and Cancel only closes it.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.databinding.DialogDeleteAttachmentCategoryBinding

class DeleteAttachmentDialog(
    private val onDeleteAttachment: (() -> Unit)? = null
) : BottomSheetDialogFragment() {

    private val binding: DialogDeleteAttachmentCategoryBinding by viewBinding(DialogDeleteAttachmentCategoryBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate
        // rather than in a later callback.
        setStyle(STYLE_NORMAL, R.style.PhotoReportBottomSheetDialog)
        // Recreated by the system (rotation, process restore) the sheet has no callback, so it
        // closes.
        if (onDeleteAttachment == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return DialogDeleteAttachmentCategoryBinding.inflate(inflater).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setOnClickListeners()
    }

    private fun setOnClickListeners() {
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnDelete.setOnClickListener { onDeleteClicked() }
    }

    private fun onDeleteClicked() {
        // The callback runs before dismiss, while the sheet is still showing; the ?. turns a null
        // callback into a no-op even though onCreate already dismisses in that case.
        onDeleteAttachment?.invoke()
        dismiss()
    }

    companion object {
        const val TAG = "deleteAttachmentsDialog"
    }
}
