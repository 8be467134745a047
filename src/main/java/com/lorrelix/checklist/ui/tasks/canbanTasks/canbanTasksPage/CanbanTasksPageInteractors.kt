/*
 * Bundles the filter interactor, the canban page task observer and two chat-id lookups into one
 * holder. The page code gets all four together and receives them through its constructor.
 */
package com.lorrelix.checklist.ui.tasks.canbanTasks.canbanTasksPage

import com.lorrelix.checklist.comment.usecase.chat.GetChatIdByResponseIdInteractor
import com.lorrelix.checklist.comment.usecase.chat.GetSingleChatIdOrNullByTaskIdInteractor
import com.lorrelix.checklist.ui.tasks.canbanTasks.filter.TaskFilterInteractor

class CanbanTasksPageInteractors(
    val filterInteractor: TaskFilterInteractor,
    val observeCanbanPageTasks: ObserveCanbanPageTasksInteractor,
    val getChatIdByResponseId: GetChatIdByResponseIdInteractor,
    val getSingleChatIdOrNullByTaskId: GetSingleChatIdOrNullByTaskIdInteractor
)
