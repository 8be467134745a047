/*
 * Shows a bottom sheet of task priorities from SelectPriorityViewModel and reports the result
 * through the constructor callback. Each list the flow emits goes to PriorityAdapter. The adapter
 * also marks the item whose image equals the int that newInstance stores in the fragment
 * arguments. Tapping an item passes that item to the callback and closes the sheet, while
 * cancelling passes null.
 */
package com.lorrelix.checklist.ui.task.createReprimand

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.requireSupportActionBar
import com.lorrelix.checklist.databinding.FragmentPrioritySelectionBinding
import com.lorrelix.checklist.ui.task.createTask.PriorityShow
import com.lorrelix.checklist.ui.task.createTask.priority.PriorityAdapter
import com.lorrelix.checklist.ui.task.createTask.priority.SelectPriorityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectPriorityReprimandFragment(
    private val clickPriorityListener: ((PriorityShow?) -> Unit)? = null,
) : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentPrioritySelectionBinding

    private val viewModel: SelectPriorityViewModel by viewModel()

    /**
     * The callback runs before dismiss(), so the caller receives the chosen item before the sheet
     * starts closing.
     */
    internal val adapter: PriorityAdapter = PriorityAdapter {
        clickPriorityListener?.invoke(it)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.PhotoReportBottomSheetDialog)
        // Recreated by the system (rotation, process restore) the sheet has no callback, so it
        // closes.
        if (clickPriorityListener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPrioritySelectionBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Opens at full height rather than the peek height, so the whole list shows at once.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().requireSupportActionBar().hide()

        binding.recyclerView.adapter = adapter

        // The block runs only while the fragment is at least started. Every emission replaces the
        // list and applies the preselection again.
        lifecycleScope.launchWhenStarted {
            viewModel.observeTaskPriorities.collect {
                adapter.submitList(it)
                // This is read again on every emission. Without arguments it is null, so only an
                // item with a null image could match.
                val itemIndex = arguments?.getInt(prioritySelectedExtra)
                // The preselection is found by comparing each item's image to the stored int, and
                // firstOrNull() takes the first match, or null when none matches.
                adapter.selectItem(it?.filter { it?.image == itemIndex }?.firstOrNull(), false)
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A back press or an outside tap lands here and reports null. The dismiss() after an item
        // tap does not call onCancel, so a choice is never followed by null.
        clickPriorityListener?.invoke(null)
    }

    companion object {
        const val TAG = "SelectPriorityReprimandFragment"
        private const val prioritySelectedExtra = "prioritySelectedExtra"

        /**
         * For example, newInstance(3, cb) stores 3 under prioritySelectedExtra, and the item whose
         * image equals 3 is shown selected. The arguments survive recreation, but the callback
         * does not.
         */
        @JvmStatic
        fun newInstance(
            prioritySelected: Int,
            clickPriorityListener: (PriorityShow?) -> Unit,
        ) =
            SelectPriorityReprimandFragment(clickPriorityListener)
                .apply {
                    arguments = Bundle().apply {
                        putInt(prioritySelectedExtra, prioritySelected)
                    }
                }
    }
}
