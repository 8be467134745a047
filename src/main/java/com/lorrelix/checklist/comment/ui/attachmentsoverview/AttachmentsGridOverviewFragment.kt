/*
 * Shows one message's attachments in a three-column grid and opens the details of a tapped
 * attachment. The message id is stored in the arguments bundle by newInstance. It is read back
 * when the view model is created and when an item is clicked. The grid is refilled from the view
 * model's attachment list whenever that list is observed.
 */
package com.lorrelix.checklist.comment.ui.attachmentsoverview

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.lorrelix.checklist.comment.R
import com.lorrelix.checklist.comment.databinding.FragmentAttachmentsGridOverviewBinding
import com.lorrelix.checklist.comment.ui.CommentFeatureNavigation
import com.lorrelix.checklist.comment.ui.attachmentsoverview.adapter.AttachmentsGridOverviewAdapter
import com.lorrelix.checklist.core.ext.observeWhileStarted
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class AttachmentsGridOverviewFragment : FragmentWithoutActivityToolbar(
    R.layout.fragment_attachments_grid_overview,
) {

    private val binding: FragmentAttachmentsGridOverviewBinding by viewBinding(
        FragmentAttachmentsGridOverviewBinding::bind
    )

    /**
     * Re-read from the bundle on every access. -1 marks a missing value, so a fragment built
     * without newInstance, or given the id -1, throws here.
     */
    private val messageId: Long
        get() = arguments?.getLong(ARGUMENT_MESSAGE_ID, -1)?.takeUnless { it == -1L }
            ?: throw IllegalStateException("messageId argument is not provided")

    private val viewModel: AttachmentsGridOverviewViewModel by viewModel {
        // The id becomes the view model's constructor argument, so the arguments must be set
        // before viewModel is first used.
        parametersOf(messageId)
    }


    private val commentFeatureNavigation: CommentFeatureNavigation by inject()

    /**
     * This initializer runs before any arguments exist. That is fine because messageId is read
     * only inside the click callback.
     */
    private val attachmentsAdapter = AttachmentsGridOverviewAdapter { uid ->
        with(commentFeatureNavigation) { openAttachmentsDetails(messageId, uid) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initFragment()
    }

    private fun initFragment() {
        initToolbar()
        initAttachmentsRecycler()
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun initAttachmentsRecycler() {
        with(binding.rvAttachments) {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = attachmentsAdapter
        }

        // A StateFlow hands its current list to each new collector, so a recreated view shows the
        // already loaded attachments without reloading.
        observeWhileStarted(viewModel.attachmentUIs) {
            attachmentsAdapter.submitList(it)
        }
    }

    companion object {
        private const val ARGUMENT_MESSAGE_ID = "messageId"

        fun newInstance(messageId: Long): AttachmentsGridOverviewFragment =
            AttachmentsGridOverviewFragment().apply {
                setArguments(
                    Bundle().apply {
                        putLong(ARGUMENT_MESSAGE_ID, messageId)
                    }
                )
            }
    }
}
