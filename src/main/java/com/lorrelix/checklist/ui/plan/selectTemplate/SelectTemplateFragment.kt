/*
 * Shows the templates from SelectTemplateViewModel. When one is picked, it returns the template to
 * the target fragment with RESULT_OK and pops itself off the back stack. The adapter's click goes
 * to the view model, which answers with a one-shot event, so a selection is delivered once even if
 * the view is recreated. The target and request code come from newInstance.
 */
package com.lorrelix.checklist.ui.plan.selectTemplate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.databinding.FragmentSelectTemplateBinding
import com.lorrelix.checklist.ui.plan.selectTemplate.adapter.SelectTemplateAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Template step of planning a checklist (and of the task filter): lists the templates grouped by
 * category; the chosen one goes back to the target fragment as "EXTRA_SELECTED_TEMPLATE".
 */
class SelectTemplateFragment : Fragment(R.layout.fragment_select_template) {

    private val binding by viewBinding(FragmentSelectTemplateBinding::bind)
    private val viewModel: SelectTemplateViewModel by viewModel()
    /**
     * Created with the fragment, not with the view, so it outlives view recreation; onViewCreated
     * attaches it to each new RecyclerView.
     */
    private val adapter = SelectTemplateAdapter { viewModel.selectTemplate(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvTemplates.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTemplates.adapter = adapter

        // The empty message shows only when the submitted list has no entries.
        viewModel.templates.observe(viewLifecycleOwner) { data ->
            adapter.submitList(data.templateWithCategory, data.isCollapsed, data.isCollapsed)
            binding.tvEmptyMessage.isVisible = data.templateWithCategory.isEmpty()
        }
        // getContentIfNotHandled yields the template only once, so a recreated view does not
        // resend the result or pop again.
        viewModel.selectTemplateEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { template ->
                @Suppress("DEPRECATION")
                targetFragment?.onActivityResult(
                    targetRequestCode, Activity.RESULT_OK,
                    Intent().putExtra("EXTRA_SELECTED_TEMPLATE", template)
                )
                // Popped only after onActivityResult, so the target already has the template when
                // this screen leaves.
                parentFragmentManager.popBackStack()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(targetFragment: Fragment, requestCode: Int): SelectTemplateFragment =
            SelectTemplateFragment().apply {
                @Suppress("DEPRECATION")
                setTargetFragment(targetFragment, requestCode)
            }
    }
}
