/*
 * Bottom sheet that lets the user export one checklist's report as Excel or PDF, each with or
 * without photos, or send it by mail. Every button forwards to the view model, which is keyed by
 * the checklist id read from the arguments, so instances must come from newInstance. Results come
 * back through three LiveData streams observed in onActivityCreated. Mail progress shows a
 * spinner, and mail success or failure shows a toast and closes the sheet. A storage security
 * error shows a toast, and the completion event closes the sheet after either file export.
 */
package com.lorrelix.checklist.ui.saveReportChecklist

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.repository.NetworkState
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.databinding.FragmentSendReportBinding
import com.lorrelix.toastcompat.ToastCompat
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SaveReportChecklistFragment : BottomSheetDialogFragment() {

    /**
     * Koin passes the checklist id as the view model's constructor parameter; requireArguments
     * throws if the fragment was built without newInstance, and this lookup runs lazily on first
     * access of viewModel.
     */
    private val viewModel: SaveReportChecklistViewModel by viewModel {
        parametersOf(
            requireArguments().getLong(ARG_CHECKLIST_ID)
        )
    }

    /**
     * Binds to the view returned by onCreateView, so that layout must stay fragment_send_report to
     * match FragmentSendReportBinding.
     */
    private val binding by viewBinding(FragmentSendReportBinding::bind)

    companion object {
        private const val ARG_CHECKLIST_ID = "ARG_CHECKLIST_ID"

        fun newInstance(checklistId: Long) =
            SaveReportChecklistFragment().apply {
                val args = Bundle().apply {
                    putLong(ARG_CHECKLIST_ID, checklistId)
                }
                arguments = args
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_send_report, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvExcel.setOnClickListener {
            Analytics.log(
                Analytics.Event.reportsInspectionsOpened_moreDetails_click,
                mapOf(Analytics.Attribute.reportAction to "saveExcel")
            )
            viewModel.saveExcel(true)
        }
        // Only the with-photo variants log analytics; the without-photo buttons call the view
        // model directly.
        binding.tvExcelWithoutPhoto.setOnClickListener { viewModel.saveExcel(false) }

        binding.tvPdf.setOnClickListener {
            Analytics.log(
                Analytics.Event.reportsInspectionsOpened_moreDetails_click,
                mapOf(Analytics.Attribute.reportAction to "savePdf")
            )
            viewModel.savePdf(true)
        }
        binding.tvPdfWithoutPhoto.setOnClickListener { viewModel.savePdf(false) }

        binding.tvMail.setOnClickListener {
            Analytics.log(
                Analytics.Event.reportsInspectionsOpened_moreDetails_click,
                mapOf(Analytics.Attribute.reportAction to "sendEmail")
            )
            viewModel.sendMail()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        with(viewModel) {
            // mailEvent is observed for the view's lifetime.
            mailEvent.observe(viewLifecycleOwner) {
                when (it.status) {
                    NetworkState.Status.LOADING -> {
                        binding.progressBar.isVisible = true
                        // INVISIBLE rather than GONE keeps the sheet's height while the request
                        // runs, and invisible actions no longer receive taps.
                        binding.llActions.visibility = View.INVISIBLE
                    }
                    NetworkState.Status.SUCCESS -> {
                        showMessage(getString(R.string.success_send_mail))
                        dismiss()
                    }
                    NetworkState.Status.ERROR -> {
                        showMessage(it.requireMessage())
                        dismiss()
                    }
                    else -> {}
                }
            }

            // The view model sets the security event before this one, and setValue delivers to
            // active observers at once, so a permission toast is shown before the sheet dismisses.
            completeEvent.observe(viewLifecycleOwner, EventObserver {
                dismiss()
            })

            securityExceptionEvent.observe(viewLifecycleOwner, EventObserver {
                showMessage(getString(R.string.storage_permission_text))
            })
        }
    }

    private fun showMessage(msg: String) {
        // The toast is centred on screen instead of using its default position.
        ToastCompat.makeText(requireContext(), msg, Toast.LENGTH_SHORT).apply {
            setGravity(Gravity.CENTER, 0, 0)
        }.show()
    }
}
