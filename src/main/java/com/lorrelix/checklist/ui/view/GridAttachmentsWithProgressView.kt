/*
 * Shows a titled grid of attachments with a counter and a progress bar toward a required count.
 * The five-column grid concatenates two adapters: offline attachments come first, headed by an
 * "add" tile while the view is unlocked, then online attachments follow. Every setter for
 * attachments or the required count recomputes the counter from both adapters' item counts, minus
 * the add tile when one is present. lock() and unlock() toggle that tile, and add-tile clicks are
 * ignored while locked.
 */
package com.lorrelix.checklist.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorrelix.checklist.R
import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.databinding.ItemAttachmentGridBinding
import com.lorrelix.checklist.databinding.ViewGridAttachmentsWithProgressBinding
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.utils.getPercent

/**
 * The JvmOverloads constructor lets the view be created from code or inflated from XML, where
 * attrs carries the gaTitle attribute read in init.
 */
class GridAttachmentsWithProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * A required count at or below this value hides the "/required" part of the counter and
         * skips showing the progress bar.
         */
        private const val ATTACHMENTS_NOT_REQUIRED = 0
        private const val COLUMN_COUNT = 5
        private const val GRID_MARGINS = 4
        /**
         * Only the offline adapter is built with this flag, so only the offline section can ever
         * hold the add tile.
         */
        private const val WITH_ADD_ITEM = true
    }

    private val binding = ViewGridAttachmentsWithProgressBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Add clicks are checked against locked at click time, so a tile still bound when lock() runs
     * does nothing.
     */
    private val offlineAdapter = AttachmentsGridAdapter(
        onAddAttachmentsClick = {
            if (!locked) onAddAttachmentClickListener?.invoke()
        },
        onAttachmentClick = {
            onAttachmentClickListener?.invoke(it)
        },
        WITH_ADD_ITEM
    )
    /**
     * The online adapter has no add handler and no add tile, so it only reports clicks on
     * attachments by uid.
     */
    private val onlineAdapter = AttachmentsGridAdapter(
        onAttachmentClick = {
            onAttachmentClickListener?.invoke(it)
        }
    )

    /**
     * Listeners stay null until set, and clicks arriving before then are dropped.
     */
    private var onAttachmentClickListener: ((uid: String) -> Unit)? = null
    private var onAddAttachmentClickListener: (() -> Unit)? = null
    private var requireAttachmentsCount: Int = ATTACHMENTS_NOT_REQUIRED

    private var locked: Boolean = false
    private var noAttachmentImageEnabled: Boolean = false

    fun setNoAttachmentsImageEnabled(enabled: Boolean) {
        noAttachmentImageEnabled = enabled
        // Only the online adapter is checked, so offline attachments do not hide the empty-state
        // text.
        binding.noAttachmentsText.isVisible = onlineAdapter.itemCount == 0 && noAttachmentImageEnabled
    }

    init {
        binding.attachmentsGrid.apply {
            layoutManager = GridLayoutManager(context, COLUMN_COUNT, RecyclerView.VERTICAL, false)
            addItemDecoration(GridItemDecorator(GRID_MARGINS))
            // ConcatAdapter places offline items before online ones, so the add tile, when
            // present, sits in the grid's first cell.
            adapter = ConcatAdapter(offlineAdapter, onlineAdapter)
        }

        context.obtainStyledAttributes(
            attrs,
            R.styleable.GridAttachmentsWithProgressView,
            0, 0
        ).apply {
            getString(R.styleable.GridAttachmentsWithProgressView_gaTitle)?.let { title ->
                setTitle(title)
            }
            // The TypedArray must be recycled after reading; the title is applied before recycling
            // because getString needs the array open.
            recycle()
        }
    }

    fun setTitle(@StringRes title: Int) {
        binding.title.setText(title)
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }

    fun setOnAttachmentClickListener(onClick: (uid: String) -> Unit) {
        onAttachmentClickListener = onClick
    }

    fun setOnAddAttachmentsClickListener(onClick: () -> Unit) {
        onAddAttachmentClickListener = onClick
    }

    fun setRequireAttachments(minAttachmentsCount: Int) {
        requireAttachmentsCount = minAttachmentsCount
        // This class only ever makes the bar visible and never hides it, so lowering the count to
        // 0 later leaves the bar showing.
        if (isAttachmentsRequired()) {
            binding.attachmentsProgress.visibility = View.VISIBLE
            updateProgress()
        }
    }

    private fun isAttachmentsRequired(): Boolean =
        requireAttachmentsCount > ATTACHMENTS_NOT_REQUIRED

    /**
     * Passing locked as withoutAddItem keeps the add tile out of a refreshed offline list while
     * the view is locked.
     */
    fun setOfflineAttachments(attachments: List<Attachment>) {
        offlineAdapter.setAttachments(
            items = attachments,
            withoutAddItem = locked
        )
        updateProgress()
    }

    fun setOnlineAttachments(attachments: List<Attachment>) {
        // Shown only when the feature is enabled and the new online list is empty; any online item
        // hides it.
        binding.noAttachmentsText.isVisible = when {
            noAttachmentImageEnabled && attachments.isEmpty() -> true
            else -> false
        }
        onlineAdapter.setAttachments(
            items = attachments,
            withoutAddItem = locked
        )
        updateProgress()
    }

    /**
     * Removes the add tile but does not refresh the counter; the next attachment or requirement
     * update recounts with the tile excluded.
     */
    fun lock() {
        locked = true
        offlineAdapter.deleteFirstAddItem()
    }

    fun unlock() {
        locked = false
        // addFirstAddItem does nothing if a tile is already present, so calling unlock() twice
        // adds no duplicate.
        offlineAdapter.addFirstAddItem()
    }

    private fun updateProgress() {
        val attachmentsCount = getAttachmentsCount()
        updateCounterText(attachmentsCount)
        updateAttachmentsProgressBar(attachmentsCount)
    }

    // The "add" item is part of the adapter's item count but is not an attachment
    private fun getAttachmentsCount(): Int {
        // Example: unlocked, with 3 offline attachments plus the tile (4 items) and 2 online,
        // gives a total of 6, which is 5 attachments once the tile is subtracted; locked, the same
        // data counts 5 directly.
        val totalAttachments = offlineAdapter.itemCount + onlineAdapter.itemCount
        val attachmentsCount = if (hasAddItem()) {
            totalAttachments.dec()
        } else {
            totalAttachments
        }.coerceAtLeast(0)
        return attachmentsCount
    }

    /**
     * Assumes the offline adapter holds the add tile whenever the view is unlocked, which lock(),
     * unlock() and setOfflineAttachments keep in step.
     */
    private fun hasAddItem(): Boolean = !locked

    private fun updateCounterText(attachmentsCount: Int) {
        binding.attachmentsCounter.text = createCounterText(attachmentsCount)
    }

    private fun createCounterText(attachmentsCount: Int): String {
        return if (isAttachmentsRequired()) {
            "${attachmentsCount}/${requireAttachmentsCount}"
        } else {
            attachmentsCount.toString()
        }
    }

    private fun updateAttachmentsProgressBar(attachmentsCount: Int) {
        // The required count is passed even when it is 0, and how that case is handled is left to
        // getPercent.
        val attachmentsProgressInPercent = getPercent(attachmentsCount, requireAttachmentsCount)
        binding.attachmentsProgress.setProgress(attachmentsProgressInPercent)
    }

    private class AttachmentsGridAdapter(
        private val onAddAttachmentsClick: (() -> Unit)? = null,
        private val onAttachmentClick: ((uid: String) -> Unit)? = null,
        private val withFirstAddItem: Boolean = false
    ) : RecyclerView.Adapter<AttachmentsGridAdapter.ViewHolder>() {

        /**
         * Holds the adapter's own Attachment rows, including the add-tile marker, so positions
         * match what the grid shows.
         */
        private val items = ArrayList<Attachment>()

        init {
            if (withFirstAddItem) {
                items.add(FIRST_ATTACHMENT)
            }
        }

        fun setAttachments(
            items: List<com.lorrelix.checklist.attachment.domain.Attachment>,
            withoutAddItem: Boolean = false
        ) {
            this.items.clear()
            // The tile is re-added only if this adapter was built to have one and the caller does
            // not suppress it.
            if (withFirstAddItem && !withoutAddItem) {
                this.items.add(FIRST_ATTACHMENT)
            }
            this.items.addAll(items.toAttachmentItems())
            notifyDataSetChanged()
        }

        fun deleteFirstAddItem() {
            // Matching uses data-class equality with the marker, and only the first match is
            // removed.
            items.firstOrNull { it == FIRST_ATTACHMENT }?.let(items::remove)
            notifyDataSetChanged()
        }

        fun addFirstAddItem() {
            items.firstOrNull { it == FIRST_ATTACHMENT }?.let { return }
            // Inserted at index 0 so the tile stays ahead of every attachment.
            items.add(0, FIRST_ATTACHMENT)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemAttachmentGridBinding.inflate(inflater, parent, false)
            return ViewHolder(binding)
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            // The add tile is recognised by its HEADER type, not by uid or path.
            val isAddItem = (item.type == ViewType.HEADER)
            with(holder.binding) {
                // The listener is replaced on every bind so it captures the item now at this
                // position.
                root.setOnClickListener {
                    if (isAddItem) {
                        onAddAttachmentsClick?.invoke()
                    } else {
                        onAttachmentClick?.invoke(item.uid)
                    }
                }

                if (isAddItem) {
                    addIcon.isVisible = true
                    cardImage.isGone = true
                    unknownAttachment.isGone = true
                    progressIndicator.isGone = true
                    ivError.isGone = true
                } else {
                    addIcon.isGone = true
                    ivError.isGone = true
                    progressIndicator.isGone = true
                    // Only attachment cells set this outline; the add-tile branch leaves the card
                    // background as it is.
                    itemCard.setBackgroundResource(R.drawable.round_outline)
                    when {
                        // The branch is chosen by a substring match on path, for example
                        // "photo.png" takes this branch, "clip.mp4" takes the video branch, and
                        // "report.pdf" falls through to the unknown icon.
                        item.path.contains(".jpg")
                            || item.path.contains(".jpeg")
                            || item.path.contains("png") -> {
                            Glide.with(root.context)
                                .load(item.path)
                                .centerCrop()
                                .into(image)

                            cardImage.isVisible = true
                            unknownAttachment.isGone = true
                        }
                        item.path.contains(".mp4") -> {
                            // A null error flag counts as no error, because only an explicit true
                            // shows the error icon.
                            ivError.isVisible =
                                item.errorWhileProgressed == true
                            Glide.with(root.context)
                                .load(item.path)
                                .centerCrop()
                                .into(image)

                            cardImage.isVisible = true
                            unknownAttachment.isGone = true

                            // A progress of 40 shows the indicator at 40, while null or 100 hides
                            // it as finished or untracked.
                            if (item.progress != null && item.progress != 100) {
                                progressIndicator.isVisible = true
                                progressIndicator.progress = item.progress
                            } else {
                                progressIndicator.isGone = true
                            }
                        }
                        else -> {
                            cardImage.isGone = true
                            unknownAttachment.isVisible = true
                        }
                    }

                }
            }
        }

        override fun getItemCount(): Int = items.size

        /**
         * Maps the domain url into path and marks each row DEFAULT, so domain items can never be
         * treated as the add tile.
         */
        private fun List<com.lorrelix.checklist.attachment.domain.Attachment>.toAttachmentItems(): List<AttachmentsGridAdapter.Attachment> {
            return map {
                AttachmentsGridAdapter.Attachment(
                    it.uid,
                    it.url,
                    ViewType.DEFAULT,
                    it.progress,
                    it.errorWhileProgressed
                )
            }
        }

        private enum class ViewType { HEADER, DEFAULT }

        private data class Attachment(
            val uid: String = "",
            val path: String = "",
            val type: ViewType,
            val progress: Int? = null,
            val errorWhileProgressed: Boolean? = null
        )

        private class ViewHolder(val binding: ItemAttachmentGridBinding)
            : RecyclerView.ViewHolder(binding.root)

        companion object {
            /**
             * A single shared marker instance whose defaults leave uid and path unset; it is found
             * again only through equality.
             */
            private val FIRST_ATTACHMENT = Attachment(type = ViewType.HEADER)
        }
    }

    /**
     * Applies the same offsets to every item, so 4 on each side leaves a gap of 8 between
     * neighbours.
     */
    private inner class GridItemDecorator(
        val marginTop: Int? = null,
        val marginStart: Int? = null,
        val marginEnd: Int? = null,
        val marginBottom: Int? = null
    ) : RecyclerView.ItemDecoration() {

        constructor(margins: Int) : this(
            marginTop = margins,
            marginStart = margins,
            marginEnd = margins,
            marginBottom = margins
        )

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Rect offsets are in pixels, and a null margin leaves that side unchanged.
            marginTop?.let { outRect.top = it }
            marginStart?.let { outRect.left = it }
            marginEnd?.let { outRect.right = it }
            marginBottom?.let { outRect.bottom = it }
        }
    }
}
