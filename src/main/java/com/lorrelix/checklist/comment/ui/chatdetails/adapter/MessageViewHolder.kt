/*
 * Shows one chat message in a RecyclerView row and turns the message view's callbacks into
 * callbacks tied to that message's id. bind compares the incoming id with the last one bound. A
 * new id rewires every callback, resets swipe-to-delete and renders the message. The same id only
 * re-renders content and the divider, leaving listeners and swipe state alone. Holders are built
 * through create.
 */
package com.lorrelix.checklist.comment.ui.chatdetails.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.comment.databinding.ItemChatMessageBinding
import com.lorrelix.checklist.comment.ui.chatdetails.MessageUI
import com.lorrelix.checklist.comment.ui.chatdetails.adapter.view.AttachmentsMessageContentView
import com.lorrelix.checklist.comment.ui.chatdetails.adapter.view.AudioMessageContentView
import com.lorrelix.checklist.comment.ui.chatdetails.adapter.view.MessageView
import com.lorrelix.checklist.core.model.Progress

class MessageViewHolder(
    private val binding: ItemChatMessageBinding,
    private val callbacks: Callbacks,
) : RecyclerView.ViewHolder(binding.root) {

    data class Callbacks(
        val onDelete: (messageId: Long) -> Unit,
        val onSelectPlayingAudio: (messageId: Long) -> Unit,
        val onPlayAudio: () -> Unit,
        val onPauseAudio: () -> Unit,
        val onSeekToAudio: (Progress) -> Unit,
        val onAttachmentClick: (messageId: Long, attachmentUid: String) -> Unit,
        val onMoreAttachmentsClick: (messageId: Long) -> Unit,
    )

    /**
     * Null until the first bind, so the first bind always takes the full init path.
     */
    private var previousMessageId: Long? = null

    fun bind(message: MessageUI) {
        // For example, binding id 7 twice in a row takes the update path the second time, while
        // binding id 9 afterwards rewires everything.
        if (message.id != previousMessageId) {
            initNewMessage(message)
        } else {
            updateSameMessage(message)
        }
        // Recorded after either branch so the next bind compares against what is on screen now.
        previousMessageId = message.id
    }

    private fun initNewMessage(message: MessageUI) {
        initCallbacks(message.id)
        initSwipeToDelete(message.metadata.canDelete)
        binding.messageView.setMessageUI(message)
        showDivider(message.metadata.showUnreadMessagesDivider)
    }

    private fun updateSameMessage(message: MessageUI) {
        binding.messageView.setMessageUI(message)
        showDivider(message.metadata.showUnreadMessagesDivider)
    }

    private fun initCallbacks(messageId: Long) {
        binding.messageView.setCallbacks(
            MessageView.Callbacks(
                audio = AudioMessageContentView.Callbacks(
                    onPlay = {
                        callbacks.onSelectPlayingAudio.invoke(messageId)
                        callbacks.onPlayAudio.invoke()
                    },
                    onPause = {
                        callbacks.onSelectPlayingAudio.invoke(messageId)
                        callbacks.onPauseAudio.invoke()
                    },
                    onProgressChange = {
                        callbacks.onSelectPlayingAudio.invoke(messageId)
                        callbacks.onSeekToAudio.invoke(it)
                    }
                ),
                attachments = AttachmentsMessageContentView.Callbacks(
                    onAttachmentClick = {
                        callbacks.onAttachmentClick.invoke(messageId, it)
                    },
                    onMoreAttachmentsClick = {
                        callbacks.onMoreAttachmentsClick.invoke(messageId)
                    }
                )
            )
        )
        // The lambda captures messageId and is replaced on every new-message init.
        binding.btnDelete.setOnClickListener {
            callbacks.onDelete.invoke(messageId)
        }
    }

    private fun initSwipeToDelete(canDelete: Boolean) {
        // Clears any horizontal offset left by a swipe on the message this holder showed before,
        // so the row starts closed.
        binding.layoutSwipeToDelete.scrollX = 0
        // A null listener removes the previous message's listener, so a message that cannot be
        // deleted cannot be swiped.
        val touchListener = if (canDelete) SwipeToDeleteMessageTouchListener(binding.layoutSwipeToDelete) else null
        binding.layoutSwipeToDelete.setOnTouchListener(touchListener)
    }

    private fun showDivider(showUnreadMessagesDivider: Boolean) {
        // INVISIBLE keeps the usual divider's space while the unread divider shows, and GONE takes
        // the unread divider out of the layout otherwise.
        binding.dividerUsual.visibility = if (showUnreadMessagesDivider) View.INVISIBLE else View.VISIBLE
        binding.dividerUnreadMessages.visibility = if (showUnreadMessagesDivider) View.VISIBLE else View.GONE
    }

    companion object {

        fun create(
            parent: ViewGroup,
            callbacks: Callbacks,
        ): MessageViewHolder {
            // attachToParent is false because RecyclerView adds the item view to the parent
            // itself.
            val binding = ItemChatMessageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return MessageViewHolder(binding, callbacks)
        }
    }
}
