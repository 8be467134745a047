/*
 * Registers the Koin definitions for the chat details screen and its message input. The public
 * block runs two private blocks inside the calling module. Each view model takes the chat id as a
 * definition parameter and gets its interactor bundle through get(). Each bundle is built from
 * interactors that wrap repositories and DAOs, resolved by their constructor parameter types. The
 * attachment launchers need the hosting fragment as a parameter, and AttachmentChooser passes its
 * own parameters on to each of them. Four definitions are registered through definition values
 * rather than inline lambdas.
 */
package com.lorrelix.checklist.comment.di

import androidx.fragment.app.Fragment
import com.lorrelix.checklist.comment.ui.chatdetails.ChatDetailsInteractors
import com.lorrelix.checklist.comment.ui.chatdetails.ChatDetailsViewModel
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
import com.lorrelix.checklist.comment.usecase.buildingmessage.text.AddBuildingMessageMentionedUserInteractor
import com.lorrelix.checklist.comment.usecase.buildingmessage.text.SelectSuggestedUserToMentionInteractor
import com.lorrelix.checklist.comment.usecase.chat.ObserveChatByIdInteractor
import com.lorrelix.checklist.comment.usecase.chatmute.ToggleChatMuteByChatIdInteractor
import com.lorrelix.checklist.comment.usecase.chatreadstate.GetFirstUnreadMessageIdInteractor
import com.lorrelix.checklist.comment.usecase.message.DeleteMessageByIdInteractor
import com.lorrelix.checklist.comment.usecase.message.ObserveMessagesByChatIdInteractor
import com.lorrelix.checklist.comment.usecase.message.ReadMessageInteractor
import com.lorrelix.checklist.comment.usecase.message.SearchMessagesInteractor
import com.lorrelix.checklist.comment.usecase.message.model.UsecaseMessageMapper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Applied as a receiver to a Koin module, so every definition below lands in the module that
 * invokes this block. Koin resolves get() only when an instance is created, so the order of
 * definitions here does not matter.
 */
val chatDetailsScreenDeclaration: Module.() -> Unit = {
    chatDetails()
    messageInput()
}

/**
 * ChatDetailsViewModel receives only the chat id and the interactor bundle. The bundle's eight
 * constructor arguments are resolved by type when the view model is first created. A type with no
 * matching definition in any loaded module fails at that moment, not when the module loads. Adding
 * a constructor parameter therefore also needs a definition here or elsewhere.
 */
private val chatDetails: Module.() -> Unit = {
    // The first parameter passed to the view model is the int id of the opened chat
    viewModel { (chatId: Int) ->
        ChatDetailsViewModel(chatId, get())
    }
    factory { ChatDetailsInteractors(get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { ObserveChatByIdInteractor(get()) }
    factory { ToggleChatMuteByChatIdInteractor(get()) }
    factory { ObserveMessagesByChatIdInteractor(get(), get(), get(), get()) }
    factory { UsecaseMessageMapper(get()) }
    factory { DeleteMessageByIdInteractor(get()) }
    factory { ReadMessageInteractor(get(), get()) }
    factory { SearchMessagesInteractor(get()) }
    factory { GetFirstUnreadMessageIdInteractor(get()) }
}

/**
 * Every definition here is a factory, so each injection builds new instances and no interactor or
 * launcher is shared between screens. Any state shared between these objects has to live in
 * whatever the repository resolves to, not in the interactors.
 */
private val messageInput: Module.() -> Unit = {
    // The id of the opened chat is passed as the first definition parameter
    viewModel { (chatId: Int) ->
        MessageInputViewModel(
            chatId = chatId,
            interactors = get(),
        )
    }

    factory<MessageInputInteractors> {
        // The bundle takes eleven arguments, one per building-message action. Each argument is
        // resolved by its declared parameter type, and named arguments keep them readable.
        // Changing a parameter's type means its definition must change to match. Otherwise Koin
        // cannot find it when the bundle is built.
        MessageInputInteractors(
            observeBuildingMessage = get(),
            clearBuildingMessage = get(),
            sendBuildingMessage = get(),
            changeBuildingMessageText = get(),
            addBuildingMessageAttachment = get(),
            removeBuildingMessageAttachment = get(),
            selectSuggestedUserToMention = get(),
            setBuildingMessageRecordingAudio = get(),
            changeBuildingMessageDuration = get(),
            setBuildingMessageRecordedAudio = get(),
            changeBuildingMessagePlayingAudioState = get()
        )
    }

    factory<ObserveBuildingMessageInteractor> {
        // Observing and clearing resolve the repository through their own get() calls. They act on
        // the same building message only if that repository binding returns a shared instance.
        ObserveBuildingMessageInteractor(
            repository = get()
        )
    }

    factory<ClearBuildingMessageInteractor> {
        // Koin also resolves this factory when building SendBuildingMessageInteractor below. Each
        // send interactor therefore carries its own fresh clear interactor.
        ClearBuildingMessageInteractor(
            repository = get()
        )
    }

    factory<SendBuildingMessageInteractor> {
        // Sending uses three separate repositories plus a clear interactor. All four are resolved
        // by type at construction. The clear interactor comes from the factory just above, so it
        // is never the instance held by MessageInputInteractors.
        SendBuildingMessageInteractor(
            buildingMessageRepository = get(),
            messageAttachmentRepository = get(),
            sendingMessageRepository = get(),
            clearBuildingMessage = get()
        )
    }

    factory(definition = ChangeBuildingMessageTextDefinition)
    factory(definition = GetSuggestedUsersToMentionDefinition)
    factory(definition = AddBuildingMessageAttachmentDefinition)
    factory(definition = RemoveBuildingMessageAttachmentDefinition)

    factory {
        // Adding a mentioned user needs an account DAO as well as the repository. Both are
        // resolved by type, so the DAO must be defined in some loaded module before this
        // interactor can be built.
        AddBuildingMessageMentionedUserInteractor(
            repository = get(),
            accountDao = get(),
        )
    }
    factory {
        // Each resolution gets its own AddBuildingMessageMentionedUserInteractor from the factory
        // above. Mentions are added through the interactor, not written to the repository
        // directly.
        SelectSuggestedUserToMentionInteractor(
            repository = get(),
            addBuildingMessageMentionedUser = get(),
        )
    }
    factory {
        // Starting or stopping a recording only touches the building message repository.
        SetBuildingMessageRecordingAudioInteractor(repository = get())
    }
    factory {
        // Duration changes during recording go through the same repository type as the recording
        // state.
        ChangeBuildingMessageDurationInteractor(repository = get())
    }
    factory {
        // Storing the recorded audio needs the attachment repository as well. It is the same type
        // that SendBuildingMessageInteractor receives as messageAttachmentRepository. That lets
        // the two see the same attachments if the binding is shared.
        SetBuildingMessageRecordedAudioInteractor(
            buildingMessageRepository = get(),
            messageAttachmentRepository = get(),
        )
    }
    factory {
        // Playback state of the recorded audio is kept through the building message repository
        // alone.
        ChangeBuildingMessagePlayingAudioStateInteractor(
            repository = get(),
        )
    }

    // Every launcher receives the same parameters (the hosting fragment).
    factory<AttachmentChooser> { params ->
        AttachmentChooser(
            galleryAttachmentChooser = get { params },
            filesAttachmentChooser = get { params },
            systemCameraAttachmentChooser = get { params },
            customCameraAttachmentChooser = get { params },
            appSettings = get()
        )
    }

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
            cameraNavigation = get()
        )
    }
}
