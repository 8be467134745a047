/*
 * Displays the authorized devices in a RecyclerView and reports the user's choices through two
 * callbacks. Each holder it creates receives both the select and the unselect callbacks. When a
 * new list is submitted, the shared diff callback matches rows by session id and then compares
 * their contents, so that only the rows that changed are rebound.
 */
package com.lorrelix.checklist.ui.auth.limitDevice

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.lorrelix.checklist.core.model.exception.auth.AuthorizedDevices

class DeviceLimitAdapter(
    private val selectListener: (item: AuthorizedDevices) -> Unit,
    private val unSelectedListener: (item: AuthorizedDevices) -> Unit
) : ListAdapter<AuthorizedDevices, DeviceLimitHolder>(
    diffCallback
) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<AuthorizedDevices>() {
            override fun areItemsTheSame(
                oldItem: AuthorizedDevices,
                newItem: AuthorizedDevices
            ): Boolean {
                // Rows are matched by session id, so a device whose other fields change is updated
                // in place rather than removed and reinserted.
                return oldItem.sessionId == newItem.sessionId
            }

            override fun areContentsTheSame(
                oldItem: AuthorizedDevices,
                newItem: AuthorizedDevices
            ): Boolean {
                // Uses AuthorizedDevices equality, so any difference in compared fields rebinds
                // that row.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceLimitHolder {
        return DeviceLimitHolder.create(parent, selectListener, unSelectedListener)
    }

    override fun onBindViewHolder(holder: DeviceLimitHolder, position: Int) {
        val item = getItem(position)
        checkNotNull(item)
        holder.bind(item)
    }
}
