/*
 * Specializes the shared message-counter sync loader for tasks by overriding getRoomTagsRequest to
 * return the task variant of the room tags request, while the inherited loader does the rest of
 * the sync work.
 */
package com.lorrelix.checklist.comment.data.cache.messagecounter.sync

import com.lorrelix.checklist.comment.data.api.room.RoomApi
import com.lorrelix.checklist.comment.data.api.room.request.RoomTagsRequest
import com.lorrelix.checklist.comment.data.cache.messagecounter.MessageCounterCache
import com.lorrelix.checklist.core.data.TaskDbRoom

class TaskMessageCounterSyncLoaderImpl(
    roomApi: RoomApi,
    messageCounterCache: MessageCounterCache,
    taskDb: TaskDbRoom
) : MessageCounterSyncLoaderImpl(roomApi, messageCounterCache, taskDb), TaskMessageCounterSyncLoader {

    override fun getRoomTagsRequest(): RoomTagsRequest.Task {
        // A new request instance is built on each call rather than shared.
        return RoomTagsRequest.Task()
    }
}
