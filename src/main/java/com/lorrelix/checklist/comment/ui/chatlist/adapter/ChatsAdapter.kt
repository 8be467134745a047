package com.lorrelix.checklist.comment.ui.chatlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.comment.databinding.ItemChatBinding
import com.lorrelix.checklist.comment.ui.chatlist.ChatListItemUI
import com.lorrelix.checklist.comment.ui.chatlist.LastMessageUI
import com.lorrelix.checklist.comment.ui.customviews.toSpannable

/**
 * The chat list: name, description, mute icon, unread counter and the last message, whose kind
 * decides which one of the content lines shows.
 */
class ChatsAdapter(
    private val onChatClick: (ChatListItemUI) -> Unit,
) : ListAdapter<ChatListItemUI, ChatsAdapter.ChatViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder =
        ChatViewHolder(ItemChatBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ChatViewHolder(
        private val binding: ItemChatBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(chat: ChatListItemUI) = with(binding) {
            root.setOnClickListener { onChatClick(chat) }
            tvName.text = chat.name
            tvDescription.text = chat.description
            tvDescription.isVisible = !chat.description.isNullOrBlank()
            ivIsMuteIcon.isVisible = chat.isMuted
            messageCounterView.setUnreadMessagesAmount(chat.unreadMessagesCount)

            val lastMessage = chat.lastMessage
            groupLastMessage.isVisible = lastMessage != null
            lastMessageLayout.isVisible = lastMessage != null
            tvNoMessages.isVisible = lastMessage == null
            if (lastMessage != null) bindLastMessage(lastMessage)
        }

        private fun bindLastMessage(lastMessage: LastMessageUI) = with(binding) {
            senderAvatar.setAvatar(lastMessage.sender.avatar)
            tvSenderName.text = lastMessage.sender.name
            tvSenderPosition.text = lastMessage.sender.position
            tvSenderPosition.isVisible = !lastMessage.sender.position.isNullOrBlank()
            tvSendingDate.text = lastMessage.sendingDate

            val content = lastMessage.content
            tvText.isVisible = content is LastMessageUI.Content.Text
            tvImage.isVisible = content is LastMessageUI.Content.Image
            tvVideo.isVisible = content is LastMessageUI.Content.Video
            tvFile.isVisible = content is LastMessageUI.Content.File
            tvAudio.isVisible = content is LastMessageUI.Content.Audio
            when (content) {
                is LastMessageUI.Content.Text -> tvText.text = content.text.toSpannable(root.context)
                is LastMessageUI.Content.File -> tvFile.text = content.fileName
                is LastMessageUI.Content.Audio -> tvAudio.text = content.duration
                LastMessageUI.Content.Image, LastMessageUI.Content.Video -> Unit
            }
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ChatListItemUI>() {
            override fun areItemsTheSame(oldItem: ChatListItemUI, newItem: ChatListItemUI) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: ChatListItemUI, newItem: ChatListItemUI) =
                oldItem == newItem
        }
    }
}
