/*
 * Shows a titled bar of up to four attachment previews, plus a "+N" counter for the rest.
 * setAttachments copies the list and picks how many previews to show. It fills the first ImageView
 * children of attachmentsContainer through Glide, then clears and hides the remaining ones. Images
 * and videos load from their url, while audio and files show a fixed icon. Every preview and the
 * counter report taps through the one no-argument listener set by setOnAttachmentClickListener.
 */
package com.lorrelix.checklist.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lorrelix.checklist.R
import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.attachment.domain.AudioAttachment
import com.lorrelix.checklist.attachment.domain.FileAttachment
import com.lorrelix.checklist.attachment.domain.ImageAttachment
import com.lorrelix.checklist.attachment.domain.VideoAttachment
import com.lorrelix.checklist.databinding.ViewAttachmentsBarBinding
import com.lorrelix.checklist.util.px

class AttachmentsBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val IMAGE_VIEW_COUNT = 4
        /**
         * Used by RoundedCorners after CenterCrop, so the corners are rounded on the already
         * cropped image.
         */
        private val ROUNDED_CORNER_RADIUS = 4.px
    }

    /**
     * Shared by every preview and by the more-attachments control; while it is null, taps do
     * nothing.
     */
    private var onClickListener: (() -> Unit)? = null
    private val attachments = ArrayList<Attachment>()
    private val binding: ViewAttachmentsBarBinding

    init {
        inflate(context, R.layout.view_attachments_bar, this)
        binding = ViewAttachmentsBarBinding.bind(this)
        orientation = VERTICAL
        setPadding(16.px, 16.px, 16.px, 16.px)
        // Bound once here; the lambda reads onClickListener at tap time, so a listener set later
        // still applies.
        binding.moreAttachments.setOnClickListener { onClickListener?.invoke() }
        // The title attribute is optional; without it the layout's own title text stays. recycle
        // releases the TypedArray and must come after the reads.
        context.obtainStyledAttributes(attrs, R.styleable.AttachmentsBarView, 0, 0).run {
            getString(R.styleable.AttachmentsBarView_barTitle)?.let {
                setTitle(it)
            }
            recycle()
        }
    }

    fun setTitle(@StringRes title: Int) {
        binding.title.setText(title)
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }

    fun setOnAttachmentClickListener(onClick: () -> Unit) {
        onClickListener = onClick
    }

    fun setAttachments(attachments: List<Attachment>) {
        this.attachments.clear()
        this.attachments.addAll(attachments)

        // Example: 6 attachments show the counter "+2" and 4 previews; 3 attachments hide the
        // counter and show 3 previews.
        val attachmentsToShow = when {
            this.attachments.size <= IMAGE_VIEW_COUNT -> {
                binding.moreAttachments.visibility = View.GONE
                attachments.size
            }
            else -> {
                binding.moreAttachments.visibility = View.VISIBLE
                binding.moreAttachmentsText.text = "+${this.attachments.size - IMAGE_VIEW_COUNT}"
                IMAGE_VIEW_COUNT
            }
        }

        // Previews are filled only when the container has at least this many children, and only
        // children that are ImageViews receive one.
        if (attachmentsToShow <= binding.attachmentsContainer.childCount) {
            repeat(attachmentsToShow) { index ->
                val imageView = binding.attachmentsContainer.getChildAt(index)
                if (imageView is ImageView) {
                    imageView.visibility = View.VISIBLE
                    setClickListener(imageView)
                    setAttachmentPreview(imageView, this.attachments[index])
                }
            }
        }

        // Children past the shown count have their Glide request cleared, which cancels any
        // pending load, before they are hidden; with 3 attachments and 4 children only the fourth
        // is cleared.
        for (index in attachmentsToShow until binding.attachmentsContainer.childCount) {
            val imageView = binding.attachmentsContainer.getChildAt(index)
            if (imageView is ImageView) {
                Glide.with(imageView.context).clear(imageView)
                imageView.visibility = View.GONE
            }
        }
    }

    /**
     * Used as an expression, so the when must cover every Attachment subtype; video previews go
     * through the same url load as images.
     */
    private fun setAttachmentPreview(imageView: ImageView, attachment: Attachment) = when (attachment) {
        is ImageAttachment -> setImagePreview(imageView, attachment.url)
        is VideoAttachment -> setImagePreview(imageView, attachment.url)
        is AudioAttachment -> setIconPreview(imageView, R.drawable.ic_attachment_preview_audio)
        is FileAttachment -> setIconPreview(imageView, R.drawable.ic_attachment_preview_file)
    }

    private fun setImagePreview(imageView: ImageView, url: String) {
        Glide.with(imageView.context)
            .load(url)
            .transform(CenterCrop(), RoundedCorners(ROUNDED_CORNER_RADIUS))
            .into(imageView)
    }

    private fun setIconPreview(imageView: ImageView, @DrawableRes iconResId: Int) {
        Glide.with(imageView.context)
            .load(iconResId)
            .transform(CenterCrop(), RoundedCorners(ROUNDED_CORNER_RADIUS))
            .into(imageView)
    }

    /**
     * Set again on each setAttachments call, replacing that view's earlier listener.
     */
    private fun setClickListener(imageView: ImageView) {
        imageView.setOnClickListener { onClickListener?.invoke() }
    }

}
