/*
 * Shows a task's claims as a vertical list, with a horizontal row of quick filters above it and a
 * full-screen image overlay. The arguments bundle supplies the parent task id, author flag and
 * response id, which are passed into the view model when it is first created. Taps in both
 * adapters and the toolbar call the view model, which answers through LiveData and events. Those
 * answers update the adapters, the toolbar counter and view visibility, or navigate to another
 * screen. onViewCreated sets up the toolbar, then the recyclers, then the observers.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.databinding.FragmentClaimsListBinding
import com.lorrelix.checklist.manualTasks.OpenClaimModel
import com.lorrelix.checklist.model.task.ClaimAttachmentsUpdate
import com.lorrelix.checklist.model.task.UpdateClaimAttachments
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims.adapters.ClaimFilterAdapter
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims.adapters.ClaimsListAdapter
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims.filter.ExtendedFilterListFragment
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.utils.MarginItemDecorator
import com.lorrelix.checklist.util.replaceFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Bundle keys written by newInstance and read back by the args getters below.
 */
private const val ARG_PARENT_TASK_ID = "ARG_PARENT_TASK_ID"
private const val ARG_IS_AUTHOR = "ARG_IS_AUTHOR"
private const val ARG_RESPONSE_ID = "ARG_RESPONSE_ID"

class ClaimsListFragment : FragmentWithoutActivityToolbar(R.layout.fragment_claims_list) {

    private val binding by viewBinding(FragmentClaimsListBinding::bind)

    /**
     * The parameters are built lazily on first access, so arguments must already be set. -1 marks
     * an absent id, matching what newInstance stores when responseId is null.
     */
    private val viewModel by viewModel<ClaimsListViewModel> {
        parametersOf(
            args.getLong(ARG_PARENT_TASK_ID, -1),
            isAuthor,
            args.getLong(ARG_RESPONSE_ID, -1)
        )
    }

    /**
     * Selected filter models go to the view model, and the filtered result returns through
     * filteredClaimsLiveData.
     */
    private val filterAdapter = ClaimFilterAdapter { taskModels ->
        viewModel.filterClaims(taskModels)
    }

    private val claimsListAdapter = ClaimsListAdapter(
        { model ->
            viewModel.toClaimFragment(model)
        },
        { model ->
            viewModel.showFullScreenAttachment(model)
        },
        { model: UpdateClaimAttachments, position: Int ->
            viewLifecycleOwner.lifecycle.coroutineScope.launch(Dispatchers.IO) {
                viewModel.loadAttachments(model, position)
            }
        }
    )

    /**
     * Throws if there is no arguments bundle, so the fragment has to be built through newInstance.
     */
    private val args: Bundle
        get() = arguments ?: throw IllegalStateException("arguments not provided")

    private val isAuthor: Boolean
        get() = args.getBoolean(ARG_IS_AUTHOR, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initFragment()
    }

    private fun initFragment() {
        initToolbar()
        initViews()
        bindViewModel()
    }

    private fun initToolbar() {
        binding.toolbarClaims.apply {
            setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
            // Only authors get the filter menu, but the click listener is set for everyone and
            // handles only actionGoFilters.
            if (isAuthor) {
                inflateMenu(R.menu.menu_filters)
            }
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.actionGoFilters -> {
                        viewModel.toFiltersFragment()
                        true
                    }
                    else -> false
                }
            }
        }
    }

    private fun initViews() {
        with(binding) {
            filterRecycler.run {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = filterAdapter
                addItemDecoration(MarginItemDecorator(marginStart = 2, marginEnd = 2))
            }

            claimsRecycler.run {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = claimsListAdapter
                addItemDecoration(MarginItemDecorator(marginBottom = 1))
            }

            // Tapping the overlay asks the view model to hide it, and the change comes back
            // through fullScreenAttachmentUrl.
            fullscreenImage.setOnClickListener {
                viewModel.hideFullScreenAttachment()
            }
        }
    }

    private fun bindViewModel() {
        with(viewModel) {

            toolbarCounterLiveData.observe(viewLifecycleOwner) { title ->
                binding.tvToolbarCounter.text = title
            }

            filteredClaimsLiveData.observe(viewLifecycleOwner) { claims ->
                binding.noClaimsText.isVisible = claims.isEmpty()
                claimsListAdapter.setClaims(claims)
            }

            fastFiltersLiveData.observe(viewLifecycleOwner) { items ->
                binding.filterRecycler.isVisible = items.isNotEmpty()
                filterAdapter.setItems(items)
            }

            toClaimFragmentEvent.observe(viewLifecycleOwner, EventObserver { claim: OpenClaimModel ->
                replaceFragment(fragment = ClaimFragment.newInstance(claim))
            })

            attachmentsLoadedEvent.observe(viewLifecycleOwner, EventObserver { model: ClaimAttachmentsUpdate ->
                claimsListAdapter.updateAttachments(model)
            })

            toFiltersFragmentEvent.observe(viewLifecycleOwner, EventObserver { taskId: Long ->
                replaceFragment(fragment = ExtendedFilterListFragment.newInstance(taskId))
            })

            fullScreenAttachmentUrl.observe(viewLifecycleOwner) { url ->
                binding.fullscreenImage.isVisible = url != null

                Glide.with(this@ClaimsListFragment)
                    .load(url)
                    .into(binding.fullscreenImage)
            }
        }
    }

    /**
     * Tied to the fragment's own destruction rather than its view, so the extended filters persist
     * while only the view is recreated.
     */
    override fun onDestroy() {
        viewModel.invalidateExtendedFilters()
        super.onDestroy()
    }

    companion object {
        fun newInstance(
            parentTaskId: Long,
            isAuthor: Boolean,
            responseId: Long? = null
        ): ClaimsListFragment {
            return ClaimsListFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_PARENT_TASK_ID, parentTaskId)
                    putBoolean(ARG_IS_AUTHOR, isAuthor)
                    // A null responseId is stored as -1, the same default the view model's
                    // parameters read.
                    putLong(ARG_RESPONSE_ID, responseId ?: -1)
                }
            }
        }
    }
}
