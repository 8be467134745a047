/*
 * Shows the attachments of one inspection question in a three-column grid and turns taps on them
 * into actions for the view model. Delete taps first open a confirmation sheet, and only its
 * callback sends the delete action. View taps go to the view model, which answers through its
 * event flow, and the fragment opens the matching viewer. File events are sent straight back to
 * the view model as a download action. The three ids the view model is built from come from the
 * arguments that newInstance writes.
 */
package com.lorrelix.checklist.ui.checklists.attachmentsGallery

import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.checklist.databinding.FragmentInspectionQuestionAttachmentsBinding
import com.lorrelix.checklist.ui.photo.PlayerDialogFragment
import com.lorrelix.checklist.util.replaceFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class InspectionQuestionAttachmentsFragment :
    FragmentWithoutActivityToolbar(R.layout.fragment_inspection_question_attachments) {

    private val binding by viewBinding(FragmentInspectionQuestionAttachmentsBinding::bind)

    /**
     * The first callback handles delete and the second handles view. The lambdas touch vm only
     * when a tap happens, so building the adapter before vm is first used is fine.
     */
    private val adapter = InspectionQuestionAttachmentsAdapter(
        { attachmentWithApp ->
            DeleteAttachmentsBottomSheetDialogFragment.newInstance(
                getString(R.string.warning_delete_file), attachmentWithApp
            ) { vm.processAttachmentInput(AttachmentActions.DeleteAttachment(it)) }
                .show(parentFragmentManager, "addAttachmentsDialog")
        }, { application ->
            vm.processAttachmentInput(AttachmentActions.ViewAttachmentEvent(application))
        }
    )

    private val vm: InspectionQuestionAttachmentsViewModel by viewModel {
        // Arguments exist only when the fragment was built with newInstance, so any other
        // construction fails here the first time vm is read.
        val args = arguments ?: error("Use newInstance()")
        // The ids are passed in the order inspection, category, question.
        parametersOf(
            args.getLong(KEY_INSPECTION),
            args.getLong(KEY_CATEGORY),
            args.getLong(KEY_QUESTION)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding.rvAttachments.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = this@InspectionQuestionAttachmentsFragment.adapter
        }

        // The collector runs in the view lifecycle scope, so it stops when the view is destroyed.
        // It is also suspended while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            vm.screenState.collect { screenState ->
                binding.toolbar.title =
                    getString(R.string.attachments) + " " + screenState.countAttachments
                // This collector only ever hides the error view and never shows it again, even if
                // the list later becomes empty.
                if (screenState.attachments.isNotEmpty()) {
                    binding.tvError.isVisible = false
                }
                adapter.submitList(screenState.attachments)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            vm.event.collect { event ->
                when (event) {
                    is AttachmentEvents.PlayAudio -> {
                        val playDialogFragment = PlayerDialogFragment.newInstance(
                            event.application.imageUrl, event.application.uuid
                        )
                        playDialogFragment.show(requireFragmentManager(), null)
                    }
                    is AttachmentEvents.ViewingVideos -> {
                        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW)
                        // The MIME type is fixed to video/mp4, so the system only offers apps that
                        // handle that type.
                        intent.setDataAndType(
                            event.application.imageUrl.toUri(), "video/mp4"
                        )
                        startActivity(intent)
                    }
                    is AttachmentEvents.ViewingPhotos -> {
                        replaceFragment(
                            OnePhotoFragment.newInstance(
                                OpenPhoto(
                                    event.application.imageUrl,
                                    event.application.uploadDate,
                                    event.application.fromCamera
                                ),
                                event.shop
                            ), OnePhotoFragment::class.simpleName
                        )
                    }
                    is AttachmentEvents.ViewingFile -> {
                        // Opening a file does not happen here. The fragment turns the event back
                        // into a download action for the view model.
                        vm.processAttachmentInput(AttachmentActions.DownloadFile(event.application))
                    }
                }
            }
        }
    }

    companion object {
        private const val KEY_INSPECTION = "KEY_INSPECTION"
        private const val KEY_CATEGORY = "KEY_CATEGORY"
        private const val KEY_QUESTION = "KEY_QUESTION"

        fun newInstance(
            inspectionId: Long, categoryId: Long, questionId: Long
        ) = InspectionQuestionAttachmentsFragment().apply {
            // The arguments bundle is kept when the fragment is recreated, so the view model
            // delegate can read the same ids again.
            arguments = bundleOf(
                KEY_INSPECTION to inspectionId,
                KEY_CATEGORY to categoryId,
                KEY_QUESTION to questionId
            )
        }
    }
}
