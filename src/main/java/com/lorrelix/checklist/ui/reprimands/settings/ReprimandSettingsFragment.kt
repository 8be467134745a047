/*
 * Shows a bottom sheet for deleting one reprimand response, reading the response id, response
 * count and task id from arguments set by newInstance. Confirming the delete dialog passes them to
 * the view model, whose boolean result either toasts an error or toasts, publishes a fragment
 * result and dismisses. A system-property flow can swap the dialog's message.
 */
package com.lorrelix.checklist.ui.reprimands.settings

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrelix.checklist.R
import com.lorrelix.checklist.databinding.FragmentReprimandSettingsBinding
import com.lorrelix.toastcompat.ToastCompat
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReprimandSettingsFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentReprimandSettingsBinding

    private val vm by viewModel<ReprimandSettingsViewModel>()

    /**
     * The -1 fallback applies only when arguments is null; a bundle lacking the key makes
     * Bundle.getLong return 0 instead.
     */
    private val responseId: Long by lazy { arguments?.getLong(ARG_RESPONSE_ID) ?: -1 }
    private val responsesCount: Int by lazy { arguments?.getInt(ARG_RESPONSES_COUNT) ?: -1 }
    private val taskId: Long by lazy { arguments?.getLong(ARG_TASK_ID) ?: -1 }
    /**
     * Stays null until the property flow emits true, and is never reset afterwards, so the dialog
     * falls back to the default string resource only while it is null.
     */
    private var lentaDeleteMessage : String? = null


    companion object {
        const val TAG = "ReprimandSettingsFragment"
        private const val ARG_RESPONSE_ID = "arg_response_id"
        private const val ARG_RESPONSES_COUNT = "arg_responses_count"
        private const val ARG_TASK_ID = "arg_task_id"

        fun newInstance(
            responseId: Long,
            responseCount: Int,
            taskId: Long
        ): ReprimandSettingsFragment {
            return ReprimandSettingsFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_RESPONSE_ID, responseId)
                    putInt(ARG_RESPONSES_COUNT, responseCount)
                    putLong(ARG_TASK_ID, taskId)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.PhotoReportBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentReprimandSettingsBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Opening expanded shows the whole sheet at once rather than the default collapsed peek
        // height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvEdit.setOnClickListener {}
        binding.tvDelete.setOnClickListener {
            // The message is picked when the dialog is built, so it reflects whatever the property
            // flow had delivered by the moment of the tap.
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.photo_delete_question_title)
                .setMessage( lentaDeleteMessage ?: getString(R.string.reprimand_delete_message))
                .setPositiveButton(R.string.delete) { _, _ ->
                    vm.deleteReprimand(responseId, responsesCount, taskId)
                }
                .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }

        lifecycleScope.launchWhenStarted {
            vm.isLentaReplaceNameReprimands.collectLatest {

                if(it) {
                    lentaDeleteMessage = "Вы действительно хотите удалить рекомендацию?"
                }
            }
        }
        // False arrives both when the repository returns an unsuccessful response and when the
        // call throws, so both cases end up in onDeleteError.
        vm.deleteReprimand.observe(viewLifecycleOwner) {
            if (it) {
                onDeleteSuccess()
            } else {
                onDeleteError()
            }
        }
    }

    private fun onDeleteSuccess() {
        ToastCompat.makeText(
            requireContext(), getString(R.string.done), Toast.LENGTH_SHORT
        ).show()
        // Only a successful deletion publishes this result, so a listener registered under this
        // request key sees the delete status only as true.
        setFragmentResult(
            "request_result_item_settings",
            bundleOf("result_arg_delete_status" to true)
        )
        dismiss()
    }

    private fun onDeleteError() {
        // The sheet stays open after an error, leaving delete available for another attempt.
        ToastCompat.makeText(
            requireContext(), getString(R.string.network_error_msg), Toast.LENGTH_SHORT
        ).show()
    }

}
