/*
 * Bottom sheet that shows a shift error: newInstance stores the user intent and the unknown-error
 * flag as arguments, Koin builds ErrorNetworkViewModel from them, and the view observes two string
 * resource ids that fill the title and description texts. The only action, the exit button,
 * dismisses the sheet.
 */
package com.lorrelix.clockIn.ui.bottomdialogfragments.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrelix.clockIn.R
import com.lorrelix.clockIn.databinding.FragmentNetworkErrorShiftBinding
import com.lorrelix.clockIn.model.UserIntent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ErrorNetworkFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentNetworkErrorShiftBinding

    /**
     * Parameters are passed in the order of the view model's constructor, intent then flag;
     * keeping them in Bundle arguments lets them be read again when the fragment is recreated.
     */
    private val viewModel: ErrorNetworkViewModel by viewModel {
        parametersOf(
            arguments?.getSerializable(USER_INTENT),
            arguments?.getSerializable(ERROR_TAG)
        )
    }

    override fun getTheme(): Int = R.style.AddDocBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNetworkErrorShiftBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.exitBtn.setOnClickListener {
            dismiss()
        }
        // Each emission is a string resource id, resolved to text against the context here.
        viewModel.dataScreen.observe(viewLifecycleOwner) { intent ->
            binding.warningTv.text = requireContext().getText(intent)
        }
        viewModel.errorStringRes.observe(viewLifecycleOwner) { intent ->
            binding.warningTimerTv.text = requireContext().getText(intent)
        }
    }

    companion object {

        const val TAG = "ErrorNetworkDialogFragment"
        private const val USER_INTENT = "USER_INTENT"
        const val ERROR_TAG = "isUnknownError"

        @JvmStatic
        fun newInstance(userIntent: UserIntent, isUnknownError: Boolean) =
            ErrorNetworkFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(USER_INTENT, userIntent)
                    // The Boolean is stored as Serializable so both values are read back the same
                    // way.
                    putSerializable(ERROR_TAG, isUnknownError)
                }
            }
    }
}
