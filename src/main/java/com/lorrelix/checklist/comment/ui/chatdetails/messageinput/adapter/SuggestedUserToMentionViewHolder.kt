/*
 * Renders one mention suggestion row with avatar, name and display name, and passes the user's id
 * to onClick when the row is tapped. create inflates the row without attaching it to the parent,
 * because RecyclerView adds the view itself.
 */
package com.lorrelix.checklist.comment.ui.chatdetails.messageinput.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.comment.databinding.ItemSuggestedUserToMentionBinding

internal class SuggestedUserToMentionViewHolder(
    private val binding: ItemSuggestedUserToMentionBinding,
    private val onClick: (userId: Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(user: SuggestedUserToMentionUI) {
        binding.avatarView.setAvatar(user.avatar)
        binding.tvName.text = user.name
        binding.tvDisplayName.text = user.displayName

        // The listener is replaced on each bind, so a reused holder reports the id of the user it
        // currently shows.
        binding.root.setOnClickListener {
            onClick(user.id)
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onClick: (userId: Int) -> Unit,
        ): SuggestedUserToMentionViewHolder =
            ItemSuggestedUserToMentionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ).let { binding ->
                SuggestedUserToMentionViewHolder(binding, onClick)
            }
    }
}
