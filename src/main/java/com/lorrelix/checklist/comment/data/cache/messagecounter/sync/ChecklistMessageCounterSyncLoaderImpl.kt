/*
 * Supplies the checklist tag type to the shared paging loader, so loads select checklist rooms and
 * a Long id narrows them to one checklist through its checklistId.
 */
package com.lorrelix.checklist.comment.data.cache.messagecounter.sync

import com.lorrelix.checklist.comment.data.api.room.RoomApi
import com.lorrelix.checklist.comment.data.api.room.request.RoomTagsRequest
import com.lorrelix.checklist.comment.data.cache.messagecounter.MessageCounterCache
import com.lorrelix.checklist.core.data.TaskDbRoom

class ChecklistMessageCounterSyncLoaderImpl(
    roomApi: RoomApi,
    messageCounterCache: MessageCounterCache,
    taskDb: TaskDbRoom
) : MessageCounterSyncLoaderImpl(roomApi, messageCounterCache, taskDb), ChecklistMessageCounterSyncLoader {

    override fun getRoomTagsRequest(): RoomTagsRequest.Checklist {
        return RoomTagsRequest.Checklist()
    }
}
