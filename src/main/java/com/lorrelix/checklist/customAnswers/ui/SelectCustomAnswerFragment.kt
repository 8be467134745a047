/*
 * Shows a bottom sheet of custom answers for one question and reports the user's choice to a
 * Koin-provided view model. The view model is built from the checklist, category and question ids
 * that newInstance stores in the arguments bundle. Taps on list items go to vm.selectAnswer. The
 * view model then drives the screen through two flows: one fills the list, and the other asks for
 * a confirmation dialog or for the sheet to close. Confirming in the dialog calls
 * vm.confirmChangeAnswer.
 */
package com.lorrelix.checklist.customAnswers.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrelix.checklist.customAnswers.ui.adapter.SelectCustomAnswerAdapter
import com.lorrelix.checklist.customAnswers.ui.model.SelectCustomAnswerScreenEvent
import com.lorrelix.checklist.databinding.DialogSelectCustomAnswerBinding
import com.lorrelix.checklist.ui.view.StyledDialog
import com.lorrelix.clockIn.R

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SelectCustomAnswerFragment : BottomSheetDialogFragment() {

    private lateinit var binding: DialogSelectCustomAnswerBinding

    companion object {
        const val TAG = "SelectCustomAnswerFragment"
        private const val CHECKLIST_ID = "CHECKLIST_ID"
        private const val CATEGORY_ID = "CATEGORY_ID"
        private const val QUESTION_ID = "QUESTION_ID"

        /**
         * The ids are kept in the arguments bundle because the fragment is recreated with those
         * arguments, so the view model factory can read them again.
         */
        @JvmStatic
        fun newInstance(
            checklistId: Long,
            categoryId: Long,
            questionId: Long
        ): SelectCustomAnswerFragment {
            val fragment = SelectCustomAnswerFragment()
            val args = Bundle()
            args.putLong(CHECKLIST_ID, checklistId)
            args.putLong(CATEGORY_ID, categoryId)
            args.putLong(QUESTION_ID, questionId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getTheme() = R.style.AddDocBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Forcing STATE_EXPANDED opens the sheet at full height instead of at its collapsed peek
        // height.
        val d = BottomSheetDialog(requireContext(), theme)
        d.behavior.state =
            BottomSheetBehavior.STATE_EXPANDED
        return d
    }

    /**
     * The viewModel delegate is lazy, so this block runs on the first access to vm, once arguments
     * have been attached.
     */
    internal val vm: SelectCustomAnswerViewModel by viewModel {
        // The exception is thrown only when no arguments bundle exists at all, because
        // Bundle.getLong returns 0 for a missing key.
        val checklistId = arguments?.getLong(CHECKLIST_ID) ?: throw IllegalStateException("Use newInstance()")
        val categoryId = arguments?.getLong(CATEGORY_ID) ?: throw IllegalStateException("Use newInstance()")
        val questionId = arguments?.getLong(QUESTION_ID) ?: throw IllegalStateException("Use newInstance()")
        parametersOf(checklistId, categoryId, questionId)
    }

    /**
     * The click lambda reads vm only when an item is tapped, so building the adapter at
     * construction does not resolve the view model early.
     */
    internal val adapter = SelectCustomAnswerAdapter { vm.selectAnswer(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.lorrelix.checklist.R.style.PhotoReportBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSelectCustomAnswerBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvCustomAnswers.adapter = adapter

        // launchWhenStarted pauses collection whenever the lifecycle drops below STARTED.
        lifecycleScope.launchWhenStarted {
            vm.customAnswers.collect {
                adapter.setItems(it)
            }
        }

        // Events get their own coroutine because collect suspends until its flow completes, which
        // would block any code after the first collect.
        lifecycleScope.launchWhenStarted {
            vm.event.collect {
                when (it) {
                    is SelectCustomAnswerScreenEvent.ShowConfirmationDialog -> {
                        val confirmationMessage = requireContext().getString(R.string.answer_change_confirmation_with_survey_warning)
                        object : StyledDialog(requireContext(), confirmationMessage) {
                            override fun buttonOkClicked() {
                                vm.confirmChangeAnswer()
                            }
                        }.show()
                    }
                    is SelectCustomAnswerScreenEvent.DismissBottomDialog -> dismiss()
                }

            }
        }
    }

}
