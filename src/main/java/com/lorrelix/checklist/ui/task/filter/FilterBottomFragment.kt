/*
 * Shows a bottom-sheet dialog listing the filter items of one type, where the user ticks items or
 * selects all, and reports the final choice to a caller-supplied callback when the sheet is
 * dismissed. newInstance packs the type, the preselected items and an optional id list into the
 * arguments, and lazy properties read them back to build the view model and adapter. The view
 * model's item list fills the adapter, and its events toggle the progress bar and bulk selection.
 * The select-all checkbox goes through the view model rather than straight to the adapter.
 * setListener must be called before dismissal, and the listener is invoked at most once.
 */
package com.lorrelix.checklist.ui.task.filter

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.databinding.FragmentBottomFilterBinding
import com.lorrelix.checklist.model.FilterItem
import com.lorrelix.checklist.model.FilterType
import com.lorrelix.checklist.ui.task.filter.adapter.FilterAdapter
import com.lorrelix.checklist.util.addDivider
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FilterBottomFragment : BottomSheetDialogFragment() {

    companion object {

        private const val ARG_FILTER_TYPE = "ARG_FILTER_TYPE"
        private const val ARG_SELECTED_ITEMS = "ARG_SELECTED_ITEMS"
        private const val ARG_AVAILABLE_IDS = "ARG_AVAILABLE_IDS"

        fun newInstance(
            type: FilterType,
            selectedItems: List<FilterItem>,
            availableIds: List<Long>? = null
        ) = FilterBottomFragment().apply {
            arguments = Bundle().apply {
                // A null list stores a null array, so availableIds reads back as null and is
                // passed to the view model as null.
                putLongArray(ARG_AVAILABLE_IDS, availableIds?.toLongArray())
                putParcelable(ARG_FILTER_TYPE, type)
                putParcelableArrayList(ARG_SELECTED_ITEMS, ArrayList(selectedItems))
            }
        }
    }

    private var selectListener: ((FilterType, List<FilterItem>, Boolean) -> Unit)? = null

    private val availableIds: List<Long>? by lazy { arguments?.getLongArray(ARG_AVAILABLE_IDS)?.toList() }
    /**
     * If the argument is missing, the type falls back to FilterType.LEVELS.
     */
    private val type: FilterType by lazy { arguments?.getParcelable(ARG_FILTER_TYPE) ?: FilterType.LEVELS }
    private val selectedItems: List<FilterItem> by lazy { arguments?.getParcelableArrayList(ARG_SELECTED_ITEMS) ?: emptyList() }

    private val viewModel: FilterViewModel by viewModel { parametersOf(availableIds, type) }

    private val binding by viewBinding(FragmentBottomFilterBinding::bind)

    private val adapter by lazy {
        // The adapter works on its own ArrayList copy, so toggling items never changes the
        // argument list. The callback keeps the select-all checkbox in step with the adapter's own
        // select-all state.
        FilterAdapter(selectedItems = ArrayList(selectedItems)) {
            binding.cbSelectAll.isChecked = it
        }
    }

    private val localizationManager by inject<LocalizationManager>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_bottom_filter, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.items.observe(viewLifecycleOwner) { items ->
            adapter.submitList(items) {
                // Loading is hidden only once the new list has been committed to the adapter.
                viewModel.showLoading(false)
                // The checkbox is checked when the counts match. For example, 5 items with 5
                // selected checks it, while 5 items with 4 selected clears it.
                binding.cbSelectAll.isChecked = items.size == adapter.selectedItems.size
                binding.tvEmptyMessage.visibility =
                    if (items.isNotEmpty()) View.GONE else View.VISIBLE
            }
        }

        viewModel.showLoadingEvent.observe(viewLifecycleOwner, EventObserver { isVisible ->
            binding.progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
        })

        viewModel.selectAllItemsEvent.observe(viewLifecycleOwner, EventObserver { selectAll ->
            if (selectAll) {
                adapter.selectAll()
            } else {
                adapter.removeAll()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The checkbox label is the localized title of the filter type.
        binding.cbSelectAll.text = localizationManager.getString(type.titleId)
        binding.rvItems.adapter = adapter
        binding.rvItems.addDivider()
        binding.cbSelectAll.setOnClickListener {
            // By the time the click listener runs, isChecked already holds the toggled state. The
            // view model answers through selectAllItemsEvent, which selects or clears everything
            // in the adapter.
            viewModel.selectAll(binding.cbSelectAll.isChecked)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // toList hands the callback a snapshot rather than the adapter's live selection. Nulling
        // the listener afterwards stops any later dismiss from calling it again.
        selectListener?.invoke(type, adapter.selectedItems.toList(), adapter.isSelectAll)
        selectListener = null
        super.onDismiss(dialog)
    }

    fun setListener(selectListener: (FilterType, List<FilterItem>, Boolean) -> Unit) {
        this.selectListener = selectListener
    }
}
