/*
 * Bottom sheet that shows a message and offers an OK and a close button, each running its optional
 * callback and then dismissing the sheet. newInstance puts the message in the arguments bundle,
 * while the callbacks exist only as constructor fields. Because of that, onCreate dismisses the
 * sheet when the OK callback is missing. onCreateDialog opens the sheet fully expanded, and
 * onViewCreated sets texts, styling and click handlers.
 */
package com.lorrelix.checklist.ui.checklists.hints

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.databinding.FragmentDeletedAttachmentsBinding

class ErrorExitingScreenFragment(
    private val clickOkCallback: (() -> Unit)? = null,
    private val clickCloseCallback: (() -> Unit)? = null,
) :
    BottomSheetDialogFragment() {

    /**
     * Only read in onViewCreated, after onCreateView has produced the view it binds to.
     */
    private val binding by viewBinding(FragmentDeletedAttachmentsBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        return FragmentDeletedAttachmentsBinding.inflate(inflater).root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.PhotoReportBottomSheetDialog)
        // Recreated by the system (rotation, process restore) the sheet has no callbacks, so it
        // closes.
        if (clickOkCallback == null) dismiss()
    }

    /**
     * Falls back to an empty string when arguments are absent or hold no message, so the message
     * view never receives null.
     */
    private fun getMessage(): String = arguments?.getString(messageExtra, "") ?: ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return bottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            noBtn.text = context?.getString(R.string.close)
            yesTv.text = context?.getString(R.string.wfm_ok)
            yesTv.background = resources.getDrawable(R.drawable.button_white,null)
            yesTv.setTextColor(Color.parseColor("#F45843"))
            tvMessage.text = getMessage()
            yesTv.setOnClickListener {
                clickOkCallback?.invoke()
                // Qualified so that dismiss targets the fragment, because inside binding.run the
                // receiver is the binding.
                this@ErrorExitingScreenFragment.dismiss()
            }
            noBtn.setOnClickListener {
                clickCloseCallback?.invoke()
                this@ErrorExitingScreenFragment.dismiss()
            }
        }
    }


    companion object {
        const val TAG = "ErrorExitingScreenFragment"
        /**
         * Bundle key shared by newInstance, which writes the message, and getMessage, which reads
         * it.
         */
        private const val messageExtra = "messageExtra"

        @JvmStatic
        fun newInstance(
            clickOkCallback: () -> Unit,
            clickCloseCallback: () -> Unit,
            message: String
        ) =
            ErrorExitingScreenFragment(clickOkCallback, clickCloseCallback).apply {
                arguments = Bundle().apply {
                    putString(messageExtra, message)
                }
            }
    }

}
