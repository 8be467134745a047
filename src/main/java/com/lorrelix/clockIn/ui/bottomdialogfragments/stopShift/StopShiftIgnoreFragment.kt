/*
 * Bottom sheet that collects a comment when a shift is stopped and hands it to the callback given
 * to the constructor. newInstance stores finishComment in the arguments bundle. The fragment reads
 * it lazily and passes it to its Koin-provided StopIgnoreShiftViewModel, whose LiveData decides
 * whether the hint message is shown. The finish button invokes the callback and dismisses, unless
 * a comment is required and the field is empty.
 */
package com.lorrelix.clockIn.ui.bottomdialogfragments.stopShift

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrelix.clockIn.R
import com.lorrelix.clockIn.databinding.FragmentStopIgnoreShiftBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class StopShiftIgnoreFragment(private val clickStopListener: ((String)-> Unit)? = null) : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentStopIgnoreShiftBinding
    /**
     * Missing arguments default to true, which means a comment is required.
     */
    private val finishComment: Boolean by lazy { arguments?.getBoolean(FINISH_COMMENT) ?: true }
    private val viewModel: StopIgnoreShiftViewModel by viewModel { parametersOf(finishComment) }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentStopIgnoreShiftBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system (rotation, process restore) the sheet has no listener, so it
        // closes.
        if (clickStopListener == null) dismiss()
        binding.notFinishTv.setOnClickListener {
            dismiss()
        }
        binding.finishBtn.setOnClickListener{
            val comment = binding.commentEt.text.toString()
            // Only an exactly empty string is rejected, so a comment of spaces passes. With
            // finishComment false, an empty comment is passed to the callback.
            if (comment == "" && finishComment){
                Toast.makeText(requireContext(),R.string.wfm_enter_your_comment_placeholder, Toast.LENGTH_SHORT).show()
            } else{
                clickStopListener?.invoke(comment)
                dismiss()
            }
        }
        viewModel.screenState.observe(
            viewLifecycleOwner,
        ) {
            // true means a comment is required, so the hint is hidden. Otherwise the hint is
            // wrapped in parentheses and the whole text is lowercased.
            if (it == true) {
                binding.messageTv.visibility = View.GONE
            } else {
                binding.messageTv.text = String.format("(${getText(R.string.wfm_not_necessarily_hint)})").lowercase()
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismiss()
    }

    override fun getTheme(): Int {
        return R.style.AddDocBottomSheetDialogTheme
    }

    companion object {
        const val TAG = "StopShiftIgnoreDialog"
        private const val FINISH_COMMENT = "FINISH_COMMENT"
        /**
         * Creates the sheet with the flag kept in its arguments. The listener is held only as a
         * constructor field, so it is not kept in the arguments.
         */
        fun newInstance(clickStopListener: (String) -> Unit, finishComment: Boolean):StopShiftIgnoreFragment
        {
            val dialog = StopShiftIgnoreFragment(clickStopListener)
            val args = Bundle()
            args.putBoolean(FINISH_COMMENT, finishComment)
            dialog.arguments = args
            return dialog
        }
    }
}
