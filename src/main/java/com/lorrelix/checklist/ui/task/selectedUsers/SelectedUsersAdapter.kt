/*
 * Shows a task's selected users in a RecyclerView, marking each as selected and listing the names
 * of the objects assigned to them. submitList must run before any binding or click, because it
 * sets taskExecutors. A tap on an avatar removes that user from taskExecutors and from the local
 * list, then reports the id through removeUser.
 */
package com.lorrelix.checklist.ui.task.selectedUsers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.model.FilterItem
import com.lorrelix.checklist.model.TaskExecutors
import com.lorrelix.checklist.model.UserHolder
import com.lorrelix.checklist.ui.task.selectUsers.adapter.UserViewHolder

class SelectedUsersAdapter(
    private val localizationManager: LocalizationManager,
    private val removeUser: (userId: Long) -> Unit
) : RecyclerView.Adapter<UserViewHolder>() {

    /**
     * Used only to turn object ids into names; submitList appends to it and never clears it.
     */
    private val objects = mutableListOf<FilterItem>()
    private val users = mutableListOf<UserHolder>()

    /**
     * Reading this before submitList has run throws UninitializedPropertyAccessException.
     */
    private lateinit var taskExecutors: TaskExecutors

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        return UserViewHolder.create(parent, localizationManager).also { holder ->
            holder.binding.avatarView.setOnClickListener {
                // getItem yields null for NO_POSITION (-1), so a tap on a holder that is no longer
                // bound does nothing.
                getItem(holder.adapterPosition)?.let {
                    taskExecutors.removeUser(it.info.id)
                    users.remove(it)
                    notifyItemRemoved(holder.adapterPosition)
                    removeUser(it.info.id)
                }
            }
            holder.binding.tvSelectedObjectsCount.setOnClickListener {
                getItem(holder.adapterPosition)?.let {
                    holder.showListSelectedObjects()
                }
            }
        }
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it, true, false, true, true)
            holder.setSelectedObjects(
                taskExecutors.executorRole,
                getSelectedObjects(it.info.id)
            )
        }
    }

    override fun getItemCount() = users.size

    fun submitList(
        list: List<UserHolder>,
        objects: List<FilterItem>,
        taskExecutors: TaskExecutors,
        commitCallback: (() -> Unit)? = null
    ) {
        // Every incoming user is flagged selected before the list is stored.
        list.forEach { it.isSelected = true }
        users.clear()
        users.addAll(list)
        this.objects.addAll(objects)
        this.taskExecutors = taskExecutors
        notifyDataSetChanged()
        commitCallback?.invoke()
    }

    /**
     * Ids with no matching object become "" and are then dropped, as are objects named "": for ids
     * [3, 7] where only 3 exists, named "Shelf", the result is ["Shelf"].
     */
    private fun getSelectedObjects(userId: Long): List<String> =
        taskExecutors.getSelectedObjects(userId).map { id ->
            objects.firstOrNull { it.id == id }?.name ?: ""
        }.toMutableList().apply { removeAll { it == "" } }

    /**
     * Out-of-range positions, including -1, return null rather than throwing.
     */
    private fun getItem(position: Int) =
        if (position in 0 until itemCount) users[position] else null
}
