/*
 * Renders one chat message by filling sender name, position, avatar and sending date from the
 * metadata, coloring the background, and then showing the content sections that match the content
 * type. setMessageUI runs three steps in a fixed order: hide every section, apply the metadata,
 * and show the sections the content needs. Audio and attachment sections get their callbacks from
 * the stored Callbacks at the moment they are shown.
 */
package com.lorrelix.checklist.comment.ui.chatdetails.adapter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.lorrelix.checklist.comment.R
import com.lorrelix.checklist.comment.databinding.ViewMessageBinding
import com.lorrelix.checklist.comment.ui.chatdetails.MessageContentUI
import com.lorrelix.checklist.comment.ui.chatdetails.MessageMetadataUI
import com.lorrelix.checklist.comment.ui.chatdetails.MessageUI

class MessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding: ViewMessageBinding

    /**
     * Passed on to child sections only while setMessageUI runs; when it is null, the sections
     * receive null callbacks.
     */
    private var callbacks: Callbacks? = null

    init {
        binding = ViewMessageBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setMessageUI(message: MessageUI) {
        // This step must come first, or a section left visible by an earlier message (for example
        // audio) would stay visible next to the new content.
        hideAllContents()
        showMessageMetadata(message.metadata)
        showMessageContent(message.content)
    }

    private fun hideAllContents() {
        listOf(
            binding.attachmentsContent,
            binding.textContent,
            binding.audioContent
        ).forEach { it.visibility = View.GONE }
    }

    private fun showMessageMetadata(metadata: MessageMetadataUI) {
        binding.tvSenderName.text = metadata.sender.name
        binding.tvSenderPosition.text = metadata.sender.position
        binding.senderAvatar.setAvatar(metadata.sender.avatar)
        binding.tvSendingDate.text = metadata.sendingDate.resolve(context)
        // The color is set on every bind, so a mention's orange does not carry over to a later
        // message that has no mention.
        setBackgroundColor(getBackgroundColor(metadata.highlightMention))
    }

    /**
     * Maps true to lite_orange and false to white, resolved through the view's context.
     */
    private fun getBackgroundColor(highlightMention: Boolean): Int {
        return ContextCompat.getColor(
            context, if (highlightMention) {
                R.color.lite_orange
            } else R.color.white
        )
    }

    private fun showMessageContent(content: MessageContentUI) {
        when (content) {
            is MessageContentUI.Text -> showTextContent(content)

            is MessageContentUI.Attachments -> showAttachmentsContent(content)

            is MessageContentUI.TextWithAttachments -> showTextWithAttachmentsContent(content)

            is MessageContentUI.Audio -> showAudioContent(content)
        }
    }

    private fun showTextContent(
        content: MessageContentUI.Text
    ) {
        binding.textContent.visibility = View.VISIBLE
        binding.textContent.setContent(content)
    }

    private fun showAttachmentsContent(
        content: MessageContentUI.Attachments
    ) {
        binding.attachmentsContent.visibility = View.VISIBLE
        binding.attachmentsContent.setContent(content)
        // The callbacks are read here at show time, so a later setCallbacks reaches this section
        // only on the next setMessageUI.
        binding.attachmentsContent.setCallbacks(callbacks?.attachments)
    }

    /**
     * Shows both the text section and the attachments section, each bound to its own part.
     */
    private fun showTextWithAttachmentsContent(content: MessageContentUI.TextWithAttachments) {
        showTextContent(content.textPart)
        showAttachmentsContent(content.attachmentsPart)
    }

    private fun showAudioContent(content: MessageContentUI.Audio) {
        binding.audioContent.visibility = View.VISIBLE
        binding.audioContent.setContent(content)
        binding.audioContent.setCallbacks(callbacks?.audio)
    }

    /**
     * Only stores the value; sections that are already shown keep the callbacks they received
     * earlier.
     */
    fun setCallbacks(callbacks: Callbacks?) {
        this.callbacks = callbacks
    }

    data class Callbacks(
        val audio: AudioMessageContentView.Callbacks,
        val attachments: AttachmentsMessageContentView.Callbacks
    )
}
