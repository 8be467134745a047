/*
 * Shows one chat's messages and its message composer. Two view models, both keyed by the chat id,
 * send lists, search state, loading, connectivity and snackbar flows that the view collects, and
 * clicks, scrolls, typed text, recordings and chosen attachments go back to them. One AudioPlayer
 * plays both list messages and the recorded but unsent message: selecting either source clears the
 * other, both view models' URLs are merged into the player, and its state goes back to both.
 * Scrolls to the unread divider or a new message wait on messagesInAdapter until the target is in
 * the adapter.
 */
package com.lorrelix.checklist.comment.ui.chatdetails

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.snackbar.Snackbar
import com.lorrelix.checklist.comment.R
import com.lorrelix.checklist.comment.databinding.FragmentChatDetailsBinding
import com.lorrelix.checklist.comment.ui.ChecklistOpenCommentFeature
import com.lorrelix.checklist.comment.ui.CommentFeatureNavigation
import com.lorrelix.checklist.comment.ui.chatdetails.adapter.MessageViewHolder
import com.lorrelix.checklist.comment.ui.chatdetails.adapter.MessagesAdapter
import com.lorrelix.checklist.comment.ui.chatdetails.attachmentchooser.AttachmentChooser
import com.lorrelix.checklist.comment.ui.chatdetails.dialog.ChooseAttachmentSourceDialog
import com.lorrelix.checklist.comment.ui.chatdetails.dialog.DeleteMessageDialog
import com.lorrelix.checklist.comment.ui.chatdetails.messageinput.MessageInputViewModel
import com.lorrelix.checklist.comment.ui.chatdetails.messageinput.view.MessageInputView
import com.lorrelix.checklist.comment.ui.chatdetails.messageinput.view.RecordedAudioBuildingMessage
import com.lorrelix.checklist.comment.ui.chatdetails.messageinput.view.RecordingAudioBuildingMessage
import com.lorrelix.checklist.comment.ui.chatdetails.messageinput.view.TextBuildingMessageView
import com.lorrelix.checklist.comment.ui.chatlist.ChatListFragment
import com.lorrelix.checklist.core.audio.AudioPlayer
import com.lorrelix.checklist.core.audio.AudioRecorder
import com.lorrelix.checklist.core.audio.MicrophonePermissionChecker
import com.lorrelix.checklist.core.ext.enforceSingleScrollDirection
import com.lorrelix.checklist.core.ext.observeWhileStarted
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.ui.AdjustResizeSoftInputModeLifecycleObserver
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.take
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Arguments are set only by newInstance; without them dataSourceChat throws and chatId falls back
 * to -1.
 */
