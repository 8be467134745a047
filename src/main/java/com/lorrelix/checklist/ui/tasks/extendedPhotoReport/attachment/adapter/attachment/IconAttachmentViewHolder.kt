/*
 * Draws a generic icon row. On each bind, setContent loads the fixed icon through Glide, colours
 * the Open button text and the row background from colour resources, and wires the Open button to
 * the type-specific callback. Icon and colours come only from the constructor, so every row of one
 * subclass looks the same. Only the attachment captured by the button listener changes between
 * binds.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment.adapter.attachment

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.databinding.ItemAttachmentIconBinding

open class IconAttachmentViewHolder<AttachmentType : Attachment>(
    val binding: ItemAttachmentIconBinding,
    onAttachmentClick: ((Attachment) -> Unit)?,
    private val onOpenAttachment: (AttachmentType) -> Unit,
    @DrawableRes private val iconResId: Int,
    @ColorRes private val btnColorResId: Int,
    @ColorRes private val bgColorResId: Int
) : AttachmentViewHolder(binding.root, onAttachmentClick) {
    override fun setContent(attachment: Attachment) {
        setIcon()
        setButtonColor()
        setBgColor()
        // Type erasure means no check happens here; correctness relies on the adapter giving each
        // holder only its own kind, as fromAttachment ensures.
        @Suppress("UNCHECKED_CAST")
        setOpenButtonClickListener(attachment as AttachmentType)
    }

    private fun setIcon() {
        // Glide loads the drawable resource id here, not a URL, and does so again on each bind.
        Glide.with(itemView.context).load(iconResId).into(binding.ivAttachmentIcon)
    }

    private fun setButtonColor() {
        val colorByResId = getColorByResId(btnColorResId)
        binding.btnOpen.setTextColor(colorByResId)
    }

    @ColorInt
    private fun getColorByResId(@ColorRes colorResId: Int): Int {
        // Resolves the resource through the row's context, so the colour follows that context's
        // configuration.
        return ContextCompat.getColor(itemView.context, colorResId)
    }

    private fun setBgColor() {
        val colorByResId = getColorByResId(bgColorResId)
        // itemView is binding.root, so the whole row is tinted, not just the icon area.
        itemView.setBackgroundColor(colorByResId)
    }

    private fun setOpenButtonClickListener(attachment: AttachmentType) {
        // A new listener replaces the previous one on each bind, so a recycled row opens its
        // current attachment.
        binding.btnOpen.setOnClickListener { onOpenAttachment(attachment) }
    }
}
