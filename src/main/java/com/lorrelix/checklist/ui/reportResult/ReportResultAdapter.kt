/*
 * Shows a paged list of checklist report items, plus one trailing status row while a non-success
 * network state is set. getItemCount adds that row, getItemViewType puts it at the last position,
 * and onCreateViewHolder and onBindViewHolder use layout ids as view types to create and bind the
 * matching holder. The state should change only through setNetworkState, so the insert, remove and
 * change notifications stay consistent with the count.
 */
package com.lorrelix.checklist.ui.reportResult

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.net.model.report.ChecklistReportItem
import com.lorrelix.checklist.core.repository.NetworkState
import com.lorrelix.checklist.util.NetworkStateItemViewHolder

class ReportResultAdapter(
    private val retryCallback: () -> Unit,
    private val clickListener: (ChecklistReportItem) -> Unit
) : PagedListAdapter<ChecklistReportItem, RecyclerView.ViewHolder>(POST_COMPARATOR) {
    /**
     * Null or SUCCESS means no status row; any other state adds one row after the items.
     */
    private var networkState: NetworkState? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_report_result -> ReportResultViewHolder.create(parent).apply {
                itemView.setOnClickListener {
                    // adapterPosition is NO_POSITION while the holder is detached or pending
                    // layout, so such clicks are dropped; a null item (placeholder) also skips the
                    // listener.
                    adapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                        ?.let { getItem(it) }?.also { clickListener(it) }
                }
            }
            R.layout.network_state_item -> NetworkStateItemViewHolder.create(
                parent,
                retryCallback
            )
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // getItem returns null for unloaded placeholders, which are left unbound.
            R.layout.item_report_result -> getItem(position)?.also {
                (holder as ReportResultViewHolder).bind(it)
            }
            R.layout.network_state_item -> (holder as NetworkStateItemViewHolder).bindTo(
                networkState
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example: 20 loaded items with a loading state give itemCount 21, so position 20 is the
        // status row.
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.network_state_item
        } else {
            R.layout.item_report_result
        }
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }

    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = this.networkState
        val hadExtraRow = hasExtraRow()
        this.networkState = newNetworkState
        val hasExtraRow = hasExtraRow()
        when {
            // The row stays visible or stays hidden; a visible row with a different state is only
            // redrawn at the last index.
            hadExtraRow == hasExtraRow -> when {
                hasExtraRow && previousState != newNetworkState -> notifyItemChanged(itemCount - 1)
                else -> return
            }
            // super.getItemCount() is the index just past the real items, e.g. 20 items puts the
            // row at 20.
            hadExtraRow -> notifyItemRemoved(super.getItemCount())
            else -> notifyItemInserted(super.getItemCount())
        }
    }

    private fun hasExtraRow() = networkState?.let { it != NetworkState.SUCCESS } ?: false

    companion object {
        private val POST_COMPARATOR =
            object : DiffUtil.ItemCallback<ChecklistReportItem>() {
                override fun areContentsTheSame(
                    oldItem: ChecklistReportItem,
                    newItem: ChecklistReportItem
                ): Boolean = oldItem == newItem

                // Identity is the checklistId, and contents are compared with equals, so an edited
                // item with the same id animates as a change.
                override fun areItemsTheSame(
                    oldItem: ChecklistReportItem,
                    newItem: ChecklistReportItem
                ): Boolean = oldItem.checklistId == newItem.checklistId
            }
    }
}