class ChatDetailsFragment :
    FragmentWithoutActivityToolbar(R.layout.fragment_chat_details) {

    private val binding by viewBinding(FragmentChatDetailsBinding::bind)
    /**
     * Koin creates this view model with the chat id read from the arguments at first access, so
     * the arguments must already be set.
     */
    private val chatDetailsViewModel: ChatDetailsViewModel by viewModel {
        parametersOf(chatId)
    }
    internal val messageInputViewModel: MessageInputViewModel by viewModel {
        parametersOf(chatId)
    }
    /**
     * Built lazily from the application context, so first use must come after attach, when
     * requireContext stops throwing; the view lifecycle is attached as an observer in
     * initAudioPlayer.
     */
    private val audioPlayer: AudioPlayer by lazy { AudioPlayer(requireContext().applicationContext) }
    internal val audioRecorder: AudioRecorder by lazy { AudioRecorder(requireContext().applicationContext) }
    private val microphonePermissionChecker by lazy { MicrophonePermissionChecker(requireActivity()) }
    /**
     * Koin gets this fragment as a parameter; the chooser observes the view lifecycle and delivers
     * chosen URIs through chosenAttachmentUris.
     */
    private val attachmentChooser: AttachmentChooser by inject { parametersOf(this) }
    private val commentFeatureNavigation: CommentFeatureNavigation by inject()
    private val checklistOpenCommentFeature: ChecklistOpenCommentFeature by inject()

    /**
     * A fragment field, so one adapter serves every view this fragment creates. Selecting a list
     * audio first stops the recorded message's playback and then selects the message, the mirror
     * of selectRecordedMessageAsPlayingAudio, so only one source drives the shared player.
     */
    internal val messagesAdapter: MessagesAdapter = MessagesAdapter(
        MessageViewHolder.Callbacks(
            onDelete = ::openDeleteMessageDialog,
            onSelectPlayingAudio = { audioMessageUid ->
                messageInputViewModel.onStopPlayingRecordedAudioMessage()
                chatDetailsViewModel.playingAudioMessageComponent.selectPlayingAudioMessageId(audioMessageUid)
            },
            onPlayAudio = { audioPlayer.play() },
            onPauseAudio = { audioPlayer.pause() },
            onSeekToAudio = { audioPlayer.seekToProgress(it) },
            onAttachmentClick = { messageId, attachmentUid ->
                chatDetailsViewModel.openAttachmentsComponent.onAttachmentClick(messageId, attachmentUid)
            },
            onMoreAttachmentsClick = { messageId ->
                chatDetailsViewModel.openAttachmentsComponent.onMoreAttachmentsClick(messageId)
            }
        )
    )

    /** The messages the adapter holds: a list reaches it after its diff, a moment after the view model sends it. */
    private val messagesInAdapter = MutableStateFlow<List<MessageUI>>(emptyList())

    /**
     * -1 both when there are no arguments and when the key is missing, matching newInstance's
     * mapping of a null id.
     */
    private val chatId: Int
        get() = arguments?.getInt(CHAT_ID_ARG, -1) ?: -1
    private val dataSourceChat
        get() = arguments?.getParcelable<ChatListFragment.ChatsSource.TaskId>(CHATS_SOURCE_ARG)
            ?: throw IllegalStateException("Use newInstance()")

    /**
     * Only REQUEST_CODE_LOCATION results are forwarded to the comment feature; every other code
     * stops at the super call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_LOCATION -> {
                with(checklistOpenCommentFeature) { onActivityResultChatFragment(requestCode, resultCode, data) }
            }

        }
    }
    /**
     * Sets up the view first, then two listeners that need dataSourceChat, which throws if the
     * fragment was not built by newInstance.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initFragment()

        // Registered on the activity's fragment manager and bound to viewLifecycleOwner, so the
        // listener is removed when this view is destroyed. A result opens the checklist only when
        // isCompletedChecklist is exactly true; false or null shows an error dialog whose OK
        // button just cancels it.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            DIALOG_REQUEST_KEY,
            viewLifecycleOwner
        ) { requestKey, bundle ->
            if (dataSourceChat.isCompletedChecklist == true) {
                with(checklistOpenCommentFeature) { gotoCheckList(dataSourceChat.taskId) }
            } else {
                val dialogBuilder = AlertDialog.Builder(requireContext())
                dialogBuilder.setMessage(resources.getString(R.string.openChecklistFromChatError))
                    .setPositiveButton(resources.getString(R.string.ok), { dialog, id ->
                        dialog.cancel()
                    })

                val alert = dialogBuilder.create()
                alert.show()
            }
        }

        // For TASK sources, an executor opens the task response (-1L when responseId is null), a
        // non-executor opens the task, and a null isExecutor does nothing; every other type opens
        // the finished checklist.
        binding.nameTemplate.cardNameTemplate.setOnClickListener {
            when (dataSourceChat.taskType) {
                ChatListFragment.TypeTask.TASK  -> {
                    if (dataSourceChat.isExecutor == true) {
                        with(commentFeatureNavigation) { openTaskResponse(dataSourceChat.responseId ?: -1L) }
                    } else if (dataSourceChat.isExecutor == false) {
                        with(commentFeatureNavigation) { openTask(dataSourceChat.taskId) }
                    }
                }
                else -> with(commentFeatureNavigation) { openFinishedChecklist(dataSourceChat.taskId) }
            }
        }
    }

    /**
     * Each step registers listeners or flow collectors on the new view and its binding; the soft
     * input observer is added before the rest.
     */
    private fun initFragment() {
        initSoftInputMode()
        initToolbar()
        initNameTemplateToolbar();
        initMessagesRecycler()
        initAttachmentsNavigation()
        initMessageSearch()
        initScrollToDownFab()
        initNoMessagesLayout()
        initMessagesProgressBar()
        initNoInternetLayout()
        initMessageInputField()
        initAudioPlayer()
        initAudioRecorder()
        initAttachmentChooser()
        observeSnackbarMessages()
    }

    /**
     * Colours the prefix up to and including the first colon; for a title such as "Task:" and a
     * name "Fence" the text "Task: Fence" has its colon at index 4, so characters 0 to 4 get the
     * secondary colour. With no colon, indexOf gives -1 and the span covers nothing.
     */
    private fun initNameTemplateToolbar() {
        val titleNameTemplate = when (dataSourceChat.taskType) {
            ChatListFragment.TypeTask.TASK -> getString(R.string.title_task)
            else -> getString(R.string.title_checklist)
        }
        val nameTemplate = "$titleNameTemplate ${dataSourceChat.name}";
        val spannable = SpannableString(nameTemplate)
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(),R.color.photo_report_text_color_secondary)),
            0,
            nameTemplate.indexOf(":") + 1,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.nameTemplate.nameTemplate.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    /**
     * The observer gets the activity and the root view and is bound to the view lifecycle, so it
     * follows each view created.
     */
    private fun initSoftInputMode() {
        viewLifecycleOwner.lifecycle.addObserver(
            AdjustResizeSoftInputModeLifecycleObserver(requireActivity(), binding.root)
        )
    }

    /**
     * Search text goes straight to the search component, the mute button toggles the chat's mute,
     * and the toolbar is redrawn on each chat emission.
     */
    private fun initToolbar() {
        binding.toolbar.apply {
            setupNavigation(requireActivity())
            setOnSearchQueryChangeListener(
                chatDetailsViewModel.searchMessagesComponent::onSearchQueryChange
            )
            setOnMuteClickListener { chatDetailsViewModel.toggleChatMute() }
            observeWhileStarted(
                flow = chatDetailsViewModel.chat,
                collector = { updateToolbarWithChat(it) }
            )
        }
    }

    /**
     * Position 0 holds the newest message: the new-message scroll and the scroll-down button both
     * target it.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun initMessagesRecycler() {
        binding.recyclerMessages.apply {
            adapter = messagesAdapter
            // The adapter outlives each view, so it is detached when the view is destroyed to stop
            // the adapter keeping the old RecyclerView.
            viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    this@apply.adapter = null
                }
            })

            // Скролл только в одном направлении.
            enforceSingleScrollDirection(this)

            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            setMessagesRecyclerScrollListener()

            // messagesInAdapter is set only in submitList's commit callback, so it shows what the
            // adapter really holds after the diff, not what the view model last sent.
            observeWhileStarted(
                flow = chatDetailsViewModel.messagesUI,
                collector = { messagesAdapter.submitList(it) { messagesInAdapter.value = messagesAdapter.currentList } }
            )

            // Прокручиваем до позиции непрочитанного сообщения, когда адаптер её содержит.
            observeWhileStarted(
                flow = chatDetailsViewModel.unreadMessageDividerComponent.unreadMessagePositionToScroll,
                collector = { position -> messagesInAdapter.first { it.size > position }; scrollToPosition(position) }
            )

            // При новом сообщении прокручиваем до последнего сообщения, когда оно дошло до адаптера.
            // At once: while a smooth scroll runs the newest is not yet whole, so the scroll-down button shows and a
            // message arriving then is not followed.
            observeWhileStarted(
                flow = chatDetailsViewModel.scrollToNewMessageComponent.scrollToLastMessageEvent
                    .flatMapLatest { id -> messagesInAdapter.filter { list -> list.any { it.id == id } }.take(1) },
                collector = { scrollToPosition(0) }
            )

        }
    }

    /**
     * Each open event is turned into navigation through commentFeatureNavigation, with this
     * fragment as the host.
     */
    private fun initAttachmentsNavigation() {
        observeWhileStarted(
            flow = chatDetailsViewModel.openAttachmentsComponent.openEvent,
            collector = { openAttachmentsDestination(commentFeatureNavigation, this@ChatDetailsFragment, it) }
        )
    }

    /**
     * Reports the first and last fully visible positions on every scroll; LinearLayoutManager
     * gives -1 for either when no item is fully visible, and the view model gets that value too.
     */
    private fun setMessagesRecyclerScrollListener() {
        val messagesRecyclerScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastCompletelyVisibleItemPosition =
                    layoutManager.findLastCompletelyVisibleItemPosition()
                val firstCompletelyVisibleItemPosition =
                    layoutManager.findFirstCompletelyVisibleItemPosition()
                chatDetailsViewModel.onFirstVisibleMessagePositionChange(firstCompletelyVisibleItemPosition)
                chatDetailsViewModel.onLastVisibleMessagePositionChange(lastCompletelyVisibleItemPosition)
            }
        }
        binding.recyclerMessages.addOnScrollListener(messagesRecyclerScrollListener)
    }

    /**
     * The binding is captured once, so every collector and click listener set here writes to the
     * views of this view.
     */
    private fun initMessageSearch() {
        val viewBinding = binding
        with(chatDetailsViewModel.searchMessagesComponent) {
            viewBinding.btnGoToNextFoundMessage.setOnClickListener { goToNextFoundMessage() }
            viewBinding.btnGoToPrevFoundMessage.setOnClickListener { goToPreviousFoundMessage() }
            observeWhileStarted(isInSearchMode) { applySearchVisibility(viewBinding, it) }
            // Each found-message position is scrolled to as it is emitted; next and previous only
            // ask the component, which moves the position and sets which buttons are enabled.
            observeWhileStarted(
                flow = currFoundMessagePositionToScroll,
                collector = { scrollToFoundMessage(viewBinding, it) }
            )
            observeWhileStarted(
                flow = searchResultText,
                collector = { showSearchResult(viewBinding, this@ChatDetailsFragment, it) }
            )
            observeWhileStarted(
                flow = isGoToNextMessageBtnEnabled,
                collector = { viewBinding.btnGoToNextFoundMessage.isEnabled = it }
            )
            observeWhileStarted(
                flow = isGoToPrevMessageBtnEnabled,
                collector = { viewBinding.btnGoToPrevFoundMessage.isEnabled = it }
            )
        }
    }

    /**
     * The button scrolls smoothly to position 0, the newest message, and tells the view model; its
     * visibility comes only from showScrollToDownFab.
     */
    private fun initScrollToDownFab() {
        val viewBinding = binding
        viewBinding.apply {
            fabScrollToDown.setOnClickListener {
                recyclerMessages.smoothScrollToPosition(0)
                chatDetailsViewModel.onScrollToDown()
            }
            observeWhileStarted(
                flow = chatDetailsViewModel.showScrollToDownFab,
                collector = { fabScrollToDown.isVisible = it }
            )
        }
    }

    /**
     * Shows or hides the empty-chat layout from isNoMessages alone.
     */
    private fun initNoMessagesLayout() {
        val viewBinding = binding
        observeWhileStarted(
            flow = chatDetailsViewModel.isNoMessages,
            collector = { viewBinding.setNoMessagesLayoutVisible(it) }
        )
    }

    private fun initMessagesProgressBar() {
        val viewBinding = binding
        observeWhileStarted(
            flow = chatDetailsViewModel.isMessagesLoading,
            collector = { updateMessagesProgressBar(viewBinding, it) }
        )
    }

    /**
     * Both view models' flags are merged, so the layout shows the value emitted most recently by
     * either one.
     */
    private fun initNoInternetLayout() {
        val viewBinding = binding
        observeWhileStarted(
            flow = merge(
                chatDetailsViewModel.isNoInternetError,
                messageInputViewModel.isNoInternetError
            ),
            collector = { viewBinding.layoutNoInternet.isVisible = it }
        )
    }

    /**
     * Callbacks are set for the three composer states (text, recording audio, recorded audio);
     * buildingMessageUi then picks which state the input view shows.
     */
    private fun initMessageInputField() {
        val messageInput = binding.messageInput
        messageInput.setCallbacks(
            MessageInputView.Callbacks(
                textMessage = createTextBuildingMessageCallbacks(),
                recordingAudioMessage = createRecordingAudioBuildingMessageCallbacks(),
                recordedAudioMessage = createRecordedAudioBuildingMessageCallbacks()
            )
        )

        observeWhileStarted(
            flow = messageInputViewModel.buildingMessageUi,
            collector = { messageInput.setBuildingMessageUI(it) }
        )
    }

    /**
     * Starting a recording goes through the microphone permission checker, handed an action built
     * with this fragment, instead of calling the recorder directly.
     */
    private fun createTextBuildingMessageCallbacks(): TextBuildingMessageView.Callbacks {
        return TextBuildingMessageView.Callbacks(
            onTextChange = messageInputViewModel::onMessageTextChange,
            onSendClick = messageInputViewModel::sendMessage,
            onAddAttachmentClick = ::openChooseAttachmentSourceDialog,
            onRemoveAttachmentClick = messageInputViewModel::removeMessageAttachments,
            onStartAudioMessageRecord = {
                microphonePermissionChecker.checkPermission(StartAudioRecordingAction(this))
            },
            onSelectSuggestedUserToMention = messageInputViewModel::onSelectSuggestedUserToMention
        )
    }

    /**
     * Finishing stops the recorder, whose file path later reaches the view model through
     * recordedFilePath in initAudioRecorder; cancelling clears the built message before cancelling
     * the recorder.
     */
    private fun createRecordingAudioBuildingMessageCallbacks(): RecordingAudioBuildingMessage.Callbacks {
        return RecordingAudioBuildingMessage.Callbacks(
            onFinishRecording = audioRecorder::stop,
            onCancelRecording = {
                messageInputViewModel.clearMessage()
                audioRecorder.cancel()
            }
        )
    }

    /**
     * Play and pause first make the recorded message the selected audio, so the player gets its
     * URL from messageInputViewModel before it acts.
     */
    private fun createRecordedAudioBuildingMessageCallbacks(): RecordedAudioBuildingMessage.Callbacks {
        return RecordedAudioBuildingMessage.Callbacks(
            onSendClick = messageInputViewModel::sendMessage,
            onDeleteClick = {
                messageInputViewModel.clearMessage()
                audioRecorder.cancel()
            },
            onPlayClick = {
                selectRecordedMessageAsPlayingAudio()
                audioPlayer.play()
            },
            onPauseClick = {
                selectRecordedMessageAsPlayingAudio()
                audioPlayer.pause()
            },
        )
    }

    /**
     * Passing null deselects any list message, so the list side stops sending a URL and the
     * recorded message becomes the only source.
     */
    private fun selectRecordedMessageAsPlayingAudio() {
        chatDetailsViewModel.playingAudioMessageComponent.selectPlayingAudioMessageId(null)
        messageInputViewModel.onStartPlayingRecordedAudioMessage()
    }

    /**
     * Each choice calls the injected chooser, whose results arrive later through
     * chosenAttachmentUris.
     */
    private fun openChooseAttachmentSourceDialog() {
        ChooseAttachmentSourceDialog(
            onChooseGallery = attachmentChooser::chooseFromGallery,
            onChooseFile = attachmentChooser::chooseFromFiles,
            onChooseCamera = attachmentChooser::chooseFromCamera
        ).show(parentFragmentManager, "chooseAttachmentSourceDialog")
    }

    /**
     * Both URL sources feed setAudioUrl, and every playback state goes back to both view models so
     * the list and the composer show the same state. Errors show a snackbar and are logged,
     * without changing any view model.
     */
    private fun initAudioPlayer() {
        viewLifecycleOwner.lifecycle.addObserver(audioPlayer)

        observeWhileStarted(
            flow = merge(
                chatDetailsViewModel.playingAudioMessageComponent.playingAudioUrl,
                messageInputViewModel.playingAudioUrl
            ),
            collector = audioPlayer::setAudioUrl
        )

        observeWhileStarted(audioPlayer.playingAudioState) {
            chatDetailsViewModel.playingAudioMessageComponent.setPlayingAudioState(it)
            messageInputViewModel.onAudioMessagePlayingStateChange(it)
        }

        observeWhileStarted(audioPlayer.errors) {
            showShortSnackbar(R.string.audio_playback_error)
            Log.e(TAG, "audio player error", it)
        }
    }

    /**
     * The snackbar is anchored above the scroll-down button when it is visible, and above the
     * message input otherwise, so neither is covered.
     */
    private fun showShortSnackbar(@StringRes messageResId: Int) {
        val viewBinding = binding
        val snackbar = Snackbar.make(viewBinding.root, messageResId, Snackbar.LENGTH_SHORT)
        snackbar.anchorView = with(viewBinding) {
            if (fabScrollToDown.visibility == View.VISIBLE) {
                fabScrollToDown
            } else messageInput
        }
        snackbar.show()
    }

    /**
     * The recorder and the permission checker both follow the view lifecycle. Durations update the
     * composer while recording, a recording error clears the built message before showing the
     * snackbar, and a finished file path is handed to the view model.
     */
    private fun initAudioRecorder() {
        viewLifecycleOwner.lifecycle.addObserver(audioRecorder)
        viewLifecycleOwner.lifecycle.addObserver(microphonePermissionChecker)

        observeWhileStarted(
            audioRecorder.durationInMillis,
            messageInputViewModel::onAudioMessageDurationChange
        )

        observeWhileStarted(audioRecorder.errors) {
            messageInputViewModel.clearMessage()
            showShortSnackbar(R.string.audio_message_recording_error)
            Log.e(TAG, "audio record error", it)
        }

        observeWhileStarted(
            audioRecorder.recordedFilePath,
            messageInputViewModel::onFinishRecordingAudioMessage
        )
    }

    /**
     * Chosen URIs are added to the message being built; the chooser observes the view lifecycle.
     */
    private fun initAttachmentChooser() {
        viewLifecycleOwner.lifecycle.addObserver(attachmentChooser)
        observeWhileStarted(
            attachmentChooser.chosenAttachmentUris,
            messageInputViewModel::addMessageAttachments
        )
    }

    /**
     * Snackbar resource ids from both view models share one display path.
     */
    private fun observeSnackbarMessages() {
        observeWhileStarted(
            merge(
                chatDetailsViewModel.snackbarMessageResId,
                messageInputViewModel.snackbarMessageResId
            ),
            ::showShortSnackbar
        )
    }

    /**
     * The message is deleted only from the dialog's confirm callback; closing the dialog otherwise
     * deletes nothing.
     */
    private fun openDeleteMessageDialog(messageId: Long) {
        DeleteMessageDialog {
            chatDetailsViewModel.deleteMessage(messageId)
        }.show(parentFragmentManager, "DeleteMessageDialog")
    }

    companion object {
        private const val TAG = "ChatDetailsFragment"

        private const val DIALOG_REQUEST_KEY = "DIALOG_REQUEST_KEY"
        private const val CHAT_ID_ARG = "chatId"
        private const val CHATS_SOURCE_ARG = "chatsSource"
        private const val REQUEST_CODE_LOCATION = 477

        /**
         * A null chat id is stored as -1, the same fallback the chatId getter uses; the task
         * source is required and stored as a Parcelable.
         */
        fun newInstance(
            chatId: Int?,
            chatsSource: ChatListFragment.ChatsSource.TaskId
        ): ChatDetailsFragment {
            return ChatDetailsFragment().apply {
                arguments = bundleOf(
                    CHAT_ID_ARG to (chatId ?: -1),
                    CHATS_SOURCE_ARG to chatsSource
                )
            }
        }
    }
}
