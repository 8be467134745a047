/*
 * Bottom sheet asking whether to exit: the dismiss text simply closes it, while the exit button
 * notifies the registered listener and then closes. The host must call setOnActionCompleteListener
 * before the sheet can be tapped, because listener is lateinit and reading it while unset throws.
 */
package com.lorrelix.clockIn.ui.bottomdialogfragments.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrelix.clockIn.R
import com.lorrelix.clockIn.databinding.FragmentWarningExitBinding

class ErrorExitFragment : BottomSheetDialogFragment() {

    interface OnActionCompleteListener {
        fun onActionComplete()
    }

    private lateinit var listener: com.lorrelix.clockIn.ui.bottomdialogfragments.error.OnActionCompleteListener

    private lateinit var binding: FragmentWarningExitBinding

    override fun getTheme(): Int = R.style.AddDocBottomSheetDialogTheme

    fun setOnActionCompleteListener(listener: com.lorrelix.clockIn.ui.bottomdialogfragments.error.OnActionCompleteListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWarningExitBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.notExitTv.setOnClickListener {
            dismiss()
        }
        binding.exitBtn.setOnClickListener {
            // The listener fires first and the sheet is dismissed after it; closing through the
            // other text never calls the listener.
            listener.onActionComplete()
            dismiss()
        }
    }
}
