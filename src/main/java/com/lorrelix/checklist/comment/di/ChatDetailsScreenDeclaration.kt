package com.lorrelix.checklist.comment.di

import com.lorrelix.checklist.comment.ui.chatdetails.ChatDetailsInteractors
import com.lorrelix.checklist.comment.ui.chatdetails.ChatDetailsViewModel
import com.lorrelix.checklist.comment.ui.chatdetails.messageinput.MessageInputViewModel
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
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf

/**
 * Both blocks add definitions to the same Module. Koin resolves get() only when an instance is
 * created, so the order of definitions here does not matter.
 */
val chatDetailsScreenDeclaration: Module.() -> Unit = {
    chatDetails()
    messageInput()
}

/**
 * factoryOf builds a new instance on every request. viewModelOf keeps one instance per
 * ViewModelStoreOwner. Constructor parameters are filled by type from the loaded definitions.
 */
val chatDetails: Module.() -> Unit = {
    viewModelOf(::ChatDetailsViewModel)
    factoryOf(::ChatDetailsInteractors)
    factoryOf(::ObserveChatByIdInteractor)
    factoryOf(::ToggleChatMuteByChatIdInteractor)
    factoryOf(::ObserveMessagesByChatIdInteractor)
    factoryOf(::UsecaseMessageMapper)
    factoryOf(::DeleteMessageByIdInteractor)
    factoryOf(::ReadMessageInteractor)
    factoryOf(::SearchMessagesInteractor)
    factoryOf(::GetFirstUnreadMessageIdInteractor)
}

val messageInput: Module.() -> Unit = {
    // The id is passed as the first definition parameter
    viewModel { (checklistItemId: Int) ->
        MessageInputViewModel(
            checklistItemId = checklistItemId,
            interactors = get(),
        )
    }
    factory {
        AddBuildingMessageMentionedUserInteractor(
            buildingMessageRepository = get(),
            accountDao = get(),
        )
    }
    factory {
        // Each resolution gets its own AddBuildingMessageMentionedUserInteractor from the factory
        // below. Any state shared between interactors has to come from their injected
        // dependencies.
        SelectSuggestedUserToMentionInteractor(
            buildingMessageRepository = get(),
            addBuildingMessageMentionedUser = get(),
        )
    }
    factory {
        SetBuildingMessageRecordingAudioInteractor(buildingMessageRepository = get())
    }
    factory {
        ChangeBuildingMessageDurationInteractor(buildingMessageRepository = get())
    }
    factory {
        // Arguments are named, so changing the constructor's parameter names breaks this
        // definition at compile time.
        SetBuildingMessageRecordedAudioInteractor(
            buildingMessageRepository = get(),
            messageAttachmentRepository = get(),
        )
    }
    factory {
        ChangeBuildingMessagePlayingAudioStateInteractor(
            buildingMessageRepository = get(),
        )
    }
}
