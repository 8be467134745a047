/*
 * Declares what a task card reports to its owner: a tap on the item, a long press on a tag
 * together with the pressed view, and taps on the attachment, comment and claim icons.
 */
package com.lorrelix.checklist.tasks.ui.adapter

import android.view.View
import com.lorrelix.checklist.tasks.ui.model.CanbanTaskItemUi
import com.lorrelix.checklist.tasks.ui.model.TaskTag

/**
 * События карточки списка задач в канбане.
 */
interface CanbanTaskUICallbacks {

    fun onItemClicked(item: CanbanTaskItemUi)

    fun onTagLongClicked(view: View, tag: TaskTag)

    // Иконки
    fun onAttachmentsClicked(item: CanbanTaskItemUi)

    fun onCommentsClicked(item: CanbanTaskItemUi)

    fun onClaimsClicked(item: CanbanTaskItemUi)
}
