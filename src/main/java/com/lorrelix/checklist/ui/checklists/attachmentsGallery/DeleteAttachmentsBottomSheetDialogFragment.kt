/*
 * Shows a bottom sheet that asks the user to confirm deleting one attachment. newInstance puts the
 * message into the fragment's arguments and passes the item and delete callback to the
 * constructor. onViewCreated reads the message back into the text view and wires the two buttons.
 * Yes hands the item to the callback and closes the sheet; No only closes it.
 */
package com.lorrelix.checklist.ui.checklists.attachmentsGallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.databinding.FragmentDeletedAttachmentsBinding

class DeleteAttachmentsBottomSheetDialogFragment(
    private val item: AttachmentItem? = null,
    private val clickDeleteAttachment: ((AttachmentItem) -> Unit)? = null
) : BottomSheetDialogFragment() {
    private val binding by viewBinding(FragmentDeletedAttachmentsBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the sheet style takes effect.
        setStyle(STYLE_NORMAL, R.style.PhotoReportBottomSheetDialog)
        // Recreated by the system (rotation, process restore) the sheet has no item or callback,
        // so it closes.
        if (clickDeleteAttachment == null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvMessage.text = getMessage()
        binding.yesTv.setOnClickListener {
            // A null item skips the callback, but the sheet still closes.
            item?.let { clickDeleteAttachment?.invoke(it) }
            dismiss()
        }
        binding.noBtn.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentDeletedAttachmentsBinding.inflate(inflater).root
    }

    companion object {
        const val TAG = "addAttachmentsDialog"
        private const val messageExtra = "messageExtra"

        @JvmStatic
        fun newInstance(
            message: String,
            item: AttachmentItem,
            clickDeleteAttachment: ((AttachmentItem) -> Unit)

        ): DeleteAttachmentsBottomSheetDialogFragment {
            return DeleteAttachmentsBottomSheetDialogFragment(item, clickDeleteAttachment).apply {
                arguments = Bundle().apply {
                    // Only the message goes into arguments; item and callback are kept as
                    // constructor fields, which a recreated sheet lacks.
                    putString(messageExtra, message)
                }
            }
        }
    }

    /**
     * Falls back to an empty string when arguments are missing or hold no message, so the text
     * view never receives null.
     */
    private fun getMessage() = arguments?.getString(messageExtra, "") ?: ""
}
