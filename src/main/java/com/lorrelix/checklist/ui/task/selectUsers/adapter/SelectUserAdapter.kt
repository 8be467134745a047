/*
 * Keeps the selection of user rows by id in selectedUserIds, which lasts across list submissions,
 * and recomputes each row's isSelected flag from it on submit and on bind. Tapping a card flips
 * that row's flag, updates the id list, redraws the check mark and reports through
 * changeSelectAllListener whether every shown row is now selected. selectAll and removeAll rebuild
 * the id list from the current rows, and removeById drops a single id. The id list is a public
 * constructor argument, so the caller can share it.
 */
package com.lorrelix.checklist.ui.task.selectUsers.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.model.UserHolder
import com.lorrelix.checklist.ui.task.selectUsers.SelectUsersFragment

class SelectUserAdapter(
    private val config: SelectUsersFragment.Config,
    val selectedUserIds: ArrayList<Long> = arrayListOf(),
    private val localizationManager: LocalizationManager,
    private val changeSelectAllListener: (isSelectAll: Boolean) -> Unit,
) : ListAdapter<UserHolder, UserViewHolder>(diffCallback) {

    companion object {
        /**
         * Rows match by user id. Contents also compare the isSelected flag, so a row whose only
         * change is its selection still counts as changed.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<UserHolder>() {
            override fun areItemsTheSame(oldItem: UserHolder, newItem: UserHolder): Boolean {
                return oldItem.info.id == newItem.info.id
            }

            override fun areContentsTheSame(oldItem: UserHolder, newItem: UserHolder): Boolean {
                return oldItem.info == newItem.info && oldItem.isSelected == newItem.isSelected
            }

        }
    }

    /**
     * True when every row shown has its id selected. An empty list counts as all selected.
     */
    private val isSelectAll: Boolean
        get() = currentList.all { selectedUserIds.contains(it.info.id) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        return UserViewHolder.create(parent, localizationManager).also { holder ->
            holder.binding.cardUser.setOnClickListener {
                // A click can arrive while the row is being removed or not yet laid out.
                // NO_POSITION is filtered out so getItem is never called with an invalid index.
                holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }?.let {
                    it.isSelected = !it.isSelected
                    // The indexOf check keeps an id from being added twice when it is already in
                    // the list.
                    if (it.isSelected &&
                        selectedUserIds.indexOf(it.info.id) == -1
                    ) {
                        selectedUserIds.add(it.info.id)
                    } else {
                        selectedUserIds.remove(it.info.id)
                    }
                    holder.select(it)
                    // Called after every tap. For example, with three rows and two selected,
                    // tapping the third makes isSelectAll true.
                    changeSelectAllListener(isSelectAll)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        getItem(position)?.let {
            // The flag is rebuilt from the ids on every bind, so an id removed through removeById
            // clears its row's mark once that row is rebound.
            it.isSelected = selectedUserIds.indexOf(it.info.id) != -1
            holder.bind(
                it,
                config.isShowBDInfoUser,
                config.isShowOrgstructInfoUser,
                false,
                false
            )
        }
    }

    /**
     * Rows are marked before the diff runs, so areContentsTheSame compares flags that already
     * match the kept ids.
     */
    override fun submitList(list: MutableList<UserHolder>?, commitCallback: Runnable?) {
        list?.forEach {
            it.isSelected = selectedUserIds.indexOf(it.info.id) != -1
        }
        super.submitList(list, commitCallback)
    }

    fun selectAll() {
        changeSelectAll(true)
    }

    /**
     * notifyDataSetChanged rebinds all rows, and onBindViewHolder then recomputes their flags,
     * before the listener is told the new state.
     */
    fun removeById(userId: Long) {
        selectedUserIds.remove(userId)
        notifyDataSetChanged()
        changeSelectAllListener(isSelectAll)
    }

    fun removeAll() {
        changeSelectAll(false)
    }

    /**
     * The list is cleared first, so ids of users missing from the current list are dropped in both
     * modes. Unlike the tap and removeById paths, this method does not call
     * changeSelectAllListener.
     */
    private fun changeSelectAll(isSelect: Boolean) {
        selectedUserIds.clear()
        repeat(itemCount) { i ->
            getItem(i)?.let {
                it.isSelected = isSelect
                if (isSelect) selectedUserIds.add(it.info.id)
            }
        }
        notifyDataSetChanged()
    }
}
