/*
 * Shows the report for one checklist, whose id comes from the fragment arguments, as a collapsing
 * header of summary fields above a list of categories and answers. The view model drives the
 * screen through LiveData. A checklist result moves through Loading, Error and Success, and a
 * Success is passed back to `checkDialog`, whose reply on `popBackStackToDialog` either returns a
 * fragment result and leaves, or fills the header and list. Adapter clicks and toolbar actions
 * call view model methods, and their one-shot events are turned here into dialogs, activities and
 * toasts.
 */
package com.lorrelix.checklist.ui.reportChecklistInfo

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import com.google.android.material.appbar.AppBarLayout
import com.lorrelix.checklist.R
import com.lorrelix.checklist.applications.ui.AddApplicationFragment
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.model.PhotoHint
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.databinding.FragmentReportChecklistInfoBinding
import com.lorrelix.checklist.model.ReportChecklistInfoView
import com.lorrelix.checklist.net.wrs.net.GlideApp
import com.lorrelix.checklist.ui.category.question.photoHints.PhotoPagerActivity
import com.lorrelix.checklist.ui.photo.PlayerDialogFragment
import com.lorrelix.checklist.ui.saveReportChecklist.SaveReportChecklistFragment
import com.lorrelix.checklist.ui.view.RemoveLoadAttachmentsDialog
import com.lorrelix.checklist.util.AppBarStateChangeListener
import com.lorrelix.checklist.util.AppBarStateChangeListener.State
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.replaceFragment
import com.lorrelix.toastcompat.ToastCompat
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.Locale

/**
 * The layout id goes to the superclass constructor, so the views already exist by `onViewCreated`,
 * where `binding` binds to them.
 */
