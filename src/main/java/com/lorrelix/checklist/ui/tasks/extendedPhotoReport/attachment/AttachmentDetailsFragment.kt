/*
 * Shows a task's attachments in a slider and an optional fullscreen pager, keeping both on the
 * attachment the view model marks as current. The arguments written by newInstance are read back
 * three ways: as Koin parameters for the view model, to pick the toolbar title, and to decide
 * whether the delete menu appears. Selecting an item in either the slider or the pager calls
 * setCurrAttachment. The view model's LiveData then pushes the list, the current item and the
 * fullscreen flag back to both views. Deleting goes through a dialog that calls
 * onDeleteAttachment, and popUpEvent leaves the screen through a back press.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewpager2.widget.ViewPager2
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.databinding.FragmentAttachmentDetailsBinding
import com.lorrelix.checklist.manualTasks.OpenAttachmentsDetailsModel
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment.adapter.attachment.AttachmentAdapter
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment.adapter.attachment.OnOpenAttachmentCallbacks
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment.dialog.DeleteAttachmentDialog
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.utils.AttachmentsFrom
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Fragment for attachment or comments details.
 *
 */
class AttachmentDetailsFragment :
    FragmentWithoutActivityToolbar(R.layout.fragment_attachment_details) {

    companion object {

        private const val PARENT_TASK_ID_ARG = "parentTaskId"

        private const val CHILD_TASK_ID_ARG = "childTaskId"

        private const val TASK_CATEGORY_ID_ARG = "taskCategoryId"

        private const val INITIAL_ATTACHMENT_UID_ARG = "selectedAttachmentUid"

        private const val ATTACHMENTS_FROM_ARG = "attachmentsFrom"

        private const val CAN_DELETE_ATTACHMENTS_ARG = "canDeleteAttachments"

        /**
         * Packs the navigation model into the argument Bundle. The source is stored by its enum
         * name so the readers below can restore it with valueOf.
         */
        fun newInstance(
            attachmentsFrom: AttachmentsFrom,
            navigationModel: OpenAttachmentsDetailsModel
        ): AttachmentDetailsFragment {
            return AttachmentDetailsFragment().apply {
                arguments = Bundle().apply {
                    putLong(PARENT_TASK_ID_ARG, navigationModel.parentTaskId)
                    putLong(CHILD_TASK_ID_ARG, navigationModel.childTaskId)
                    putInt(TASK_CATEGORY_ID_ARG, navigationModel.taskCategoryId)
                    putString(ATTACHMENTS_FROM_ARG, attachmentsFrom.name)
                    putBoolean(
                        CAN_DELETE_ATTACHMENTS_ARG,
                        navigationModel.canDeleteAttachments
                    )
                    putString(
                        INITIAL_ATTACHMENT_UID_ARG,
                        navigationModel.initialAttachmentUid
                    )
                }
            }
        }

    }

    private val binding: FragmentAttachmentDetailsBinding by viewBinding(FragmentAttachmentDetailsBinding::bind)

    /**
     * Parameters are passed in exactly this order. A missing argument becomes -1 for the ids and
     * null for the source and the initial uid. A stored name that is not an AttachmentsFrom
     * constant makes valueOf throw IllegalArgumentException.
     */
    internal val viewModel: AttachmentDetailsViewModel by viewModel {
        val attachmentsFromString = arguments?.getString(ATTACHMENTS_FROM_ARG)
        val attachmentsFrom = attachmentsFromString?.let { AttachmentsFrom.valueOf(it) }
        val parentTaskId = arguments?.getLong(PARENT_TASK_ID_ARG, -1L) ?: -1L
        val childTaskId = arguments?.getLong(CHILD_TASK_ID_ARG, -1L) ?: -1L
        val taskCategoryId = arguments?.getInt(TASK_CATEGORY_ID_ARG, -1) ?: -1
        val initialAttachmentUid = arguments?.getString(INITIAL_ATTACHMENT_UID_ARG)
        parametersOf(
            attachmentsFrom,
            parentTaskId,
            childTaskId,
            taskCategoryId,
            initialAttachmentUid
        )
    }

    /**
     * Lazily created and held by the fragment rather than the view, so the same adapter is reused
     * when the view is recreated. Tapping a page asks the view model to close fullscreen.
     */
    private val fullscreenAttachmentAdapter by lazy {
        AttachmentAdapter(
            onAttachmentClick = { viewModel.closeFullscreenAttachments() },
            onOpenAttachmentCallbacksProvider = {
                with(OnOpenAttachmentCallbacks) { this@AttachmentDetailsFragment.createDefault() }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initFragment()
    }

    private fun initFragment() {
        initToolbar()
        initViews()
        bindViewModel()
    }

    private fun initToolbar() {
        val attachmentsFromString = arguments?.getString(ATTACHMENTS_FROM_ARG)
        val attachmentsFrom = attachmentsFromString?.let { AttachmentsFrom.valueOf(it) }

        // A missing source argument reaches else and gets the authors' title, the same as
        // AUTHOR_MANUAL_TASK.
        val title = when (attachmentsFrom) {
            AttachmentsFrom.AUTHOR_MANUAL_TASK -> R.string.authors_attachments
            AttachmentsFrom.AUTHOR_CHILD_TASK -> R.string.photo_report_you_attachments
            AttachmentsFrom.EXECUTOR_CATEGORY,
            AttachmentsFrom.EXECUTOR_CLAIM -> R.string.photo_executor
            else -> {
                R.string.authors_attachments
            }
        }

        binding.toolbarAttachments.run {
            setNavigationOnClickListener { requireActivity().onBackPressed() }
            setTitle(getString(title))
            // The menu needs both the flag and an executor source. For example, AUTHOR_CHILD_TASK
            // with canDeleteAttachments true shows no delete item.
            if (canDeleteAttachments()) {
                inflateMenu(R.menu.menu_delete)
            }

            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.actionDelete -> {
                        viewModel.showDeleteAttachmentDialog()
                        true
                    }
                    else -> false
                }
            }
        }
    }

    /**
     * A missing flag reads as false, so delete stays hidden unless it was explicitly allowed.
     */
    private fun canDeleteAttachments(): Boolean {
        val canDeleteAttachments = arguments?.getBoolean(CAN_DELETE_ATTACHMENTS_ARG, false) ?: false
        return isAttachmentsFromExecutor() && canDeleteAttachments
    }

    private fun isAttachmentsFromExecutor(): Boolean {
        val attachmentsFromString = arguments?.getString(ATTACHMENTS_FROM_ARG)
        val attachmentsFrom = attachmentsFromString?.let { AttachmentsFrom.valueOf(it) }
        return attachmentsFrom == AttachmentsFrom.EXECUTOR_CATEGORY || attachmentsFrom == AttachmentsFrom.EXECUTOR_CLAIM
    }

    private fun initViews() {
        binding.attachmentSlider.run {
            // A slider tap opens fullscreen. A slider selection updates the view model, whose
            // currentAttachmentLiveData then moves the pager to the same item.
            setOnAttachmentClickListener { viewModel.openFullscreenAttachments() }
            setOnAttachmentSelectedListener { viewModel.setCurrAttachment(it) }
            setOnOpenAttachmentCallbacks(with(OnOpenAttachmentCallbacks) { this@AttachmentDetailsFragment.createDefault() })
        }

        binding.viewPagerFullscreenAttachments.run {
            adapter = fullscreenAttachmentAdapter
            // The adapter outlives the view, so it is detached from the pager when the view is
            // destroyed, letting the old view hierarchy go while the adapter stays for the next
            // view.
            viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) adapter = null
            })
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Maps the pager position to the item in the adapter's submitted list. Any
                    // exception here, for example a position outside a shorter list, is caught and
                    // the current attachment stays unchanged.
                    try {
                        fullscreenAttachmentAdapter.currentList[position].let {
                            viewModel.setCurrAttachment(it)
                        }
                    } catch (e: Exception) {
                    }
                }
            })
        }
    }

    private fun bindViewModel() {
        // An empty list leaves the icon in whatever state it already has; only a non-empty list
        // hides it.
        viewModel.commentsLiveData.observe(viewLifecycleOwner) { comments ->
            if (comments.isNotEmpty()) {
                binding.noCommentsIcon.isGone = true
            }
        }

        // When fullscreen is toggled, the pager jumps to the current attachment without animation,
        // so it opens on that item rather than sliding to it.
        viewModel.isFullscreenAttachmentsOpened.observe(viewLifecycleOwner) {
            binding.viewPagerFullscreenAttachments.isVisible = it
            scrollFullscreenAttachmentsToCurrAttachment(smoothScroll = false)
        }

        // The same list feeds both the slider and the pager, which keeps their indices aligned
        // with indexOfCurrAttachment.
        viewModel.allTaskAttachmentsLiveData.observe(viewLifecycleOwner) {
            binding.attachmentSlider.setAttachments(it)
            fullscreenAttachmentAdapter.submitList(it)
        }

        // A change of current attachment animates the pager to the new index. The pager's page
        // callback then reports that same item back to the view model.
        viewModel.currentAttachmentLiveData.observe(viewLifecycleOwner) {
            binding.attachmentSlider.setCurrAttachment(it)
            scrollFullscreenAttachmentsToCurrAttachment()
        }

        viewModel.showDeleteAttachmentDialogEvent.observe(
            viewLifecycleOwner, EventObserver {
                // The dialog receives the view model's delete handler as its confirm callback and
                // is shown in the parent fragment manager.
                DeleteAttachmentDialog(viewModel::onDeleteAttachment)
                    .show(parentFragmentManager, "deleteAttachmentsDialog")
            }
        )

        viewModel.popUpEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // If the fragment is no longer attached, activity is null and the event does
                // nothing.
                activity?.onBackPressed()
            }
        )

    }

    /**
     * The target index comes from the view model and scrolling is animated by default. Both the
     * fullscreen toggle and a change of current attachment call this.
     */
    private fun scrollFullscreenAttachmentsToCurrAttachment(smoothScroll: Boolean = true) {
        binding.viewPagerFullscreenAttachments
            .setCurrentItem(viewModel.indexOfCurrAttachment, smoothScroll)
    }

}
