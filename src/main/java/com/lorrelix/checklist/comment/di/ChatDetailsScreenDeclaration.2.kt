package com.lorrelix.checklist.comment.di

import androidx.fragment.app.Fragment
import com.lorrelix.checklist.comment.ui.chatdetails.attachmentchooser.AttachmentChooser
import com.lorrelix.checklist.comment.ui.chatdetails.attachmentchooser.CustomCameraChooseAttachmentLauncher
import com.lorrelix.checklist.comment.ui.chatdetails.attachmentchooser.FilesChooseAttachmentLauncher
import com.lorrelix.checklist.comment.ui.chatdetails.attachmentchooser.GalleryChooseAttachmentLauncher
import com.lorrelix.checklist.comment.ui.chatdetails.attachmentchooser.SystemCameraChooseAttachmentLauncher
import com.lorrelix.checklist.comment.ui.chatdetails.messageinput.MessageInputInteractors
import com.lorrelix.checklist.comment.usecase.buildingmessage.ClearBuildingMessageInteractor
import com.lorrelix.checklist.comment.usecase.buildingmessage.ObserveBuildingMessageInteractor
import com.lorrelix.checklist.comment.usecase.buildingmessage.SendBuildingMessageInteractor
import org.koin.dsl.module

/**
 * Every definition here is a factory, so each injection builds new instances and no interactor or
 * launcher is shared between screens.
 */
internal val messageInput = module {
    // Each get() is resolved only when this factory runs, so every interactor type listed must be
    // registered in a module loaded into the same Koin context.
    factory<MessageInputInteractors> {
        MessageInputInteractors(
            observeBuildingMessageInteractor = get(),
            clearBuildingMessageInteractor = get(),
            sendBuildingMessageInteractor = get(),
            changeBuildingMessageTextInteractor = get(),
            addBuildingMessageAttachmentInteractor = get(),
            removeBuildingMessageAttachmentInteractor = get(),
            selectSuggestedUserToMentionInteractor = get(),
            setBuildingMessageRecordingAudioInteractor = get(),
            changeBuildingMessageDurationInteractor = get(),
            setBuildingMessageRecordedAudioInteractor = get(),
            changeBuildingMessagePlayingAudioStateInteractor = get()
        )
    }

    factory<ObserveBuildingMessageInteractor> {
        ObserveBuildingMessageInteractor(
            repository = get()
        )
    }

    factory<ClearBuildingMessageInteractor> {
        ClearBuildingMessageInteractor(
            repository = get()
        )
    }

    // The injected ClearBuildingMessageInteractor is a fresh factory instance, separate from any
    // the screen holds.
    factory<SendBuildingMessageInteractor> {
        SendBuildingMessageInteractor(
            buildingMessageRepository = get(),
            messageAttachmentRepository = get(),
            sendingMessageRepository = get(),
            clearBuildingMessageInteractor = get()
        )
    }

    // Every launcher receives the same parameters (the hosting fragment).
    factory<AttachmentChooser> { params ->
        AttachmentChooser(
            galleryChooseAttachmentLauncher = get { params },
            filesChooseAttachmentLauncher = get { params },
            systemCameraChooseAttachmentLauncher = get { params },
            customCameraChooseAttachmentLauncher = get { params },
            appSettings = get()
        )
    }

    // The destructured parameter requires a Fragment as the first value passed via parametersOf;
    // resolving this launcher without one fails. The other three launchers follow the same rule.
    factory<GalleryChooseAttachmentLauncher> { (fragment: Fragment) ->
        GalleryChooseAttachmentLauncher(
            fragment = fragment,
            pickImagesFromGalleryContract = get()
        )
    }

    factory<FilesChooseAttachmentLauncher> { (fragment: Fragment) ->
        FilesChooseAttachmentLauncher(
            fragment = fragment
        )
    }

    factory<SystemCameraChooseAttachmentLauncher> { (fragment: Fragment) ->
        SystemCameraChooseAttachmentLauncher(
            fragment = fragment
        )
    }

    factory<CustomCameraChooseAttachmentLauncher> { (fragment: Fragment) ->
        CustomCameraChooseAttachmentLauncher(
            fragment = fragment,
            cameraFeatureNavigation = get()
        )
    }
}
