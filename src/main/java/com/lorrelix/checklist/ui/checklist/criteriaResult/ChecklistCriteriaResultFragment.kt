/*
 * Shows the result screen for one checklist. The fragment reads a checklist id from its arguments,
 * passes it to a Koin-provided view model, and draws each emitted state into the views. Create it
 * through newInstance, because the view model factory fails when there are no arguments. The
 * toolbar close icon and the return button both pop this fragment off the parent back stack.
 */
package com.lorrelix.checklist.ui.checklist.criteriaResult

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.checklist.databinding.FragmentChecklistCriteriaResultBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ChecklistCriteriaResultFragment : FragmentWithoutActivityToolbar(R.layout.fragment_checklist_criteria_result) {

    private val binding: FragmentChecklistCriteriaResultBinding by viewBinding(FragmentChecklistCriteriaResultBinding::bind)
    private val vm: ChecklistCriteriaResultViewModel by viewModel {
        // This block runs lazily on the first access to vm, so a fragment built without arguments
        // throws then, not at construction.
        val args = arguments ?: error("Use newInstance()")
        parametersOf(args.getLong(KEY_CHECKLIST_ID))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp)
        binding.toolbar.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.btnReturnToChecklists.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // Collection pauses while the view lifecycle is below STARTED and is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {

            vm.state.collect {

                binding.ivBackgroundImage.setBackgroundResource(it.backgroundImage)
                binding.tvChecklistResultText.setText(it.resultMessage)

                // Percentage feeds both the bar and the label, so 75 sets progress 75 and the text
                // "75%". When showPercentage is false the label is hidden but still updated.
                binding.cpbProgressBar.progress = it.percentage
                binding.tvEarnedPoints.setText(it.primaryGrade)
                binding.tvPercentage.isVisible = it.showPercentage
                binding.tvPercentage.text = "${it.percentage}%"
            }
        }
    }

    companion object {
        private const val KEY_CHECKLIST_ID = "KEY_CHECKLIST_ID"
        @JvmStatic
        fun newInstance(checklistId: Long): ChecklistCriteriaResultFragment {
            return ChecklistCriteriaResultFragment().apply {
                arguments = Bundle().apply {
                    putLong(KEY_CHECKLIST_ID, checklistId)
                }
            }
        }
    }
}
