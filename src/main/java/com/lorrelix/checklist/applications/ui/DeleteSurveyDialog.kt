/*
 * Shows a bottom sheet that asks the user to confirm a deletion. Cancel only closes it, while
 * Delete runs the constructor's callback and then closes it. newInstance just passes the callback
 * to the constructor, and onCreate closes any sheet built without one.
 */
package com.lorrelix.checklist.applications.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.databinding.DialogDeleteSurveyBinding

/**
 * The callback is held only in this instance and is invoked by the Delete button. A sheet that the
 * system recreates (rotation, process restore) has none, so it closes.
 */
class DeleteSurveyDialog(
    private val onDeleteAttachment: (() -> Unit)? = null
) : BottomSheetDialogFragment() {

    /**
     * Created by the viewBinding helper with bind on the fragment's view, so read it only from
     * onViewCreated onward, after onCreateView has returned the inflated root.
     */
    private val binding by viewBinding<DialogDeleteSurveyBinding>(DialogDeleteSurveyBinding::bind)

    // public
    companion object {
        const val TAG = "deleteSurveyDialog"

        @JvmStatic
        fun newInstance(
            onDeleteAttachment: () -> Unit
        ) =
            DeleteSurveyDialog(onDeleteAttachment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the dialog is built after this, and setStyle must run before
        // then to take effect.
        setStyle(STYLE_NORMAL, R.style.PhotoReportBottomSheetDialog)
        if (onDeleteAttachment == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only the root of this binding is used; the listeners later reach the same views through
        // the binding field.
        val _binding = DialogDeleteSurveyBinding.inflate(inflater)

        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setOnClickListeners()
    }

    // private
    private fun setOnClickListeners() {
        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.btnDelete.setOnClickListener {
            onDeleteClicked()
        }
    }

    private fun onDeleteClicked() {
        // With a null callback this only closes the sheet.
        onDeleteAttachment?.invoke()
        dismiss()
    }
}
