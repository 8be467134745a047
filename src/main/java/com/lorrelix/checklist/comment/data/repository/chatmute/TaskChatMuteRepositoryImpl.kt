/*
 * Reads, flips and streams the muted state of a task's chat room. Reads and writes go through the
 * room metadata API, and live changes arrive over the chat socket. Observing and toggling both
 * start from the current server value returned by isMutedByTaskId. Toggling writes the inverse of
 * that value rather than any locally held state.
 */
package com.lorrelix.checklist.comment.data.repository.chatmute

import com.lorrelix.checklist.comment.data.api.room.request.RoomTagsRequest
import com.lorrelix.checklist.comment.data.api.roommeta.GetRoomsMetaRequest
import com.lorrelix.checklist.comment.data.api.roommeta.RoomMetaApi
import com.lorrelix.checklist.comment.data.api.roommeta.UpdateRoomsMetaRequest
import com.lorrelix.checklist.comment.data.socket.CommentRealtimeApi
import com.lorrelix.checklist.comment.usecase.chatmute.repository.TaskChatMuteRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

internal class TaskChatMuteRepositoryImpl(
    private val roomMetaApi: RoomMetaApi,
    private val realtimeApi: CommentRealtimeApi,
) : TaskChatMuteRepository {

    override fun observeByTaskId(taskId: Long): Flow<Boolean> =
        channelFlow {
            // The current server value is sent first, so collectors get a state before any socket
            // event arrives.
            send(isMutedByTaskId(taskId))

            realtimeApi.chatSocket
                .roomsMutedEvents
                .filter { it.tags?.taskId == taskId }
                .collectLatest { event -> send(event.muted) }
        }

    override suspend fun toggleByTaskId(taskId: Long) {
        // For example, a room that is muted now (true) gets muted=false written, and the filter
        // targets only rooms tagged with this task.
        val newMutedValue = !isMutedByTaskId(taskId)

        roomMetaApi.updateRoomsMeta(
            UpdateRoomsMetaRequest(
                meta = UpdateRoomsMetaRequest.Meta(
                    muted = newMutedValue,
                ),
                filters = UpdateRoomsMetaRequest.Filters(
                    tags = RoomTagsRequest.Task(taskId = taskId),
                ),
            ),
        )
    }

    /**
     * Asks for the metadata of rooms tagged with this task and returns the muted flag from the
     * response.
     */
    private suspend fun isMutedByTaskId(taskId: Long): Boolean =
        roomMetaApi.getRoomsMeta(
            body = GetRoomsMetaRequest(
                tags = RoomTagsRequest.Task(taskId = taskId),
            ),
        )
            .muted
}
