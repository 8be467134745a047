package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.executor.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.databinding.DialogSkipCategoryBinding

/**
 * Confirms skipping a category. Skipping needs a comment: the skip button stays disabled until a
 * non-blank one is entered, and the comment is handed to onSkipClick.
 */
class SkipCategoryDialog(
    private val onSkipClick: ((comment: String) -> Unit)? = null
) : BottomSheetDialogFragment() {

    private val binding by viewBinding(DialogSkipCategoryBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.PhotoReportBottomSheetDialog)
        // Recreated by the system (rotation, process restore) the sheet has no callback, so it
        // closes.
        if (onSkipClick == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DialogSkipCategoryBinding.inflate(inflater).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        btnCancel.setOnClickListener { dismiss() }
        btnSkip.isEnabled = false
        skipCommentary.doOnTextChanged { text, _, _, _ ->
            btnSkip.isEnabled = !text.isNullOrBlank()
            skipCommentaryLayout.error = null
        }
        btnSkip.setOnClickListener {
            onSkipClick?.invoke(skipCommentary.text.toString().trim())
            dismiss()
        }
    }
}
