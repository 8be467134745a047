/*
 * Shows finished surveys from a PagedList, plus one trailing row with the network state whenever
 * that state is set and is not SUCCESS. View types are layout ids: the last position is the
 * network row while that row exists, and every other position is a survey. Every observer
 * registered here is wrapped in an AdapterDataObserverProxy and tracked in a map. This lets the
 * HideDelegate collapse the section to zero items and mute change events while it is collapsed;
 * onHeaderClick toggles it. Item and delete taps are resolved to the DTO at the holder's current
 * position and forwarded to onItemClickListener.
 */
package com.lorrelix.checklist.ui.quickSurvey.page.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.adapters.viewHolders.NetworkStateViewHolder
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.repository.NetworkState
import com.lorrelix.checklist.databinding.ItemQuickSurveyBinding
import com.lorrelix.checklist.ui.quickSurvey.page.QuickSurveyDto
import com.lorrelix.checklist.ui.quickSurvey.page.adapter.QuickSurveyAdapterWrapper.AdapterDataObserverProxy
import com.lorrelix.checklist.ui.quickSurvey.page.adapter.QuickSurveyAdapterWrapper.HideDelegate
import com.lorrelix.checklist.ui.quickSurvey.page.adapter.QuickSurveyAdapterWrapper.OnItemClickListener
import java.util.HashMap

class QuickSurveyPagedAdapter(
    isHide: Boolean,
    private val backgroundColor: Int,
    private val localizationManager: LocalizationManager
) : PagedListAdapter<QuickSurveyDto, RecyclerView.ViewHolder>(QUICK_SURVEY_DIFFUTILS_CALLBACK),
    QuickSurveyAdapterWrapper.HeaderItemHandler {

    companion object {
        /**
         * Rows are the same survey when their ids match; contents count as unchanged only when the
         * whole DTO is equal, so any change to a field rebinds the row.
         */
        private val QUICK_SURVEY_DIFFUTILS_CALLBACK = object : DiffUtil.ItemCallback<QuickSurveyDto>() {
            override fun areItemsTheSame(oldItem: QuickSurveyDto, newItem: QuickSurveyDto): Boolean = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: QuickSurveyDto, newItem: QuickSurveyDto): Boolean = oldItem == newItem
        }
    }

    /**
     * Null until first set, and no extra row is shown then.
     */
    private var networkState: NetworkState? = null
    var onItemClickListener: OnItemClickListener? = null
    var retryCallback: (() -> Unit)? = null

    /**
     * Maps each outside observer to the proxy actually registered, so that unregistering by the
     * original observer can find it.
     */
    private val dataObservers = HashMap<RecyclerView.AdapterDataObserver, AdapterDataObserverProxy>()

    /**
     * The section size used for hide and show notices includes the network row, so the removal or
     * insertion covers every row that is visible.
     */
    private val hideDelegate = object : HideDelegate(this, isHide) {
        override fun getItemListSize(): Int = this@QuickSurveyPagedAdapter.getItemListSize() + if (hasExtraRow()) 1 else 0
    }

    /**
     * Calls PagedListAdapter's count directly, bypassing the override below, so it is the number
     * of surveys without the network row and without the hidden state applied.
     */
    override fun getItemListSize(): Int = super.getItemCount()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_quick_survey -> {
                val binding = ItemQuickSurveyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                QuickSurveyViewHolder(binding, backgroundColor, localizationManager).apply {
                    itemView.setOnClickListener {
                        // The holder may be detached or waiting to be rebound; getItem can also
                        // return null for a paging placeholder, and such taps are ignored.
                        if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                        val item = getItem(bindingAdapterPosition)
                        if (item != null) {
                            onItemClickListener?.onItemClick(item)
                        }
                    }
                    binding.ivDeleteQuickSurvey.setOnClickListener {
                        if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                        val item = getItem(bindingAdapterPosition)
                        if (item != null) {
                            onItemClickListener?.onDeleteItemClick(item)
                        }
                    }
                }
            }
            R.layout.network_state_item -> {
                NetworkStateViewHolder.create(parent, retryCallback)
            }
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.item_quick_survey -> {
                // If getItem throws or returns null, the holder keeps whatever it showed before.
                val item = try {
                    getItem(position)
                } catch (ex: Exception) {
                    null
                }
                if (item != null) {
                    (holder as QuickSurveyViewHolder).bind(item, position == itemCount - 1 - if (hasExtraRow()) 1 else 0)
                }
            }
            R.layout.network_state_item -> {
                networkState?.let { (holder as NetworkStateViewHolder).bind(it) }
            }
        }
    }

    /**
     * Any non-null state other than SUCCESS adds the trailing row.
     */
    private fun hasExtraRow(): Boolean = networkState != null && networkState != NetworkState.SUCCESS

    override fun getItemViewType(position: Int): Int = when {
        hasExtraRow() && position == itemCount - 1 -> R.layout.network_state_item
        else -> R.layout.item_quick_survey
    }

    /**
     * Compares the row before and after the new state. When the row disappears, it is removed at
     * the index equal to the survey count and the last survey is rebound, because its last-row
     * flag becomes true. When the row appears, it is inserted there and the last survey is rebound
     * with the flag false. A change between two states that both show the row just rebinds it.
     * While the section is hidden, the proxies drop these notices.
     */
    fun setNetworkState(newNetworkState: NetworkState) {
        val previousState = this.networkState
        val hadExtraRow = hasExtraRow()
        this.networkState = newNetworkState
        val hasExtraRow = hasExtraRow()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                notifyItemRemoved(super.getItemCount())
                notifyItemChanged(super.getItemCount() - 1)
            } else {
                notifyItemInserted(super.getItemCount())
                notifyItemChanged(super.getItemCount() - 1)
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            notifyItemChanged(itemCount - 1)
        }
    }

    /**
     * Returns 0 while hidden, whatever the data; otherwise the surveys plus one for the network
     * row, so 5 surveys with a non-SUCCESS state give 6.
     */
    override fun getItemCount() = if (hideDelegate.isHide) 0 else super.getItemCount() + if (hasExtraRow()) 1 else 0

    /**
     * Every observer, including the one the RecyclerView or ConcatAdapter attaches, is wrapped so
     * that the hidden-state filtering applies to all change notices.
     */
    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        val proxy = AdapterDataObserverProxy(observer, hideDelegate)
        dataObservers[observer] = proxy
        return super.registerAdapterDataObserver(proxy)
    }

    /**
     * For an observer that was never registered, no proxy is found and nothing is unregistered.
     */
    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        dataObservers[observer]?.let { proxy ->
            super.unregisterAdapterDataObserver(proxy)
        }
        dataObservers.remove(observer)
    }

    fun unregisterAdapterDataObservers() {
        // Passes the proxies themselves to super, since the override would look them up as keys
        // and find nothing.
        for (proxy in dataObservers.values) super.unregisterAdapterDataObserver(proxy)
        dataObservers.clear()
    }

    /**
     * Toggles the section between hidden and shown through the delegate.
     */
    override fun onHeaderClick() {
        hideDelegate.update()
    }
}
