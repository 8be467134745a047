/*
 * Shows a bottom sheet that lists the categories passed in as arguments and reports the one the
 * user taps. newInstance puts the list in the argument bundle, and the fragment reads it lazily
 * and hands it to the view model as a Koin parameter. A tap goes from the adapter to the view
 * model, whose selection event calls the registered listener and then dismisses the sheet.
 */
package com.lorrelix.checklist.ui.survey.templates.selectCategory

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.net.model.Survey
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.databinding.FragmentSelectCategoryBinding
import com.lorrelix.checklist.ui.survey.templates.selectCategory.adapter.SelectCategoryAdapter
import com.lorrelix.checklist.util.addDivider
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SelectCategoryFragment : BottomSheetDialogFragment() {

    private var selectCategoryListener: ((category: Survey.Category) -> Unit)? = null

    /**
     * Lazy, so the arguments are read on first use, after newInstance has set them; a missing
     * bundle or list yields an empty list.
     */
    private val categoryList: List<Survey.Category> by lazy {
        arguments?.getParcelableArrayList<Survey.Category>(ARG_CATEGORY_LIST)
            .orEmpty()
            .toList()
    }

    private val viewModel: SelectCategoryViewModel by viewModel {
        parametersOf(categoryList)
    }

    /**
     * The view model is touched only when a row is clicked, so it is not created while the fields
     * are being initialised.
     */
    private val adapter = SelectCategoryAdapter {
        viewModel.selectCategory(it)
    }

    private val binding by viewBinding(FragmentSelectCategoryBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_select_category, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.categories.observe(viewLifecycleOwner) { categories ->
            adapter.submitList(categories) {
                // Runs in the submit callback, so the empty message changes only after the new
                // list has been applied.
                binding.tvEmptyMessage.isVisible = categories.isEmpty()
            }
        }
        viewModel.selectCategoryEvent.observe(viewLifecycleOwner, EventObserver { category ->
            selectCategoryListener?.invoke(category)
            dismiss()
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvCategory.adapter = adapter
        binding.rvCategory.addDivider()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cleared so the sheet no longer holds the caller's lambda once it closes.
        selectCategoryListener = null
        super.onDismiss(dialog)
    }

    fun setListener(selectCategoryListener: (category: Survey.Category) -> Unit) {
        this.selectCategoryListener = selectCategoryListener
    }

    companion object {
        private const val ARG_CATEGORY_LIST = "ARG_CATEGORY_LIST"

        fun newInstance(categoryList: List<Survey.Category>) = SelectCategoryFragment().apply {
            arguments = Bundle().apply {
                // Copied into an ArrayList because putParcelableArrayList takes that type.
                putParcelableArrayList(ARG_CATEGORY_LIST, ArrayList(categoryList))
            }
        }
    }
}
