/*
 * Assembles the quick survey list from five adapters chained in one ConcatAdapter: a header and a
 * list for surveys in work, then a header, a local list and a paged remote list for finished
 * surveys. Callers push data through submitLocalList and submitRemoteList. Clicks, retry and
 * network state go to the list adapters, and counts go to the header adapters. The nested types
 * let a list section collapse. HideDelegate holds the hidden flag and reports the whole section as
 * removed or inserted when the flag flips. AdapterDataObserverProxy wraps each observer so that
 * change events from a hidden section are dropped.
 */
package com.lorrelix.checklist.ui.quickSurvey.page.adapter

import android.content.Context
import android.util.DisplayMetrics
import androidx.paging.PagedList
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.repository.NetworkState
import com.lorrelix.checklist.ui.quickSurvey.page.QuickSurveyDto
import kotlin.math.roundToInt

class QuickSurveyAdapterWrapper(
    localizationManager: LocalizationManager,
    isHide: Boolean = false
) {
    /**
     * Selects which local list submitLocalList feeds; remote finished surveys arrive through
     * submitRemoteList instead.
     */
    enum class Type {
        IN_WORK,
        FINISHED
    }

    /**
     * Lets a header read its section's row count and hand its clicks down to the list adapter.
     */
    interface HeaderItemHandler {
        fun getItemListSize(): Int
        fun onHeaderClick()
    }

    interface OnItemClickListener {
        fun onItemClick(item: QuickSurveyDto)
        fun onDeleteItemClick(item: QuickSurveyDto)
    }

    /**
     * Holds the collapsed flag for one list adapter; the constructor value is stored directly,
     * without any notification.
     */
    abstract class HideDelegate(private val adapter: RecyclerView.Adapter<*>, isHide: Boolean = false) {

        private var isHeaderClicked = false

        /**
         * The notice is sent after the field changes so the count observers read already matches.
         * Hiding 7 rows makes getItemCount 0 and reports 7 removed at 0; showing them again
         * reports 7 inserted. getItemListSize must therefore count the rows as if shown.
         */
        var isHide = isHide
            private set(value) {
                val size = getItemListSize()
                field = value
                if (value) {
                    adapter.notifyItemRangeRemoved(0, size)
                } else {
                    adapter.notifyItemRangeInserted(0, size)
                }
                isHeaderClicked = false
            }

        /**
         * isHeaderClicked stays true while the setter runs. This lets the proxy pass the removal
         * notice even though the section is already hidden, and the setter clears the flag
         * afterwards.
         */
        fun update() {
            isHeaderClicked = true
            isHide = !isHide
        }

        /**
         * False only while hidden and not mid-toggle, when the adapter reports 0 items and
         * forwarded list updates would contradict that count.
         */
        val updateAllowed: Boolean
            get() = isHeaderClicked || !isHide

        protected abstract fun getItemListSize(): Int
    }

    // Forwards change notifications only while the section is shown or being toggled by its header.
    class AdapterDataObserverProxy(
        private val adapterDataObserver: RecyclerView.AdapterDataObserver,
        private val hideDelegate: HideDelegate
    ) : RecyclerView.AdapterDataObserver() {

        override fun onChanged() {
            if (hideDelegate.updateAllowed) adapterDataObserver.onChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            if (hideDelegate.updateAllowed) adapterDataObserver.onItemRangeChanged(positionStart, itemCount)
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            if (hideDelegate.updateAllowed) adapterDataObserver.onItemRangeChanged(positionStart, itemCount, payload)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (hideDelegate.updateAllowed) adapterDataObserver.onItemRangeInserted(positionStart, itemCount)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            if (hideDelegate.updateAllowed) adapterDataObserver.onItemRangeRemoved(positionStart, itemCount)
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            if (hideDelegate.updateAllowed) adapterDataObserver.onItemRangeMoved(fromPosition, toPosition, itemCount)
        }
    }

    companion object {
        /**
         * The in-work list and its header use yellow; both finished lists and their header use
         * green.
         */
        private val COLOR_YELLOW = R.color.quickSurveyYellow
        private val COLOR_GREEN = R.color.quickSurveyGreen

        /**
         * Scales by the horizontal physical dpi over the 160 dpi baseline, not by the density
         * bucket; for example, 8 dp at an xdpi of 320 gives 16 px.
         */
        fun Context.dpToPx(dp: Int): Int {
            val displayMetrics = resources.displayMetrics
            return (dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)).roundToInt()
        }
    }

    /**
     * The same isHide goes to all three lists and both headers, so every section starts in the
     * same collapsed state.
     */
    private val inWorkAdapter = QuickSurveyAdapter(isHide, true, COLOR_YELLOW, localizationManager)
    private val finishedLocalAdapter = QuickSurveyAdapter(isHide, false, COLOR_GREEN, localizationManager)
    private val finishedRemoteAdapter = QuickSurveyPagedAdapter(isHide, COLOR_GREEN, localizationManager)

    private val inWorkHeaderAdapter =
        HeaderAdapter(R.string.quick_surveys_in_work, R.drawable.ic_done_circle, COLOR_YELLOW, false, isHide, inWorkAdapter)
    /**
     * This header is given both finished lists, so it controls the local and remote sections
     * together.
     */
    private val finishedHeaderAdapter =
        HeaderAdapter(
            R.string.quick_surveys_finished,
            R.drawable.ic_quick_survey_pencil,
            COLOR_GREEN,
            true,
            isHide,
            finishedLocalAdapter,
            finishedRemoteAdapter
        )

    /**
     * Builds a new ConcatAdapter on each call over the same child adapters; the order puts each
     * header directly above the lists it controls.
     */
    fun getAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder> = ConcatAdapter(
        inWorkHeaderAdapter, inWorkAdapter, finishedHeaderAdapter, finishedLocalAdapter, finishedRemoteAdapter
    )

    fun submitLocalList(type: Type, list: List<QuickSurveyDto>) {
        when (type) {
            Type.IN_WORK -> inWorkAdapter.submitList(list)
            Type.FINISHED -> finishedLocalAdapter.submitList(list)
        }
    }

    fun submitRemoteList(list: PagedList<QuickSurveyDto>) {
        finishedRemoteAdapter.submitList(list)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        inWorkAdapter.onItemClickListener = listener
        finishedLocalAdapter.onItemClickListener = listener
        finishedRemoteAdapter.onItemClickListener = listener
    }

    fun setRetryCallback(callback: () -> Unit) {
        finishedRemoteAdapter.retryCallback = callback
    }

    fun setNetworkState(networkState: NetworkState) {
        finishedRemoteAdapter.setNetworkState(networkState)
    }

    /**
     * Detaches every observer the three list adapters hold, including those the ConcatAdapter
     * registered; the header adapters keep theirs.
     */
    fun unregisterAdapterDataObservers() {
        inWorkAdapter.unregisterAdapterDataObservers()
        finishedLocalAdapter.unregisterAdapterDataObservers()
        finishedRemoteAdapter.unregisterAdapterDataObservers()
    }

    /**
     * Only the header receives the count; the list sizes are not affected.
     */
    fun setInWorkCount(count: Int) {
        inWorkHeaderAdapter.onCountChange(count)
    }

    fun setFinishedCount(count: Int) {
        finishedHeaderAdapter.onCountChange(count)
    }
}
