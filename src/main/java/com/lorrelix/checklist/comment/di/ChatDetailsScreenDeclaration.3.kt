package com.lorrelix.checklist.comment.di

import com.lorrelix.checklist.comment.ui.chatdetails.attachmentchooser.AttachmentChooser
import com.lorrelix.checklist.comment.ui.chatdetails.attachmentchooser.CustomCameraChooseAttachmentLauncher
import com.lorrelix.checklist.comment.ui.chatdetails.attachmentchooser.FilesChooseAttachmentLauncher
import com.lorrelix.checklist.comment.ui.chatdetails.attachmentchooser.GalleryChooseAttachmentLauncher
import com.lorrelix.checklist.comment.ui.chatdetails.attachmentchooser.SystemCameraChooseAttachmentLauncher
import com.lorrelix.checklist.comment.ui.chatdetails.messageinput.MessageInputInteractors
import com.lorrelix.checklist.comment.ui.chatdetails.messageinput.MessageInputViewModel
import com.lorrelix.checklist.comment.usecase.buildingmessage.ClearBuildingMessageInteractor
import com.lorrelix.checklist.comment.usecase.buildingmessage.ObserveBuildingMessageInteractor
import com.lorrelix.checklist.comment.usecase.buildingmessage.SendBuildingMessageInteractor
import com.lorrelix.checklist.comment.usecase.buildingmessage.recordedaudio.ChangeBuildingMessagePlayingAudioStateInteractor
import com.lorrelix.checklist.comment.usecase.buildingmessage.recordedaudio.SetBuildingMessageRecordedAudioInteractor
import com.lorrelix.checklist.comment.usecase.buildingmessage.recordingaudio.ChangeBuildingMessageDurationInteractor
import com.lorrelix.checklist.comment.usecase.buildingmessage.recordingaudio.SetBuildingMessageRecordingAudioInteractor
import com.lorrelix.checklist.comment.usecase.buildingmessage.text.AddBuildingMessageAttachmentInteractor
import com.lorrelix.checklist.comment.usecase.buildingmessage.text.AddBuildingMessageMentionedUserInteractor
import com.lorrelix.checklist.comment.usecase.buildingmessage.text.ChangeBuildingMessageTextInteractor
import com.lorrelix.checklist.comment.usecase.buildingmessage.text.GetSuggestedUsersToMentionInteractor
import com.lorrelix.checklist.comment.usecase.buildingmessage.text.RemoveBuildingMessageAttachmentInteractor
import com.lorrelix.checklist.comment.usecase.buildingmessage.text.SelectSuggestedUserToMentionInteractor

import org.koin.core.module.Module

/**
 * Extension lambda rather than a module of its own, so these definitions register inside the
 * module that invokes it.
 */
val chatDetailsScreenDeclaration: Module.() -> Unit = {
    messageInput()
}

/**
 * Every binding here is a factory, so each get() builds a fresh instance. Any state shared between
 * these objects has to live in whatever the repository resolves to, not in the interactors.
 */
