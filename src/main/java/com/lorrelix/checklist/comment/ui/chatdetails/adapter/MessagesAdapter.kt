package com.lorrelix.checklist.comment.ui.chatdetails.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.lorrelix.checklist.comment.ui.chatdetails.MessageUI

class MessagesAdapter(
    private val callbacks: MessageViewHolder.Callbacks,
) : ListAdapter<MessageUI, MessageViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder =
        MessageViewHolder.create(parent, callbacks)

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<MessageUI>() {
            override fun areItemsTheSame(oldItem: MessageUI, newItem: MessageUI): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: MessageUI, newItem: MessageUI): Boolean =
                oldItem == newItem
        }
    }
}
