/*
 * Shows a localized error message in a bottom sheet, followed by the shop's sap when one is known.
 * newInstance stores the shop id in the arguments, and the injected view model receives that id as
 * its parameter. The view model's shop stream is collected once the sheet starts and fills the
 * warning text. The exit button passes the same id back to the caller's listener and then closes
 * the sheet.
 */
package com.lorrelix.clockIn.ui.bottomdialogfragments.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.clockIn.R
import com.lorrelix.clockIn.databinding.FragmentUnfinishedErrorShiftBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ErrorUnfinishedShiftFragment(
    private val clickListener: ((shopId: Long) -> Unit)? = null
) : BottomSheetDialogFragment() {

    override fun getTheme() = R.style.AddDocBottomSheetDialogTheme

    /**
     * Resolved lazily on first access, so the arguments are read after newInstance has set them;
     * if the arguments are absent, null is passed as the parameter.
     */
    private val viewModel: ErrorUnfinishedViewModel by viewModel { parametersOf(arguments?.getLong(SHOP_ID)) }
    private val localizationManager: LocalizationManager by inject()

    lateinit var binding: FragmentUnfinishedErrorShiftBinding

    companion object {
        const val TAG = "ErrorUnfinishedShiftDialogFragment"
        private const val SHOP_ID = "SHOP_ID"

        @JvmStatic
        fun newInstance(shopId: Long, clickListener: (shopId: Long) -> Unit) =
            ErrorUnfinishedShiftFragment(clickListener).apply {
                // Only the shop id goes into the arguments; the click listener is kept on the
                // instance, which a recreated sheet lacks.
                arguments = Bundle().apply {
                    putLong(SHOP_ID, shopId)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUnfinishedErrorShiftBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system (rotation, process restore) the sheet has no listener, so it
        // closes.
        if (clickListener == null) dismiss()
        binding.exitBtn.setOnClickListener {
            // -1 is sent only when the arguments are absent; a missing key inside them yields
            // getLong's default of 0.
            clickListener?.invoke(arguments?.getLong(SHOP_ID) ?: -1)
            dismiss()
        }

        // launchWhenStarted suspends collection while the sheet is below STARTED, so the text
        // changes only while the sheet is started.
        lifecycleScope.launchWhenStarted {
            viewModel.shop.collect {
                // A null shop shows the message alone.
                binding.warningTimerTv.text =
                    localizationManager.getString(R.string.wfm_error_open_shift_store) + (it?.sap?.let { sap -> " $sap" } ?: "")
            }
        }
    }

}
