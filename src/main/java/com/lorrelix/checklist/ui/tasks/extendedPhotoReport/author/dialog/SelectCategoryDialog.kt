/*
 * Shows a bottom sheet that lists task categories in a vertical list, with a title taken from the
 * categories' catalog names. Tapping a row reports that category to a caller-supplied callback and
 * closes the sheet. The categories given at construction feed the inner adapter directly, and the
 * adapter's click lambda routes each tap back to the sheet's listener and dismiss. The sheet
 * closes itself in onCreate when it has no listener.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.author.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.model.TaskCategory
import com.lorrelix.checklist.databinding.DialogSelectCategoryBinding
import com.lorrelix.checklist.databinding.ItemCategorySheetSelectBinding

class SelectCategoryDialog(
    private val items: List<TaskCategory> = emptyList(),
    private val selectCategoryClickListener: ((TaskCategory) -> Unit)? = null,
) : BottomSheetDialogFragment() {

    private val binding by viewBinding(DialogSelectCategoryBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.PhotoReportBottomSheetDialog)
        // Recreated by the system (rotation, process restore) the sheet has no categories or
        // callback, so it closes.
        if (selectCategoryClickListener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogSelectCategoryBinding.inflate(inflater).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(binding) {

        // Title is the first non-blank catalog name among the categories.
        val resolvedCatalogName = items.map { it.catalogName }.firstOrNull { it.isNotBlank() }
        // For catalog names ["", " ", "Fire"] the title is "Fire". An empty list or all-blank
        // names give an empty title.
        binding.tvTitle.text = resolvedCatalogName ?: ""

        categoriesRV.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Selection and dismissal happen together, so each tap both reports the tapped
            // category and closes the sheet.
            adapter = Adapter(items) { item ->
                selectCategoryClickListener?.invoke(item)
                dismiss()
            }
        }
    }

    /**
     * The adapter holds a fixed list and offers no way to replace it, so the row count always
     * equals the size of the list passed at construction.
     */
    private inner class Adapter(
        private val items: List<TaskCategory>,
        private val onItemClick: (TaskCategory) -> Unit
    ) : RecyclerView.Adapter<Adapter.ViewHolder>() {

        private inner class ViewHolder(val binding: ItemCategorySheetSelectBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            val binding = ItemCategorySheetSelectBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int
        ) {
            // The position indexes straight into that fixed list. Because the list never changes,
            // every position the RecyclerView asks for stays within range.
            val item = items[position]

            holder.binding.categoryName.text = item.name

            // The listener is set again on every bind, so a recycled holder reports the category
            // currently shown rather than the one it held earlier.
            holder.binding.root.setOnClickListener {
                onItemClick(item)
            }
        }

        override fun getItemCount() = items.size
    }

    companion object {
        const val TAG = "SelectCategoryDialog"
    }
}
