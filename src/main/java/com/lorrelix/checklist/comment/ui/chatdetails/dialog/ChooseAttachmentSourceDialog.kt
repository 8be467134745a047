/*
 * Bottom sheet that offers three attachment sources (gallery, file, camera) and, on a tap, runs
 * the matching constructor callback and then closes itself. The callbacks live only in constructor
 * fields, so onCreate treats a missing gallery callback as a sign of system recreation and
 * dismisses at once.
 */
package com.lorrelix.checklist.comment.ui.chatdetails.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrelix.checklist.comment.R
import com.lorrelix.checklist.comment.databinding.DialogChooseAttachmentSourceBinding
import com.lorrelix.checklist.core.ext.viewBinding

/**
 * Callbacks are kept as constructor fields rather than fragment arguments, so they do not survive
 * recreation; each defaults to null.
 */
class ChooseAttachmentSourceDialog(
    private val onChooseGallery: (() -> Unit)? = null,
    private val onChooseFile: (() -> Unit)? = null,
    private val onChooseCamera: (() -> Unit)? = null,
) : BottomSheetDialogFragment() {
    /**
     * Binds to the view inflated in onCreateView and is first read in onViewCreated.
     */
    private val binding by viewBinding(DialogChooseAttachmentSourceBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style must be set in onCreate, before the dialog is built, for the rounded-corner
        // theme to take effect.
        setStyle(STYLE_NORMAL, R.style.RoundedCornersBottomSheetDialog)
        // Recreated by the system (rotation, process restore) the sheet has no callbacks, so it
        // closes.
        if (onChooseGallery == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_choose_attachment_source, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initCallbacks()
    }

    private fun initCallbacks() {
        binding.layoutGallery.setOnClickListener {
            onChooseGallery?.invoke()
            // Each row closes the sheet after running its callback, and still closes it when that
            // callback is null.
            dismiss()
        }

        binding.layoutFile.setOnClickListener {
            onChooseFile?.invoke()
            dismiss()
        }

        binding.layoutCamera.setOnClickListener {
            onChooseCamera?.invoke()
            dismiss()
        }
    }

    companion object {
        const val TAG = "chooseAttachmentSourceDialog"
    }
}
