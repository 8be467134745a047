/*
 * Fills an ExpandableListView with notification groups as headers and TaskNotification entries as
 * their children. Each child row shows a push icon and an email icon that toggle when tapped. A
 * tap flips the flag on the shared TaskNotification object held inside groups, redraws that icon,
 * and passes the result of getData to clickListener. The caller therefore gets the whole current
 * state after every change, not just the item that was edited.
 */
package com.lorrelix.checklist.ui.taskNotification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter

import com.lorrelix.checklist.R
import com.lorrelix.checklist.databinding.ItemHeaderTaskNotificationBinding
import com.lorrelix.checklist.databinding.ItemTaskNotificationBinding
import com.lorrelix.checklist.model.TaskNotification
import com.lorrelix.checklist.model.TaskNotificationGroup
import com.lorrelix.checklist.model.toListTaskNotification

/**
 * groups is never reassigned here. Edits happen inside its children, so any other holder of these
 * TaskNotification objects sees the same changes.
 */
class TaskNotificationAdapter(
    private val groups: List<TaskNotificationGroup>,
    private val clickListener: (List<TaskNotification>) -> Unit
) : BaseExpandableListAdapter() {

    override fun getGroup(groupPosition: Int): TaskNotificationGroup {
        return groups[groupPosition]
    }

    override fun getGroupCount(): Int {
        return groups.size
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // Reuses convertView when the list recycles a row. bind only wraps the existing view, so
        // every field must be set again below, or values left over from the previous group would
        // still show.
        val view = convertView ?: LayoutInflater.from(parent.context)
            .inflate(R.layout.item_header_task_notification, parent, false)
        val binding = ItemHeaderTaskNotificationBinding.bind(view)

        val group = groups[groupPosition]

        binding.tvGroupTitle.text = group.title
        // The arrow drawn at the end of the title follows the expansion state: it points up while
        // the group is open and down while it is closed.
        val imageId = if (isExpanded)
            R.drawable.ic_arrow_up_24dp
        else
            R.drawable.ic_arrow_down_24dp
        binding.tvGroupTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, imageId, 0)

        return view
    }

    override fun getChild(groupPosition: Int, childPosition: Int): TaskNotification {
        return groups[groupPosition].children[childPosition]
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return groups[groupPosition].children.size
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // Rows are recycled here in the same way as headers. Both click listeners are reassigned
        // on every bind, so a reused row never toggles the notification it showed before.
        val view = convertView ?: LayoutInflater.from(parent.context)
            .inflate(R.layout.item_task_notification, parent, false)
        val binding = ItemTaskNotificationBinding.bind(view)

        val notification = groups[groupPosition].children[childPosition]

        binding.tvTitle.text = notification.type.getTextUI(parent.context)
        binding.ivPush.setImageResource(getPushImageId(notification.isPush))
        binding.ivEmail.setImageResource(getEmailImageId(notification.isEmail))
        // A tap flips the flag on the model object itself, redraws only this icon, and then
        // reports the full data. For example, isPush going from true to false shows the gray
        // smartphone icon.
        binding.ivPush.setOnClickListener {
            notification.isPush = !notification.isPush
            binding.ivPush.setImageResource(getPushImageId(notification.isPush))
            clickListener(getData())
        }
        binding.ivEmail.setOnClickListener {
            notification.isEmail = !notification.isEmail
            binding.ivEmail.setImageResource(getEmailImageId(notification.isEmail))
            clickListener(getData())
        }
        return view
    }

    /**
     * toMutableList copies only the outer list. The TaskNotification objects edited by the click
     * handlers are the same objects that toListTaskNotification receives.
     */
    fun getData(): List<TaskNotification> {
        return groups.toMutableList().toListTaskNotification()
    }

    private fun getPushImageId(isPush: Boolean): Int {
        return if (isPush) R.drawable.ic_smartphone_fill_orange_24dp else R.drawable.ic_smartphone_gray_24dp
    }

    private fun getEmailImageId(isEmail: Boolean): Int {
        return if (isEmail) R.drawable.ic_email_fill_orange_24dp else R.drawable.ic_email_gray_24dp
    }

    /**
     * Ids are the positions themselves, so child 0 of every group has id 0. These are the ids that
     * hasStableIds reports as stable.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    /**
     * Rows themselves are not selectable. The only interaction is through the two icon click
     * listeners.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }
}
