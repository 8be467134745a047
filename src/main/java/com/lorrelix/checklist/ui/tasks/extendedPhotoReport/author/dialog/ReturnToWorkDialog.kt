/*
 * Shows a bottom sheet where the user enters a comment and confirms a return, handing the comment
 * text to a callback supplied by the caller. onCreate applies the sheet style and closes the sheet
 * when no callback exists. onViewCreated wires the cancel icon to close the sheet and the return
 * button to pass on the comment. Only when the caller asks for a required comment does the button
 * start disabled and follow the field's contents.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.author.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.databinding.DialogReturnToWorkBinding

class ReturnToWorkDialog(
    val isCommentRequired: Boolean = false,
    val onReturnClick: ((comment: String) -> Unit)? = null
) : BottomSheetDialogFragment() {

    private val binding by viewBinding(DialogReturnToWorkBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.PhotoReportBottomSheetDialog)
        // Recreated by the system (rotation, process restore) the sheet has no callback, so it
        // closes.
        if (onReturnClick == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return DialogReturnToWorkBinding.inflate(inflater).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        cancelIcon.setOnClickListener { dismiss() }

        btnReturn.setOnClickListener {
            // The callback runs before dismiss, so the caller gets the text while the sheet is
            // still attached. When a comment is not required, an empty field is passed on as an
            // empty string.
            onReturnClick?.invoke("${returnCommentary.text}")
            dismiss()
        }

        if (isCommentRequired) {
            setCommentRequired()
        }
    }

    // The return button stays disabled until a non-blank comment is entered.
    private fun setCommentRequired() = with(binding) {
        btnReturn.isEnabled = false
        // This runs on every edit and reads the whole current text. Typing only spaces keeps the
        // button disabled, and typing "ok" enables it. Clearing the field disables it again.
        returnCommentary.doOnTextChanged { text, _, _, _ ->
            btnReturn.isEnabled = !text.isNullOrBlank()
        }
    }

    companion object {
        const val TAG = "returnToWorkDialog"
    }
}
