/*
 * Lets the user pick a survey template. Categories load first and the first one is selected
 * automatically; that category's templates are then listed and narrowed by a debounced search, and
 * tapping one returns it to the target fragment and closes the screen. The fragment only forwards
 * user actions to SurveyTemplatesViewModel and renders its LiveData and one-shot events. A
 * different category is chosen in a SelectCategoryFragment dialog, whose listener is wired in
 * onAttachFragment. Any load error shows a toast and leaves the screen.
 */
package com.lorrelix.checklist.ui.survey.templates

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.databinding.FragmentSurveyTemplateBinding
import com.lorrelix.checklist.ui.survey.templates.adapter.TemplateAdapter
import com.lorrelix.checklist.ui.survey.templates.selectCategory.SelectCategoryFragment
import com.lorrelix.checklist.ui.view.ParamButton
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.debounce
import com.lorrelix.checklist.util.getQueryLiveData
import com.lorrelix.checklist.util.isLoading
import com.lorrelix.checklist.util.sendDataToTargetFragment
import com.lorrelix.checklist.util.addDivider
import com.lorrelix.checklist.util.getMessageUI
import com.lorrelix.toastcompat.ToastCompat
import org.koin.androidx.viewmodel.ext.android.viewModel

class SurveyTemplatesFragment : Fragment(R.layout.fragment_survey_template) {

    private val binding by viewBinding(FragmentSurveyTemplateBinding::bind)

    private val viewModel: SurveyTemplatesViewModel by viewModel()

    /**
     * The adapter is a fragment property, so it outlives a recreated view; a click passes the
     * wrapped template.template on to the view model.
     */
    private val adapter = TemplateAdapter { template ->
        viewModel.sendDataToTargetFragment(template.template)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag onCreateOptionsMenu is never called and the search action is missing.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            recyclerView.adapter = adapter
            recyclerView.addDivider()
            // Placeholder text shown until the category LiveData delivers a selection.
            btnSelectCategory.setText(getString(R.string.not_selected))
            btnSelectCategory.setOnClickListener {
                viewModel.openSelectCategoryDialog()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp)
            title = getString(R.string.survey_choice_template)
        }
        // Each category change replaces the button's items with one entry holding that category's
        // name, always with id 0.
        viewModel.category.observe(viewLifecycleOwner) { category ->
            binding.btnSelectCategory.setItems(listOf(ParamButton.Item(0, category.name)))
        }
        viewModel.categoryLiveData.observe(viewLifecycleOwner) { result ->
            binding.fullScreenLoading.root.isVisible = result.isLoading
            when (result) {
                is Result.Success -> {
                    // The first loaded category is selected automatically when none is selected
                    // yet. An empty list only reveals the empty message.
                    if (result.data.isNotEmpty() && viewModel.category.value == null) {
                        viewModel.selectCategory(result.data.first())
                    }
                    binding.tvEmptyMessage.isVisible = result.data.isEmpty()
                }
                is Result.Error -> {
                    showToastByException(result.exception)
                }
                Result.Loading -> Unit
            }
        }
        viewModel.templates.observe(viewLifecycleOwner) { result ->
            result?.let {
                // The inline loader shows only while loading with an empty list; itemCount is read
                // before this emission's submitList runs.
                binding.templateLoading.root.isVisible =
                        result.isLoading && adapter.itemCount == 0
                when (result) {
                    is Result.Loading -> adapter.submitList(emptyList())
                    is Result.Success -> adapter.submitList(result.data) {
                        // The empty message is updated in the submitList callback, after the new
                        // list has been applied.
                        binding.tvEmptyMessage.isVisible = result.data.isEmpty()
                    }
                    is Result.Error -> showToastByException(result.exception)
                }
            }
        }
        viewModel.sendDataToTargetFragmentEvent.observe(viewLifecycleOwner, EventObserver {
            // The template travels under EXTRA_TEMPLATE to the target fragment set in newInstance,
            // and the back press then closes this screen.
            sendDataToTargetFragment(Intent().apply {
                putExtra(EXTRA_TEMPLATE, it)
            })
            requireActivity().onBackPressed()
        })
        viewModel.openSelectCategoryDialogEvent.observe(viewLifecycleOwner, EventObserver {
            // Using childFragmentManager attaches the dialog as a child, which triggers
            // onAttachFragment below so its selection reaches the view model.
            SelectCategoryFragment.newInstance(it).show(childFragmentManager, null)
        })
    }

    /**
     * Runs for every attached child, including a dialog the FragmentManager restores, so its
     * listener is set again each time.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        (childFragment as? SelectCategoryFragment)?.setListener { selectedCategory ->
            viewModel.selectCategory(selectedCategory)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)
        (menu.findItem(R.id.actionSearch).actionView as SearchView).apply {
            queryHint = getString(R.string.search_hint)
            // Typed queries are debounced by SEARCH_DEBOUNCE_MILLS, so the view model receives the
            // text only after typing pauses for 500 ms.
            getQueryLiveData()
                .debounce(SEARCH_DEBOUNCE_MILLS)
                .observe(viewLifecycleOwner) { queryString ->
                    viewModel.search(queryString)
                }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow configured in onActivityCreated acts as a back press.
        return if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun showToastByException(throwable: Throwable) {
        ToastCompat.makeText(
                requireContext(),
                throwable.getMessageUI(requireContext()),
                Toast.LENGTH_LONG
        ).show()
        // Every error both shows the toast and leaves the screen, so a failed load never stays on
        // an empty list.
        requireActivity().onBackPressed()
    }

    companion object {

        const val EXTRA_TEMPLATE = "EXTRA_TEMPLATE"

        private const val SEARCH_DEBOUNCE_MILLS: Long = 500

        val TAG: String = SurveyTemplatesFragment::class.java.simpleName

        /**
         * The target fragment and request code set here decide who receives the result from
         * sendDataToTargetFragment.
         */
        fun newInstance(targetFragment: Fragment, requestCode: Int): SurveyTemplatesFragment {
            return SurveyTemplatesFragment().apply {
                setTargetFragment(targetFragment, requestCode)
            }
        }
    }
}
