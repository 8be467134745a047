/*
 * Bundles the eleven interactors that observe, clear, send and edit a message under construction
 * into one read-only value, grouped by concern: text, attachments and mentions, audio being
 * recorded and its duration, and recorded audio and its playback state.
 */
package com.lorrelix.checklist.comment.ui.chatdetails.messageinput

import com.lorrelix.checklist.comment.usecase.buildingmessage.ClearBuildingMessageInteractor
import com.lorrelix.checklist.comment.usecase.buildingmessage.ObserveBuildingMessageInteractor
import com.lorrelix.checklist.comment.usecase.buildingmessage.SendBuildingMessageInteractor
import com.lorrelix.checklist.comment.usecase.buildingmessage.recordedaudio.ChangeBuildingMessagePlayingAudioStateInteractor
import com.lorrelix.checklist.comment.usecase.buildingmessage.recordedaudio.SetBuildingMessageRecordedAudioInteractor
import com.lorrelix.checklist.comment.usecase.buildingmessage.recordingaudio.ChangeBuildingMessageDurationInteractor
import com.lorrelix.checklist.comment.usecase.buildingmessage.recordingaudio.SetBuildingMessageRecordingAudioInteractor
import com.lorrelix.checklist.comment.usecase.buildingmessage.text.AddBuildingMessageAttachmentInteractor
import com.lorrelix.checklist.comment.usecase.buildingmessage.text.ChangeBuildingMessageTextInteractor
import com.lorrelix.checklist.comment.usecase.buildingmessage.text.RemoveBuildingMessageAttachmentInteractor
import com.lorrelix.checklist.comment.usecase.buildingmessage.text.SelectSuggestedUserToMentionInteractor

/**
 * As a data class, its equals, hashCode and copy use all eleven properties, so two instances are
 * equal only when every interactor pair compares equal. copy can replace a single interactor and
 * keep the rest, which is handy for substituting one use case in isolation.
 */
data class MessageInputInteractors(
    val observeBuildingMessage: ObserveBuildingMessageInteractor,
    val clearBuildingMessage: ClearBuildingMessageInteractor,
    val sendBuildingMessage: SendBuildingMessageInteractor,

    // Building Text Message
    val changeBuildingMessageText: ChangeBuildingMessageTextInteractor,
    val addBuildingMessageAttachment: AddBuildingMessageAttachmentInteractor,
    val removeBuildingMessageAttachment: RemoveBuildingMessageAttachmentInteractor,
    val selectSuggestedUserToMention: SelectSuggestedUserToMentionInteractor,

    // Recording Audio
    val setBuildingMessageRecordingAudio: SetBuildingMessageRecordingAudioInteractor,
    val changeBuildingMessageDuration: ChangeBuildingMessageDurationInteractor,

    // Recorded Audio
    val setBuildingMessageRecordedAudio: SetBuildingMessageRecordedAudioInteractor,
    val changeBuildingMessagePlayingAudioState: ChangeBuildingMessagePlayingAudioStateInteractor
)
