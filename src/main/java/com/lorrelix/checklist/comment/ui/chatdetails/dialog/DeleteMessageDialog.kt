/*
 * Bottom sheet that confirms a message deletion: Delete runs the constructor callback and then
 * closes the sheet, while Cancel only closes it. Because the callback is not saved with the
 * fragment's state, the sheet cannot act after the system recreates it.
 */
package com.lorrelix.checklist.comment.ui.chatdetails.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrelix.checklist.comment.R
import com.lorrelix.checklist.comment.databinding.DialogDeleteMessageBinding
import com.lorrelix.checklist.core.ext.viewBinding

/**
 * The default null is what a system-recreated instance ends up with, and onCreate dismisses in
 * that case.
 */
class DeleteMessageDialog(
    private val onDeleteMessage: (() -> Unit)? = null
) : BottomSheetDialogFragment() {
    private val binding by viewBinding(DialogDeleteMessageBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Applied in onCreate so the theme is in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.RoundedCornersBottomSheetDialog)
        // Recreated by the system (rotation, process restore) the sheet has no callback, so it
        // closes.
        if (onDeleteMessage == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_delete_message, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initCallbacks()
    }

    private fun initCallbacks() {
        binding.btnDelete.setOnClickListener {
            onDeleteMessage?.invoke()
            // Dismisses after the callback, so the callback runs while the fragment is still
            // attached.
            dismiss()
        }

        binding.btnCancel.setOnClickListener {
            // Cancel never calls onDeleteMessage.
            dismiss()
        }
    }

    companion object {
        const val TAG = "DeleteMessageDialog"
    }
}
