/*
 * Change the message being built only when it is of a given kind, by reading it, applying the
 * action to it and writing the result back.
 */
@file:JvmName("BuildingMessageRepositoryKt")

package com.lorrelix.checklist.comment.usecase.buildingmessage.repository

import com.lorrelix.checklist.comment.domain.buildingmessage.BuildingMessage

fun BuildingMessageRepository.updateIfTextMessage(action: (BuildingMessage.Text) -> BuildingMessage.Text) {
    update { message ->
        if (message is BuildingMessage.Text) action(message) else
            message
    }
}

/**
 * Set is called on every update, even when the message is not of the wanted kind and comes back
 * unchanged.
 */
private fun BuildingMessageRepository.update(action: (BuildingMessage) -> BuildingMessage) {
    val oldMessage = get()
    set(action(oldMessage))
}

fun BuildingMessageRepository.updateIfRecordingAudioMessage(action: (BuildingMessage.RecordingAudio) -> BuildingMessage.RecordingAudio) {
    update { message ->
        if (message is BuildingMessage.RecordingAudio) action(message) else
            message
    }
}

fun BuildingMessageRepository.updateIfRecordedAudioMessage(action: (BuildingMessage.RecordedAudio) -> BuildingMessage.RecordedAudio) {
    update { message ->
        if (message is BuildingMessage.RecordedAudio) action(message) else
            message
    }
}