private val messageInput: Module.() -> Unit = {
    factory<MessageInputViewModel> {
        // Each argument is resolved by type when the view model is requested. A type with no
        // definition fails at that call, not when the module loads.
        MessageInputViewModel(
            interactors = get(),
            clearBuildingMessageInteractor = get(),
            sendBuildingMessageInteractor = get(),
            attachmentChooser = get(),
            galleryChooseAttachmentLauncher = get(),
            filesChooseAttachmentLauncher = get(),
            systemCameraChooseAttachmentLauncher = get(),
            customCameraChooseAttachmentLauncher = get(),
        )
    }
    factory<MessageInputInteractors> {
        // Groups the building-message interactors into one dependency so the view model
        // constructor stays short. Each is a new instance per request.
        MessageInputInteractors(
            observeBuildingMessageInteractor = get(),
            changeBuildingMessageTextInteractor = get(),
            addBuildingMessageAttachmentInteractor = get(),
            removeBuildingMessageAttachmentInteractor = get(),
            setBuildingMessageRecordingAudioInteractor = get(),
            changeBuildingMessageDurationInteractor = get(),
            setBuildingMessageRecordedAudioInteractor = get(),
            changePlayingAudioStateInteractor = get(),
            getSuggestedUsersToMentionInteractor = get(),
            selectSuggestedUserToMentionInteractor = get(),
        )
    }
    factory<ObserveBuildingMessageInteractor> {
        ObserveBuildingMessageInteractor(
            repository = get(),
        )
    }
    factory<ClearBuildingMessageInteractor> {
        ClearBuildingMessageInteractor(
            repository = get(),
        )
    }
    factory<SendBuildingMessageInteractor> {
        // Receives its own ClearBuildingMessageInteractor, separate from the one given to the view
        // model. Both act only through the repository.
        SendBuildingMessageInteractor(
            clearBuildingMessageInteractor = get(),
            repository = get(),
        )
    }
    factory<ChangeBuildingMessageTextInteractor> {
        ChangeBuildingMessageTextInteractor(
            repository = get(),
        )
    }
    factory<GetSuggestedUsersToMentionInteractor> {
        GetSuggestedUsersToMentionInteractor(
            repository = get(),
        )
    }
    factory<AddBuildingMessageAttachmentInteractor> {
        AddBuildingMessageAttachmentInteractor(
            repository = get(),
        )
    }
    factory<RemoveBuildingMessageAttachmentInteractor> {
        RemoveBuildingMessageAttachmentInteractor(
            repository = get(),
        )
    }
    factory<AddBuildingMessageMentionedUserInteractor> {
        AddBuildingMessageMentionedUserInteractor(
            repository = get(),
        )
    }
    factory<SelectSuggestedUserToMentionInteractor> {
        // Mentions are added through the interactor, not written to the repository directly.
        SelectSuggestedUserToMentionInteractor(
            repository = get(),
            addMentionedUserInteractor = get(),
        )
    }
    factory<SetBuildingMessageRecordingAudioInteractor> {
        SetBuildingMessageRecordingAudioInteractor(
            repository = get(),
        )
    }
    factory<ChangeBuildingMessageDurationInteractor> {
        ChangeBuildingMessageDurationInteractor(
            repository = get(),
        )
    }
    factory<SetBuildingMessageRecordedAudioInteractor> {
        SetBuildingMessageRecordedAudioInteractor(
            repository = get(),
        )
    }
    factory<ChangeBuildingMessagePlayingAudioStateInteractor> {
        ChangeBuildingMessagePlayingAudioStateInteractor(
            repository = get(),
        )
    }
    factory<AttachmentChooser> {
        // Built with no dependencies, so it needs nothing else declared.
        AttachmentChooser()
    }
    factory<GalleryChooseAttachmentLauncher> {
        // Every launcher gets its own AddBuildingMessageAttachmentInteractor. Chosen attachments
        // reach the view model only through the repository it observes.
        GalleryChooseAttachmentLauncher(
            attachmentManager = get(),
            addBuildingMessageAttachmentInteractor = get(),
        )
    }
    factory<FilesChooseAttachmentLauncher> {
        FilesChooseAttachmentLauncher(
            attachmentManager = get(),
            addBuildingMessageAttachmentInteractor = get(),
        )
    }
    factory<SystemCameraChooseAttachmentLauncher> {
        // Unlike the other launchers, this one also needs a uriFileFactory definition to resolve.
        SystemCameraChooseAttachmentLauncher(
            addBuildingMessageAttachmentInteractor = get(),
            uriFileFactory = get(),
            attachmentManager = get(),
        )
    }
    factory<CustomCameraChooseAttachmentLauncher> {
        CustomCameraChooseAttachmentLauncher(
            addBuildingMessageAttachmentInteractor = get(),
            attachmentManager = get(),
        )
    }
}
