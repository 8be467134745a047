/*
 * Asks the user to confirm deleting one attachment in a bottom sheet. The sheet is built with the
 * attachment and a callback. Tapping yes hands that attachment to the callback and then closes the
 * sheet, while tapping no only closes it.
 */
package com.lorrelix.checklist.ui.taskAttachments.model

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.databinding.FragmentDeletedAttachmentsTaskBinding

class DeleteAttachmentsTaskBottomSheetDialogFragment(
    private val item: Attachment? = null,
    private val clickDeleteAttachment: ((deleteAttachment: Attachment) -> Unit)? = null,
) : BottomSheetDialogFragment() {

    /**
     * Binds the root view made in onCreateView, so it is used only once that view exists.
     */
    private val binding by viewBinding(FragmentDeletedAttachmentsTaskBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.PhotoReportBottomSheetDialog)
        // Recreated by the system (rotation, process restore) the sheet has no item or callback,
        // so it closes.
        if (clickDeleteAttachment == null) dismiss()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            yesTv.setOnClickListener {
                // With no item the callback is skipped, but the sheet still closes below.
                item?.let { clickDeleteAttachment?.invoke(it) }
                dismiss()
            }

            noBtn.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Inflated without a parent because the dialog supplies the container, hence the suppressed
     * lint warning.
     */
    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentDeletedAttachmentsTaskBinding.inflate(inflater).root
    }

    companion object {
        const val TAG = "addAttachmentsDialog"

        /**
         * Both values live only in constructor fields, not in fragment arguments.
         */
        @JvmStatic
        fun newInstance(item:Attachment, clickDeleteAttachment: (deleteAttachment: Attachment) -> Unit) =
            DeleteAttachmentsTaskBottomSheetDialogFragment(item, clickDeleteAttachment)
    }

}
