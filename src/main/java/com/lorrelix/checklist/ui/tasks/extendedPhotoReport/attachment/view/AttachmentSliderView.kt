/*
 * Shows a list of attachments twice, as a horizontal strip of previews above a swipeable pager,
 * and keeps both on the same current attachment. Picking an item in either place, whether by
 * tapping a preview, swiping the pager or clicking a page, goes through setCurrAttachment. That
 * method notifies the selected listener, marks the preview as selected, moves the pager and
 * scrolls the strip. Both adapters are fed the same list from setAttachments, so pager positions
 * and preview positions refer to the same attachment.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.lorrelix.checklist.R
import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.databinding.ViewAttachmentSliderBinding
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment.adapter.attachment.AttachmentAdapter
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment.adapter.attachment.OnOpenAttachmentCallbacks
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment.adapter.preview.AttachmentPreviewAdapter

class AttachmentSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Single source list for both adapters; page index and preview index both index into it.
     */
    private var attachments: List<Attachment> = emptyList()
    /**
     * Starts as null, so nothing is marked selected until the first page callback, tap or external
     * call.
     */
    private var currAttachment: Attachment? = null

    private var onAttachmentSelected: ((Attachment) -> Unit)? = null
    private var onAttachmentClick: ((Attachment) -> Unit)? = null
    private var onOpenAttachmentCallbacks: OnOpenAttachmentCallbacks? = null

    /**
     * A tapped preview is passed straight to setCurrAttachment, which then moves the pager to
     * match.
     */
    private val attachmentPreviewAdapter by lazy { AttachmentPreviewAdapter(::setCurrAttachment) }
    private val attachmentAdapter by lazy {
        AttachmentAdapter(
            { attachment ->
                setCurrAttachment(attachment)
                onAttachmentClick?.invoke(attachment)
            },
            { onOpenAttachmentCallbacks ?: OnOpenAttachmentCallbacks.Empty }
        )
    }

    private val binding: ViewAttachmentSliderBinding

    private fun getIndexOfCurrAttachment() = attachments.indexOf(currAttachment)

    init {
        // The layout is inflated into this view and then bound to it; binding has to be assigned
        // before initView, because both init methods read it.
        inflate(context, R.layout.view_attachment_slider, this)
        binding = ViewAttachmentSliderBinding.bind(this)
        initView()
    }

    private fun initView() {
        orientation = VERTICAL

        initAttachmentPreviews()
        initAttachments()
    }

    private fun initAttachmentPreviews() {
        binding.rvAttachmentPreviews.apply {
            layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
            adapter = attachmentPreviewAdapter
        }
    }

    private fun initAttachments() {
        binding.viewPagerAttachments.apply {
            adapter = attachmentAdapter
            registerOnPageChangeCallback(createAttachmentsPagerCallback())
        }
    }

    private fun createAttachmentsPagerCallback() = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            // Reads the pager adapter's own list rather than the attachments field, so the
            // position matches what the pager is actually showing; the empty check avoids indexing
            // when no list has been shown yet.
            val attachments = attachmentAdapter.currentList
            if (attachments.isEmpty()) return
            val attachment = attachments[position]
            setCurrAttachment(attachment)
        }
    }

    fun setAttachments(attachments: List<Attachment>) {
        // Lists are compared by content, so passing an equal list again does not resubmit it to
        // either adapter.
        if (this.attachments == attachments) return

        this.attachments = attachments
        onAttachmentsChanged()
    }

    private fun onAttachmentsChanged() {
        attachmentPreviewAdapter.submitList(attachments)
        attachmentAdapter.submitList(attachments)
    }

    fun setCurrAttachment(attachment: Attachment?) {
        // This check ends the feedback loop: setCurrentItem below fires onPageSelected, which
        // calls back here with the same attachment and returns at once.
        if (currAttachment == attachment) return

        currAttachment = attachment
        onCurrAttachmentChanged()
    }

    private fun onCurrAttachmentChanged() {
        // Setting null only clears the field; no listener call, highlight or scroll happens.
        val attachment = currAttachment ?: return

        onAttachmentSelected?.invoke(attachment)

        attachmentPreviewAdapter.setSelectedAttachment(attachment)

        // Both positions are looked up by equality in the current list; the pager animates to the
        // page, while the preview strip is just scrolled so the item is on screen.
        binding.viewPagerAttachments.setCurrentItem(getIndexOfCurrAttachment(), true)
        binding.rvAttachmentPreviews.layoutManager?.scrollToPosition(getIndexOfCurrAttachment())
    }

    fun setOnAttachmentClickListener(listener: (Attachment) -> Unit) {
        onAttachmentClick = listener
    }

    fun setOnAttachmentSelectedListener(listener: (Attachment) -> Unit) {
        onAttachmentSelected = listener
    }

    fun setOnOpenAttachmentCallbacks(callbacks: OnOpenAttachmentCallbacks) {
        onOpenAttachmentCallbacks = callbacks
    }
}
