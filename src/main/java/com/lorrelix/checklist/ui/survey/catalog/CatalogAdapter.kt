/*
 * Shows a paged list of catalog values as single-choice radio buttons, with an optional trailing
 * row for loading or error state. Paged items come from PagedListAdapter and are compared with
 * CatalogValueUI.DIFF_UTIL. The networkState setter adds, removes or refreshes the trailing row,
 * and getItemCount and getItemViewType count it in. A click on a row goes through selectItem,
 * which stores the selection, tells selectedItemListener and re-binds only the row that lost the
 * selection.
 */
package com.lorrelix.checklist.ui.survey.catalog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.adapters.viewHolders.NetworkStateViewHolder
import com.lorrelix.checklist.core.repository.NetworkState
import com.lorrelix.checklist.databinding.ItemCatalogBinding

class CatalogAdapter(
    selectedItemId: Long? = null
) : PagedListAdapter<CatalogValueUI, RecyclerView.ViewHolder>(CatalogValueUI.DIFF_UTIL) {
    var selectedItemListener: ((CatalogValueUI?) -> Unit)? = null

    var retryCallback: (() -> Unit)? = null

    /**
     * Holds just the id until a row is clicked; binding compares ids only, so the empty name does
     * not affect which row is checked.
     */
    private var selectedItem = selectedItemId?.let { CatalogValueUI(it, "") }

    var networkState: NetworkState? = null
        set(newNetworkState) {
            val previousState = field
            val previousExtraRow = hasNetworkStateItem
            field = newNetworkState
            val newExtraRow = hasNetworkStateItem
            when {
                // The row appeared or disappeared, and its index is the paged item count: with 5
                // items, going from null to LOADING inserts at 5, giving 6 rows.
                previousExtraRow != newExtraRow -> {
                    if (previousExtraRow) {
                        notifyItemRemoved(super.getItemCount())
                    } else {
                        notifyItemInserted(super.getItemCount())
                    }
                }
                // The row stays but shows a new state, so only the last row is re-bound.
                newExtraRow && previousState != newNetworkState -> {
                    notifyItemChanged(itemCount - 1)
                }
            }
        }

    // An extra trailing row shows loading/error state unless the state is SUCCESS
    private val hasNetworkStateItem: Boolean
        get() = networkState != null && networkState != NetworkState.SUCCESS

    private enum class ViewType {
        ITEM, NETWORK_STATE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.values()[viewType]) {
            ViewType.ITEM -> ViewHolder(
                ItemCatalogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
                .apply {
                    binding.rb.run {
                        setOnClickListener {
                            // A holder no longer tied to a position clears the selection instead
                            // of picking an item.
                            val position = bindingAdapterPosition
                            if (position == RecyclerView.NO_POSITION) {
                                selectItem(null)
                            } else {
                                selectItem(this@CatalogAdapter.getItem(position))
                            }
                        }
                    }
                }
            ViewType.NETWORK_STATE -> NetworkStateViewHolder.create(parent, retryCallback)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> getItem(position)?.let { item ->
                holder.bind(item, selectedItem?.let { item.id == it.id } ?: false)
            }
            is NetworkStateViewHolder -> networkState?.let { holder.bind(it, itemCount == 1) }
            else -> throw IllegalArgumentException("Unknown View Holder type")
        }
    }

    /**
     * Only the last row is the status row, and only while hasNetworkStateItem holds.
     */
    override fun getItemViewType(position: Int) = if (hasNetworkStateItem && position == itemCount - 1) {
        ViewType.NETWORK_STATE.ordinal
    } else {
        ViewType.ITEM.ordinal
    }

    override fun getItemCount() = super.getItemCount() + if (hasNetworkStateItem) 1 else 0

    private fun selectItem(item: CatalogValueUI?) {
        if (selectedItem == item) return
        val previousItem = selectedItem
        selectedItem = item
        selectedItemListener?.invoke(item)
        // With no earlier selection there is no row to re-bind.
        previousItem ?: return

        // The paged-list index equals the adapter position because the status row sits after all
        // items; -1 from indexOfFirst means the old item is not loaded, so nothing is refreshed.
        currentList
            ?.indexOfFirst { it.id == previousItem.id }
            .takeIf { it != RecyclerView.NO_POSITION }
            ?.run { notifyItemChanged(this) }
    }

    fun clearSelect() {
        selectItem(null)
    }

    class ViewHolder(
        val binding: ItemCatalogBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CatalogValueUI, isChecked: Boolean) {
            binding.run {
                rb.text = item.name
                rb.isChecked = isChecked
            }
        }
    }
}