class ReportChecklistInfoFragment : FragmentWithoutActivityToolbar(
    R.layout.fragment_report_checklist_info
) {

    companion object {
        private const val ARG_EXTRA_CHECKLIST_ID = "ARG_EXTRA_CHECKLIST_ID"
        /**
         * `DIALOG_REQUEST_KEY` and `DIALOG_KEY` carry a single `true` flag back to the fragment
         * below when the view model asks this screen to return.
         */
        private const val DIALOG_REQUEST_KEY = "DIALOG_REQUEST_KEY"
        private const val DIALOG_KEY = "DIALOG_KEY"

        /**
         * Keeping the id in the arguments bundle lets it survive fragment recreation.
         * `checklistId` reads it back lazily.
         */
        fun newInstance(checklistId: Long): ReportChecklistInfoFragment {
            val args = Bundle()
            val fragment = ReportChecklistInfoFragment()
            args.putLong(ARG_EXTRA_CHECKLIST_ID, checklistId)
            fragment.arguments = args
            return fragment
        }
    }

    private val binding: FragmentReportChecklistInfoBinding by viewBinding(FragmentReportChecklistInfoBinding::bind)

    /**
     * Falls back to -1 when arguments are missing. Because it is lazy and feeds `parametersOf` for
     * the view model, the arguments must be set before the view model is first touched.
     */
    private val checklistId by lazy { arguments?.getLong(ARG_EXTRA_CHECKLIST_ID, -1L) ?: -1L }

    /**
     * Read by `onCreateMenu` each time the menu is built. It starts true, so the send action shows
     * until `sendMenuItemVisibleEvent` says otherwise.
     */
    private var sendMenuItemVisible = true

    /**
     * Koin builds the view model with this screen's checklist id as its constructor parameter.
     */
    private val viewModel: ReportChecklistInfoViewModel by viewModel {
        parametersOf(checklistId)
    }

    private val localizationManager: LocalizationManager by inject()

    /**
     * Built on first use in `onViewCreated`. `GlideApp.with(this)` ties image loading to this
     * fragment. Reviewer and director photo clicks both go to the same `openAttachment` call.
     */
    val adapter: ReportChecklistInfoAdapter by lazy {
        ReportChecklistInfoAdapter(
            glide = GlideApp.with(this),
            reviewerPhotoClickListener = { attachment, list ->
                viewModel.openAttachment(
                    attachment,
                    list
                )
            },
            directorPhotoClickListener = { attachment, list ->
                viewModel.openAttachment(
                    attachment,
                    list
                )
            },
            categoryClickListener = { isExpanded -> viewModel.categoryClick(isExpanded) },
            longClickListener = { attachment ->
                object : RemoveLoadAttachmentsDialog(requireContext(), false) {
                    // Download progress and outcome come back through `attachmentDownloadResult`,
                    // which shows a toast.
                    override fun downloadButtonClicked() {
                        viewModel.downloadAttachment(attachment)
                    }

                    override fun deleteButtonClicked() {
                    }
                }.show()

            },
            offlineAttachmentClickListener = { attachment, position ->
                viewModel.openOfflineAttachment(
                    attachment,
                    position,
                )
            },
            offlineAudioClickListener = { viewModel.openOfflineAudio(it) },
            onAppClickListener = {
                replaceFragment(
                    fragment = AddApplicationFragment.newInstanceForChecklist(
                        questionId = it.questionId,
                        questionAnswerId = it.questionAnswerId,
                        applicationId = it.applicationId,
                        isLocal = it.isLocal,
                        templateId = "",
                        applicationInstanceId = "",
                        parentTaskId = -1L,
                        childTaskResponseId = -1L,
                        buttonName = it.name,
                        isExecutor = false,
                        isOpenTaskOrChecklist = false,
                        type = "CHECKLIST"
                    )
                )
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.title = getString(R.string.checklist)
        // The back arrow pops this fragment off the parent back stack rather than finishing the
        // activity.
        binding.toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }

        // The provider is bound to `viewLifecycleOwner`, so it is removed with the view.
        // `onMenuItemSelected` returns false, which leaves item handling to the toolbar click
        // listener set below.
        binding.toolbar.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_send, menu)
                menu.findItem(R.id.action_send).isVisible = sendMenuItemVisible
            }

            override fun onMenuItemSelected(menuItem: MenuItem) = false
        }, viewLifecycleOwner)

        // Every item is reported as consumed, including ids not listed. The send action hands the
        // current id to the view model, and any reply arrives through the observed events.
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_send -> {
                    viewModel.sendChecklist(checklistId)
                }
                android.R.id.home -> {
                    parentFragmentManager.popBackStack()
                }
            }
            true
        }

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter

        // Pull-to-refresh is enabled only in the Error state below, so in practice it acts as a
        // retry.
        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }

        // This icon is visible only for unsynced checklists (see `setVisibility`), and tapping it
        // explains why the grade is hidden.
        binding.header.ivNeedSync.setOnClickListener {
            ToastCompat.makeText(
                requireContext(), getString(R.string.sync_required), Toast.LENGTH_SHORT
            ).show()
        }
        // Collapse-state changes go to the view model, which echoes them on `stateEvent` to update
        // the title and the adapter.
        binding.appbar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                viewModel.stateChanged(state)
            }

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // The super call keeps `AppBarStateChangeListener`'s own offset handling running.
                // `verticalOffset` runs from 0 down to minus the scroll range, so with a range of
                // 300 the alpha is 1 at 0, 0.5 at -150 and 0 at -300.
                super.onOffsetChanged(appBarLayout, verticalOffset)
                // Fade the header out as the app bar collapses
                binding.header.root.alpha =
                    (appBarLayout.totalScrollRange + verticalOffset)
                        .toFloat() / (appBarLayout.totalScrollRange).toFloat()
            }
        })

        // `checkDialog` replies here. `isReturn` means hand control back to the previous screen.
        // Otherwise the payload is the checklist to display.
        viewModel.popBackStackToDialog.observe(viewLifecycleOwner, EventObserver {
            if (it.isReturn) {
                val result = Bundle().apply {
                    putBoolean(DIALOG_KEY, true)
                }
                // The result is set before popping, so the listener in the fragment underneath can
                // receive it once it resumes.
                setFragmentResult(
                    DIALOG_REQUEST_KEY, result
                )
                parentFragmentManager.popBackStack()
            } else if (!it.isReturn) {
                // Swipe refresh is turned off while content is shown, and the loading and error
                // views are hidden before the header and list are filled.
                binding.swipeRefresh.isEnabled = false
                binding.progressBar.isVisible = false
                binding.tvMessage.isVisible = false
                binding.recyclerView.isVisible = true
                binding.header.root.isVisible = true
                fillView(it.data)
            }

        })

        viewModel.checklist.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    // Success is not drawn directly. It is routed through `checkDialog`, and the
                    // display happens in the `popBackStackToDialog` observer. The cast assumes the
                    // success payload is a `ReportChecklistInfoView`.
                    viewModel.checkDialog(result.data as ReportChecklistInfoView)
                }

                is Result.Error -> {
                    binding.swipeRefresh.isEnabled = true
                    binding.progressBar.isVisible = false
                    binding.tvMessage.isVisible = true
                    // The raw exception text is shown in place of the content, and swipe refresh
                    // is re-enabled for a retry.
                    binding.tvMessage.text = result.exception.toString()
                    binding.recyclerView.isVisible = false
                    binding.header.root.isVisible = false
                }

                Result.Loading -> {
                    // The swipe spinner is stopped here because the centered `progressBar` takes
                    // over as the loading indicator.
                    binding.swipeRefresh.isRefreshing = false
                    binding.swipeRefresh.isEnabled = false
                    binding.progressBar.isVisible = true
                    binding.tvMessage.isVisible = false
                    binding.recyclerView.isVisible = false
                    binding.header.root.isVisible = false
                }
            }
        }

        // IDLE (partly scrolled) clears the title so it does not overlap the fading header.
        // COLLAPSED and any other state, such as expanded, show it. The adapter is told categories
        // are expanded only when the bar is fully collapsed.
        viewModel.stateEvent.observe(viewLifecycleOwner) { state ->
            when (state) {
                State.IDLE -> binding.toolbar.title = ""
                State.COLLAPSED -> binding.toolbar.title = getString(R.string.checklist)
                else -> binding.toolbar.title = getString(R.string.checklist)
            }
            adapter.setCategoryExpanded(state == State.COLLAPSED)
        }

        // A category tap goes through `viewModel.categoryClick` and comes back here to expand or
        // collapse the app bar.
        viewModel.categoryEvent.observe(viewLifecycleOwner, EventObserver {
            binding.appbar.setExpanded(it)
        })

        // The send flow continues in a dialog fragment shown on the parent manager, built from the
        // event's payload.
        viewModel.sendChecklistEvent.observe(viewLifecycleOwner, EventObserver {
            SaveReportChecklistFragment.newInstance(it).show(parentFragmentManager, null)
        })

        // The pair is (start position, photo list), which is passed straight to the pager
        // activity.
        viewModel.openPhotosEvent.observe(viewLifecycleOwner, EventObserver {
            startPhotoPagerActivity(it.first, it.second)
        })

        viewModel.toastEvent.observe(viewLifecycleOwner, EventObserver {
            ToastCompat.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        })
        // This is a plain observer rather than `EventObserver`, so the last value is delivered
        // again after view recreation. `invalidateMenu` re-runs `onCreateMenu`, which applies the
        // new flag.
        viewModel.sendMenuItemVisibleEvent.observe(viewLifecycleOwner) {
            sendMenuItemVisible = it
            binding.toolbar.invalidateMenu()
        }

        viewModel.openAudioEvent.observe(viewLifecycleOwner, EventObserver {
            PlayerDialogFragment.newInstance(it.url, it.uid).show(parentFragmentManager, null)
        })

        // `setDataAndType` sets the same URL again along with the `video/mp4` type, so the system
        // offers a video player for the intent.
        viewModel.openVideoEvent.observe(viewLifecycleOwner, EventObserver {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it.url))
            intent.setDataAndType(Uri.parse(it.url), "video/mp4")
            startActivity(intent)
        })

        // Only the Success and Error results produce a toast. Any other state is ignored.
        viewModel.attachmentDownloadResult.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Success -> {
                    ToastCompat.makeText(
                        requireContext(),
                        getString(R.string.task_export_success_just_alert, ""),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                is Result.Error -> {
                    ToastCompat.makeText(
                        requireContext(),
                        getString(R.string.error_on_loading_data),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                else -> {}
            }
        }
        // Offline audio is keyed by its path, which serves as both the player URL and its title.
        viewModel.openOfflineAudio.observe(viewLifecycleOwner, EventObserver {
            PlayerDialogFragment.newInstance(
                url = it,
                title = it
            ).show(parentFragmentManager, null)
        })
        // Offline attachments open in the same photo pager as online ones, using a (position,
        // list) pair.
        viewModel.openOfflineAttachments.observe(viewLifecycleOwner, EventObserver {
            startPhotoPagerActivity(it.first, it.second)
        })


    }

    /**
     * `setVisibility` runs first so blank fields are hidden before text is set. The grade uses two
     * decimals in the default locale, so 4.5 shows as "4.50", or "4,50" where a comma is the
     * decimal separator.
     */
    private fun fillView(checklist: ReportChecklistInfoView) {
        setVisibility(checklist)
        binding.header.tvTemplate.text = checklist.templateName
        binding.header.tvGrade.text = String.format(Locale.getDefault(), "%1.2f", checklist.grade)
        binding.header.tvFixBeforeDate.text = checklist.finishDate
        binding.header.tvDirector.text = checklist.shopDirName
        binding.header.tvShop.text = checklist.shopLocality
        binding.header.tvRegion.text = checklist.regionName
        binding.header.tvDivision.text = checklist.divisionName
        binding.header.tvRegionalDirector.text = checklist.regionDirNames
        binding.header.tvCheckingPerson.text = checklist.resolverFio
        binding.header.tvChecklistCriterionMessage.text = checklist.checklistCriterionMessage
        adapter.addAll(checklist.items)
        // One params object is shared by every label row below. The margin values are in pixels,
        // and each row is constrained to `listAttest`'s start and end.
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, 4, 0, 2)
        layoutParams.startToStart = binding.header.listAttest.id
        layoutParams.endToEnd = binding.header.listAttest.id
        // Clearing first means a repeated fill does not stack duplicate attribute rows.
        binding.header.listAttest.removeAllViews()
        // Null entries are skipped. Each entry is split on ":" into a small label (first part) and
        // a bold value (last part), so "Category: A" gives the label "Category" and the value "A".
        checklist.catalogAttr?.filterNotNull()?.forEachIndexed { index, it ->
            val checkAttest = it.split(":")
            binding.header.listAttest.visibility = View.VISIBLE
            val descAttest = TextView(requireContext()).apply {
                textSize = 12f
                text = checkAttest.first()
                setTextColor(ContextCompat.getColor(context, R.color.white))
            }
            val checkAttestTxt = TextView(requireContext()).apply {
                textSize = 14f
                // drop(1) drops the character right after the colon, normally the space in
                // "key: value".
                text = checkAttest.last().drop(1)
                setTextColor(ContextCompat.getColor(context, R.color.white))
                setTypeface(null, Typeface.BOLD)
            }
            // Only the label gets the shared constraints. The value view keeps the container's
            // default params.
            descAttest.layoutParams = layoutParams
            binding.header.listAttest.addView(descAttest)
            binding.header.listAttest.addView(checkAttestTxt)
        }
        // After new data is loaded, the list scrolls back to its first item.
        binding.recyclerView.smoothScrollToPosition(0)
    }

    /**
     * For each header field, the label and its value are hidden together when the value is blank.
     * Label texts come from `localizationManager`, not from `getString`. The checking-person label
     * keeps its layout text.
     */
    private fun setVisibility(checklist: ReportChecklistInfoView) {
        binding.header.tvLabelUser.text = localizationManager.getString(R.string.shop_director_word)
        binding.header.tvLabelUser.visibility =
            if (checklist.shopDirName.isNotBlank()) View.VISIBLE else View.GONE
        binding.header.tvDirector.visibility =
            if (checklist.shopDirName.isNotBlank()) View.VISIBLE else View.GONE
        binding.header.tvLabelShop.text = localizationManager.getString(R.string.shop_name_word)
        binding.header.tvLabelShop.visibility =
            if (checklist.shopLocality.isNotBlank()) View.VISIBLE else View.GONE
        binding.header.tvShop.visibility =
            if (checklist.shopLocality.isNotBlank()) View.VISIBLE else View.GONE
        binding.header.tvLabelRegion.text =
            localizationManager.getString(R.string.report_parameters_common_region)
        binding.header.tvLabelRegion.visibility =
            if (checklist.regionName.isNotBlank()) View.VISIBLE else View.GONE
        binding.header.tvRegion.visibility =
            if (checklist.regionName.isNotBlank()) View.VISIBLE else View.GONE
        binding.header.tvLabelDivision.text =
            localizationManager.getString(R.string.division)
        binding.header.tvLabelDivision.visibility =
            if (checklist.divisionName.isNotBlank()) View.VISIBLE else View.GONE
        binding.header.tvDivision.visibility =
            if (checklist.divisionName.isNotBlank()) View.VISIBLE else View.GONE
        binding.header.tvLabelRegionalDirector.text =
            localizationManager.getString(R.string.regional_director)
        binding.header.tvLabelRegionalDirector.visibility =
            if (checklist.regionDirNames.isNotBlank()) View.VISIBLE else View.GONE
        binding.header.tvRegionalDirector.visibility =
            if (checklist.regionDirNames.isNotBlank()) View.VISIBLE else View.GONE
        binding.header.tvLabelCheckingPerson.visibility =
            if (checklist.resolverFio.isNotBlank()) View.VISIBLE else View.GONE
        binding.header.tvCheckingPerson.visibility =
            if (checklist.resolverFio.isNotBlank()) View.VISIBLE else View.GONE
        // A synced checklist shows its grade card, while an unsynced one shows the sync icon
        // instead. INVISIBLE, unlike GONE, keeps the hidden view's space, so the header layout
        // does not shift between the two.
        if (checklist.isSynced) {
            binding.header.ivNeedSync.visibility = View.INVISIBLE
            binding.header.mcvGrade.visibility = View.VISIBLE
        } else {
            binding.header.ivNeedSync.visibility = View.VISIBLE
            binding.header.mcvGrade.visibility = View.INVISIBLE
        }
        // Only null hides the criterion message, so an empty string still leaves the view visible.
        binding.header.tvChecklistCriterionMessage.visibility =
            if (checklist.checklistCriterionMessage != null) View.VISIBLE else View.GONE
    }

    /**
     * Both online and offline photo events open this pager at the given position in the list.
     */
    private fun startPhotoPagerActivity(position: Int, list: List<PhotoHint>) {
        val intent =
            PhotoPagerActivity.getIntent(requireContext(), position, list)
        startActivity(intent)
    }
}
