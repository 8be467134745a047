/*
 * Shows a message's attachments full-screen in a view pager, with a strip of preview thumbnails
 * below that stays in step with the pager through the view model's selected index. The view model
 * is built from the Args stored in the arguments bundle. Adapters, click listeners and flow
 * observers are then wired in onViewCreated. Page swipes and preview taps both report the
 * selection to the view model, which emits the index that the pager and the strip scroll to. One
 * AudioPlayer, tied to the view lifecycle, takes its URL from the view model and reports its
 * playback state back to it, and failures appear as short snackbars.
 */
package com.lorrelix.checklist.comment.ui.attachmentsdetails

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.google.android.material.snackbar.Snackbar
import com.lorrelix.checklist.comment.R
import com.lorrelix.checklist.comment.databinding.FragmentAttachmentsDetailsBinding
import com.lorrelix.checklist.comment.ui.attachmentsdetails.adapter.AttachmentPreviewsAdapter
import com.lorrelix.checklist.comment.ui.attachmentsdetails.adapter.DetailedAttachmentsAdapter
import com.lorrelix.checklist.comment.ui.attachmentsdetails.dialog.DetailedAttachmentActionsDialog
import com.lorrelix.checklist.core.audio.AudioPlayer
import com.lorrelix.checklist.core.ext.observeWhileStarted
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.checklist.core.ui.view.pager.OnlyPageSelectViewPagerListener
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class AttachmentsDetailsFragment :
    FragmentWithoutActivityToolbar(R.layout.fragment_attachments_details) {

    private val binding by viewBinding(FragmentAttachmentsDetailsBinding::bind)
    /**
     * The parameters read args on first access, so the arguments bundle set by newInstance must be
     * present, or the args getter throws.
     */
    private val viewModel: AttachmentsDetailsViewModel by viewModel { parametersOf(args.messageId, args.initialAttachmentUid) }
    /**
     * Lazy, so requireContext runs only on first use from a callback or from initAudioPlayer, once
     * the fragment is attached.
     */
    private val audioPlayer by lazy {
        AudioPlayer(applicationContext = requireContext().applicationContext)
    }
    /**
     * The video and file callbacks look up the attachment by uid at click time and throw if the
     * view model no longer has it.
     */
    private val detailedAttachmentsAdapter = DetailedAttachmentsAdapter(
        callbacks = DetailedAttachmentsAdapter.Callbacks(
            onSelectPlayingAudio = { viewModel.selectPlayingAudioUid(it) },
            onPlayAudio = { audioPlayer.play() },
            onPauseAudio = { audioPlayer.pause() },
            onSeekToAudio = { audioPlayer.seekToProgress(it) },
            onPlayVideo = { createAttachmentActionsLauncherByUid(it).open(this) },
            onOpenFile = { createAttachmentActionsLauncherByUid(it).open(this) }
        )
    )
    private val attachmentPreviewsAdapter = AttachmentPreviewsAdapter(
        onAttachmentPreviewClick = { viewModel.onSelectAttachment(it) }
    )

    /**
     * Unpacked from the bundle on every access rather than cached; missing arguments raise
     * IllegalStateException.
     */
    private val args: Args
        get() = arguments?.getParcelable(ARGS) ?: error("arguments are not provided")

    /**
     * Returns attachment actions launcher for attachment by uid, else throws exception.
     */
    private fun createAttachmentActionsLauncherByUid(attachmentUid: String) =
        DetailedAttachmentActionsLauncher(
            attachment = viewModel.getAttachmentByUid(attachmentUid) ?: error("no attachment with uid -> $attachmentUid")
        )

    // region lifecycle methods

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initFragment()
    }

    //endregion

    private fun initFragment() {
        initTopIcons()
        initAttachmentsViewPager()
        initAttachmentPreviewsRecycler()
        initAudioPlayer()
        observeSnackbarMessages()
    }

    private fun initTopIcons() {
        binding.ivBackIcon.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Download and share take whatever attachment is selected when the dialog button is
        // pressed, not when the dialog opened, and throw if nothing is selected then.
        binding.ivMoreIcon.setOnClickListener {
            DetailedAttachmentActionsDialog(
                onDownload = { getSelectedAttachmentActionsLauncher().download(this) },
                onShare = { getSelectedAttachmentActionsLauncher().share(this) }
            ).show(parentFragmentManager, "detailedAttachmentActionsDialog")

        }
    }

    private fun getSelectedAttachmentActionsLauncher() =
        DetailedAttachmentActionsLauncher(
            attachment = viewModel.getSelectedAttachment() ?: error("no selected attachment")
        )

    private fun initAttachmentsViewPager() {
        binding.viewPagerAttachment.run {
            setAdapter(detailedAttachmentsAdapter)
            // Selection goes to the view model, whose selectedAttachmentIndex then comes back
            // through the observer below. Pausing stops audio from a page the user has moved away
            // from.
            addOnPageChangeListener(object : OnlyPageSelectViewPagerListener {
                override fun onPageSelected(position: Int) {
                    viewModel.onSelectAttachment(index = position)
                    audioPlayer.pause()
                }
            })
            observeWhileStarted(viewModel.detailedAttachmentUIs) { detailedAttachmentUIs ->
                detailedAttachmentsAdapter.submitList(context, detailedAttachmentUIs)
            }
            // A null index means nothing is selected yet, so the pager stays where it is;
            // otherwise it scrolls there with animation.
            observeWhileStarted(viewModel.selectedAttachmentIndex) { newSelectedAttachmentIndex ->
                if (newSelectedAttachmentIndex != null) {
                    setCurrentItem(newSelectedAttachmentIndex, true)
                }
            }
        }
    }

    private fun initAttachmentPreviewsRecycler() {
        binding.rvAttachmentPreviews.run {
            setAdapter(attachmentPreviewsAdapter)
            observeWhileStarted(viewModel.attachmentPreviewUIs) { attachmentPreviewUIs ->
                attachmentPreviewsAdapter.submitList(attachmentPreviewUIs)
            }
            // Observes the same index as the pager, so the selected preview is scrolled into view
            // whether the change came from a swipe or a tap.
            observeWhileStarted(viewModel.selectedAttachmentIndex) { newSelectedAttachmentIndex ->
                if (newSelectedAttachmentIndex != null) {
                    smoothScrollToPosition(newSelectedAttachmentIndex)
                }
            }
        }
    }

    private fun initAudioPlayer() {
        // Registered on the view lifecycle rather than the fragment's, so the player follows each
        // view's creation and destruction.
        viewLifecycleOwner.lifecycle.addObserver(audioPlayer)
        // Together with the next line this forms a loop: the URL flows from the view model to the
        // player, and playback state flows back.
        observeWhileStarted(viewModel.playingAudioUrl, audioPlayer::setAudioUrl)
        observeWhileStarted(audioPlayer.playingAudioState, viewModel::onPlayingAudioStateChanged)
        observeWhileStarted(audioPlayer.errors) { showShortSnackbar(R.string.audio_playback_error) }
    }

    private fun showShortSnackbar(@StringRes messageResId: Int) {
        Snackbar.make(binding.root, messageResId, Snackbar.LENGTH_SHORT).show()
    }

    private fun observeSnackbarMessages() {
        // Message resource ids from the view model are shown the same way as audio playback
        // errors.
        observeWhileStarted(viewModel.snackbarMessageResId, ::showShortSnackbar)
    }


    @Parcelize
    data class Args(
        val messageId: Long,
        val initialAttachmentUid: String
    ) : Parcelable

    companion object {
        private const val ARGS = "args"

        /**
         * The Args are stored under ARGS, where the args getter reads them back.
         */
        fun newInstance(args: Args) = AttachmentsDetailsFragment().apply {
            arguments = bundleOf(ARGS to args)
        }
    }


}
