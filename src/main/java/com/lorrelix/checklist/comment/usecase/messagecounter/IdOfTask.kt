package com.lorrelix.checklist.comment.usecase.messagecounter

/**
 * A task is counted by its own chats, a response (a task's copy for one executor) by its chat.
 */
sealed interface IdOfTask {
    val value: Long

    data class Task(override val value: Long) : IdOfTask

    data class Response(override val value: Long) : IdOfTask
}
