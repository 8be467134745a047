/*
 * Lists quick-survey items under a collapsible header, reporting zero items while hidden so the
 * rows vanish without clearing the data. Row and delete taps resolve the row's current position to
 * its item and pass it to onItemClickListener. Each observer registered with this adapter is
 * wrapped in an AdapterDataObserverProxy tied to hideDelegate. A map from the original observer to
 * its proxy lets unregistering find the right object. onHeaderClick, called by the header, asks
 * hideDelegate to update.
 */
package com.lorrelix.checklist.ui.quickSurvey.page.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.databinding.ItemQuickSurveyBinding
import com.lorrelix.checklist.ui.quickSurvey.page.QuickSurveyDto
import com.lorrelix.checklist.ui.quickSurvey.page.adapter.QuickSurveyAdapterWrapper.AdapterDataObserverProxy
import com.lorrelix.checklist.ui.quickSurvey.page.adapter.QuickSurveyAdapterWrapper.HeaderItemHandler
import com.lorrelix.checklist.ui.quickSurvey.page.adapter.QuickSurveyAdapterWrapper.OnItemClickListener
import java.util.HashMap

internal class QuickSurveyAdapter(
    initialHideState: Boolean,
    private val needLastItemCorners: Boolean,
    private val backgroundColor: Int,
    private val localizationManager: LocalizationManager,
    ) : ListAdapter<QuickSurveyDto, QuickSurveyViewHolder>(QUICK_SURVEY_DIFFUTILS_CALLBACK),
    HeaderItemHandler {

    var onItemClickListener: OnItemClickListener? = null

    companion object {

        /**
         * Rows are matched by id, and a matched row is redrawn when the old and new items are not
         * equal.
         */
        private val QUICK_SURVEY_DIFFUTILS_CALLBACK: DiffUtil.ItemCallback<QuickSurveyDto> =
            object : DiffUtil.ItemCallback<QuickSurveyDto>() {

                override fun areItemsTheSame(
                    oldItem: QuickSurveyDto,
                    newItem: QuickSurveyDto
                ) = oldItem.id == newItem.id

                override fun areContentsTheSame(
                    oldItem: QuickSurveyDto,
                    newItem: QuickSurveyDto
                ) = oldItem == newItem
            }
    }


    /**
     * Keyed by the caller's observer, so both unregister paths can find the proxy that is actually
     * registered with the base adapter.
     */
    private val dataObservers =
        HashMap<RecyclerView.AdapterDataObserver, AdapterDataObserverProxy>()

    private val hideDelegate = object : QuickSurveyAdapterWrapper.HideDelegate(
        this,
        initialHideState,
    ) {

        // Gives the delegate the real list size, which the hidden state does not affect.
        override fun getItemListSize(): Int = this@QuickSurveyAdapter.getItemListSize()
    }

    override fun getItemListSize(): Int {
        // super.getItemCount() is the unfiltered ListAdapter count, unlike this class's own
        // getItemCount override.
        return super.getItemCount()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickSurveyViewHolder {

        val binding =
            ItemQuickSurveyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = QuickSurveyViewHolder(binding, backgroundColor, localizationManager)
        holder.itemView.setOnClickListener {
            // The position is read at tap time. Taps on a row with NO_POSITION, such as one being
            // removed, are dropped.
            holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }?.also { quickSurveyDto ->
                onItemClickListener?.onItemClick(quickSurveyDto)
            }
        }
        holder.binding.ivDeleteQuickSurvey.setOnClickListener {
            holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }?.also { quickSurveyDto ->
                onItemClickListener?.onDeleteItemClick(quickSurveyDto)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: QuickSurveyViewHolder, position: Int) {
        // If getItem throws for this position, the row is left unbound.
        val dto = try {
            getItem(position)
        } catch (e: Exception) {
            null
        }
        dto?.also {
            holder.bind(
                item = it,
                lastItem = needLastItemCorners && position == itemCount - 1
            )
        }
    }

    override fun getItemCount(): Int {

        // While hidden, RecyclerView sees zero rows even though the submitted list still holds
        // every item.
        return if (hideDelegate.isHide)
            0
        else
            super.getItemCount()

    }

    // Observers are wrapped so that change notifications respect the hidden state
    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        val observerProxy = AdapterDataObserverProxy(observer, hideDelegate)
        dataObservers[observer] = observerProxy
        super.registerAdapterDataObserver(observerProxy)
    }

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        dataObservers[observer]?.also {
            super.unregisterAdapterDataObserver(it)
        }
        // The map entry is removed even when no proxy was found, so an unknown observer changes
        // nothing.
        dataObservers.remove(observer)
    }

    override fun onHeaderClick() {

        hideDelegate.update()
    }

    /**
     * Detaches every proxy in one step and empties the map, without going through
     * unregisterAdapterDataObserver for each observer.
     */
    fun unregisterAdapterDataObservers() {
        dataObservers.values.forEach { super.unregisterAdapterDataObserver(it) }
        dataObservers.clear()

    }
}
