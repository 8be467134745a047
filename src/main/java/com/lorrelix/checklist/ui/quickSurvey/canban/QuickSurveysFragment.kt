/*
 * Shows a shop's quick surveys in one list that combines local in-work surveys, local finished
 * surveys and paged remote surveys, and lets the user search, filter, sync, create, open and
 * delete them. QuickSurveysViewModel handles search, sync, templates and survey creation.
 * QuickSurveysPageViewModel is built with that view model and feeds QuickSurveyAdapterWrapper
 * through LiveData observers. The shop selected elsewhere arrives through an activity-scoped
 * ShopDateSharedViewModel and gates creation. The order of calls matters: the adapter is attached
 * in onViewCreated, and sharedViewModel must be assigned in onActivityCreated before
 * setupQuickSurveysBlock observes it.
 */
package com.lorrelix.checklist.ui.quickSurvey.canban

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.Toast.LENGTH_SHORT
import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.ext.requireSupportActionBar
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.model.Shop
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.Analytics.Attribute.quickSurveyId
import com.lorrelix.checklist.core.utils.Analytics.Attribute.searchText
import com.lorrelix.checklist.core.utils.Analytics.Attribute.templateSurveyId
import com.lorrelix.checklist.core.utils.Analytics.Event.quickSurveysScreen_plus_click
import com.lorrelix.checklist.core.utils.Analytics.Event.quickSurveysScreen_quickSurvey_click
import com.lorrelix.checklist.core.utils.Analytics.Event.quickSurveysScreen_search_input
import com.lorrelix.checklist.core.utils.Analytics.Event.quickSurveysScreen_sync_click
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.databinding.FragmentQuickSurveysBinding
import com.lorrelix.checklist.sync.SyncManager
import com.lorrelix.checklist.sync.notifier.SyncNotifier
import com.lorrelix.checklist.ui.chooseShop.ShopDateSharedViewModel
import com.lorrelix.checklist.ui.quickSurvey.create.CreateQuickSurveyFragment
import com.lorrelix.checklist.ui.quickSurvey.create.model.TemplateTypeParcelable
import com.lorrelix.checklist.ui.quickSurvey.execute.ApplicationTypeParcelable
import com.lorrelix.checklist.ui.quickSurvey.execute.QuickSurveyFragment
import com.lorrelix.checklist.ui.quickSurvey.filter.QuickSurveyFilterFragment
import com.lorrelix.checklist.ui.quickSurvey.page.QuickSurveyDto
import com.lorrelix.checklist.ui.quickSurvey.page.QuickSurveysPageViewModel
import com.lorrelix.checklist.ui.quickSurvey.page.adapter.QuickSurveyAdapterWrapper
import com.lorrelix.checklist.util.debounce
import com.lorrelix.checklist.util.getErrorMessage
import com.lorrelix.checklist.util.getQueryLiveData
import com.lorrelix.checklist.util.replaceFragment
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.ViewUtils
import com.lorrelix.checklist.util.exceptions.quickSurvey.NoTemplatesException
import com.lorrelix.toastcompat.ToastCompat
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The layout is passed to the Fragment constructor, and binding binds to that inflated view.
 */
class QuickSurveysFragment : Fragment(R.layout.fragment_quick_surveys) {

    internal val viewModel: QuickSurveysViewModel by viewModel()
    /**
     * The page view model receives viewModel as a Koin parameter, so resolving it also creates
     * viewModel first.
     */
    internal val pageViewModel: QuickSurveysPageViewModel by viewModel { parametersOf(viewModel) }

    private val localizationManager: LocalizationManager by inject()
    /**
     * Reading localizationManager in a field initializer resolves the lazy injection when the
     * fragment is constructed, so the wrapper lives as long as the fragment rather than its view.
     */
    private val adapterWrapper = QuickSurveyAdapterWrapper(localizationManager)

    private val binding: FragmentQuickSurveysBinding by viewBinding(FragmentQuickSurveysBinding::bind)

    /**
     * Assigned in onActivityCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sharedViewModel: ShopDateSharedViewModel

    /**
     * Mirrors the first element of sharedViewModel.selected. When it is null, the FAB and the
     * checked create path show a "no current shop" toast instead of proceeding.
     */
    private var selectedStore: Shop? = null
    /**
     * Size of the last finished list received, used to detect when that list shrinks.
     */
    private var localFinished = 0

    /**
     * Set only when the menu has an actionSync item, so every use goes through a safe call.
     */
    private var syncIndicator: ImageButton? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu would not be called and no search, filter or sync
        // items would appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search_filters_sync, menu)
        setupSearch(menu)

        val menuItemSync = menu.findItem(R.id.actionSync)
        if (menuItemSync != null) {
            // The action view replaces the default item click, so its click is routed to
            // onOptionsItemSelected to keep logging and sync identical to a normal menu selection.
            syncIndicator = (menuItemSync.actionView as ImageButton).apply {
                contentDescription = menuItemSync.title
                setOnClickListener { onOptionsItemSelected(menuItemSync) }
            }
        }

        // The subscription is keyed by toolbar type and removed in onDestroyView.
        SyncManager.subscribe(SyncNotifier.ToolbarType.QUICK_SURVEYS) {
            updateSyncIndicator(it)
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun setupSearch(menu: Menu) {
        val menuItem = menu.findItem(R.id.actionSearch)
        val searchView = menuItem.actionView as SearchView
        searchView.queryHint = getString(R.string.search_hint)

        // To prevent observing the same View twice
        if (!searchView.getQueryLiveData().hasObservers()) {

            // Only a query that stays unchanged for 300 ms reaches searchQuery. Empty queries are
            // still forwarded, so clearing the field resets the search, but they are not logged.
            searchView.getQueryLiveData()
                .debounce(SEARCH_DEBOUNCE_MILLIS)
                .observe(viewLifecycleOwner) {
                    if (it.isNotEmpty()) Analytics.log(quickSurveysScreen_search_input, mapOf(searchText to it))

                    viewModel.searchQuery(it)
                }
        }

        menuItem.setOnActionExpandListener(QuickSurveySearchExpandListener(searchView, this))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home and sync consume the click by returning true. The filters item navigates and then
        // falls through to return the superclass result.
        when (item.itemId) {
            android.R.id.home -> {
                requireActivity().onBackPressed()
                return true
            }
            R.id.actionSync -> {
                Analytics.log(quickSurveysScreen_sync_click)
                viewModel.sync()
                return true
            }
            R.id.actionGoFilters -> {
                navigateToFilters()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().requireSupportActionBar().apply {
            show()
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp)
            title = getString(R.string.quick_surveys)
        }


        // Creation needs a selected shop. With none, only a toast is shown and nothing is logged.
        binding.fabCreateQuickSurvey.setOnClickListener {
            when (val store = selectedStore) {
                null -> {
                    ToastCompat.makeText(requireContext(), localizationManager.getString(R.string.error_no_current_shop), LENGTH_SHORT)
                        .show()
                }
                else -> {
                    Analytics.log(quickSurveysScreen_plus_click)
                    viewModel.createQuickSurvey(store)
                }
            }
        }

        // The RecyclerView's size does not depend on adapter contents, so item changes skip a full
        // relayout.
        binding.rvQuickSurveys.setHasFixedSize(true)
        binding.rvQuickSurveys.adapter = adapterWrapper.getAdapter()
        binding.rvQuickSurveys.addItemDecoration(QuickSurveysItemDecoration())

        // Lets the adapter's error row re-run the failed paged load.
        adapterWrapper.setRetryCallback { pageViewModel.retry() }

        adapterWrapper.setOnItemClickListener(object : QuickSurveyAdapterWrapper.OnItemClickListener {
            override fun onItemClick(item: QuickSurveyDto) {
                Analytics.log(quickSurveysScreen_quickSurvey_click, mapOf(quickSurveyId to item.id, templateSurveyId to item.templateId))
                pageViewModel.openQuickSurvey(item)
            }

            override fun onDeleteItemClick(item: QuickSurveyDto) {
                pageViewModel.deleteQuickSurvey(item)
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The flag is read from the arguments once and then reset to false in the same bundle.
        // Otherwise every later onActivityCreated, for example when returning from the back stack,
        // would open the create screen again.
        val navigateToCreate = arguments?.getBoolean(NAVIGATE_TO_CREATE, false) ?: false

        if (navigateToCreate) {
            arguments?.putBoolean(NAVIGATE_TO_CREATE, false)
            // Passing false skips the shop check, so this path opens creation even when no shop is
            // selected.
            navigateToCreateQuickSurveyScreen(false)
        }

        // Scoped to the activity, so the shop selection is shared with the other fragments hosted
        // there.
        sharedViewModel = ViewModelProvider(requireActivity()).get(ShopDateSharedViewModel::class.java)

        // NoTemplatesException maps to a "no templates" message, any other error to a generic
        // creation error, and success to a confirmation; Loading shows nothing.
        viewModel.createQuickSurveyClickEvent.observe(viewLifecycleOwner, EventObserver { result ->
            when (result) {
                is Result.Error -> {
                    when (result.exception) {
                        is NoTemplatesException -> showSnack(R.string.error_no_templates)

                        else -> showSnack(R.string.error_create_quick_survey)
                    }
                }

                is Result.Success -> showSnack(R.string.quick_survey_created)
                Result.Loading -> Unit
            }
        })

        // An empty template list disables the FAB and turns it gray; any templates re-enable it
        // with the normal tint.
        viewModel.templates.observe(viewLifecycleOwner) {
            binding.fabCreateQuickSurvey.isEnabled = it.isNotEmpty()
            binding.fabCreateQuickSurvey.backgroundTintList = ContextCompat.getColorStateList(
                    requireContext(),
                    if (it.isNotEmpty()) R.color.colorFab else android.R.color.darker_gray
            )
        }

        // Navigation requested by the view model always checks that a shop is selected.
        viewModel.navigateToCreateQuickSurveyScreenEvent.observe(viewLifecycleOwner, EventObserver {
            navigateToCreateQuickSurveyScreen(true)
        })

        // Must run after sharedViewModel is assigned, because it observes
        // sharedViewModel.selected.
        setupQuickSurveysBlock()
    }

    private fun setupQuickSurveysBlock() {
        pageViewModel.localDataInWork.observe(viewLifecycleOwner) {
            adapterWrapper.submitLocalList(QuickSurveyAdapterWrapper.Type.IN_WORK, it)
        }

        pageViewModel.localDataFinished.observe(viewLifecycleOwner) {
            // A drop in size, for example from 5 to 4 finished surveys after a deletion, triggers
            // refreshData before the new size is stored. Growth or an equal size does not. Because
            // localFinished starts at 0, the first emission never refreshes.
            if (it.size < localFinished) pageViewModel.refreshData()

            localFinished = it.size

            adapterWrapper.submitLocalList(QuickSurveyAdapterWrapper.Type.FINISHED, it)
        }

        pageViewModel.remoteData.observe(viewLifecycleOwner) {
            adapterWrapper.submitRemoteList(it)
        }

        pageViewModel.networkState.observe(viewLifecycleOwner) {
            adapterWrapper.setNetworkState(it)
        }

        pageViewModel.inWorkCount.observe(viewLifecycleOwner) {
            adapterWrapper.setInWorkCount(it)
        }

        pageViewModel.finishedCount.observe(viewLifecycleOwner) {
            adapterWrapper.setFinishedCount(it)
        }

        pageViewModel.deleteQuickSurveyEvent.observe(viewLifecycleOwner, EventObserver {
            // Confirmation is handled by the dialog, which receives the item and this fragment.
            QuickSurveyDeleteDialog(it, this, requireActivity(), getString(R.string.quick_survey_delete_message)).show()
        })

        pageViewModel.deleteRemoteState.observe(viewLifecycleOwner, EventObserver {
            // Only errors reach the user; other delete results are ignored.
            if (it is Result.Error) {
                val message = getErrorMessage(it.exception, R.string.error_delete_quick_survey)
                showSnack(message)
            }
        })

        pageViewModel.navigateToQuickSurveyScreenEvent.observe(viewLifecycleOwner, EventObserver {
            // The second element of the pair is inverted: true means answers cannot be filled.
            navigateToQuickSurveyScreen(it.first, !it.second)
        })

        // Keeps selectedStore current so the FAB and create checks read the latest shop.
        sharedViewModel.selected.observe(viewLifecycleOwner) { selected ->
            selectedStore = selected.first
        }

    }

    private fun navigateToQuickSurveyScreen(survey: QuickSurveyDto, allowFillAnswers: Boolean) {
        // Replaces the content of the R.id.nest container with the survey screen, which is opened
        // in quick-survey mode with local and remote surveys told apart by isLocal.
        replaceFragment(R.id.nest, QuickSurveyFragment.newInstance(survey.id, allowFillAnswers, survey.isLocal, ApplicationTypeParcelable.QUICK_SURVEY))
    }

    private fun showSnack(@StringRes message: Int) {
        ViewUtils.showSnackBar(binding.clQuickSurveys, getString(message))
    }

    private fun navigateToFilters() {
        replaceFragment(R.id.nest, QuickSurveyFilterFragment.newInstance())
    }

    private fun navigateToCreateQuickSurveyScreen(checkIsStoreSelected: Boolean) {
        // Only the checked path demands a shop; the unchecked path from the arguments opens
        // creation regardless.
        if (checkIsStoreSelected && selectedStore == null) {
            ToastCompat.makeText(requireContext(), localizationManager.getString(R.string.error_no_current_shop), LENGTH_SHORT).show()
        } else {
            replaceFragment(
                    fragmentId = R.id.nest,
                    fragment = CreateQuickSurveyFragment.newInstance(type = TemplateTypeParcelable.QuickSurvey),
                    tag = CreateQuickSurveyFragment.TAG_FRAGMENT
            )
        }
    }

    /**
     * On SUCCESS the rotation stops and the current icon stays. On ERROR the rotation stops and
     * the icon switches to the problem drawable. On IN_PROGRESS the icon is reset to the sync
     * drawable and an endlessly repeating rotation starts.
     */
    private fun updateSyncIndicator(status: SyncNotifier.SyncStatus) {
        when (status) {
            SyncNotifier.SyncStatus.SUCCESS -> {
                syncIndicator?.run {
                    clearAnimation()
                }
            }
            SyncNotifier.SyncStatus.ERROR -> {
                syncIndicator?.run {
                    clearAnimation()
                    setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_sync_problem_white_24dp))
                }
            }
            SyncNotifier.SyncStatus.IN_PROGRESS -> {
                // Avoids restarting a rotation that is already running on repeated IN_PROGRESS
                // updates.
                if (syncIndicator?.animation?.hasStarted() == true) return

                syncIndicator?.run {
                    setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_sync_white_24dp))
                }

                val rotation = AnimationUtils.loadAnimation(activity, R.anim.rotate_refresh)
                // INFINITE overrides any repeat count in the resource, so the icon spins until
                // SUCCESS, ERROR or onStop clears it.
                rotation.repeatCount = Animation.INFINITE
                syncIndicator?.startAnimation(rotation)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The wrapper outlives the view, so its adapter observers are removed here before the next
        // view is created.
        adapterWrapper.unregisterAdapterDataObservers()
        // Balances the subscribe in onCreateOptionsMenu, so status updates no longer reach a
        // destroyed toolbar.
        SyncManager.unsubscribe(SyncNotifier.ToolbarType.QUICK_SURVEYS)
    }

    override fun onStop() {
        super.onStop()
        // A running infinite animation is cleared when the fragment stops, so it does not keep
        // running in the background.
        syncIndicator?.clearAnimation()
    }

    companion object {
        /**
         * Uses the class's simple name as the tag.
         */
        val TAG_FRAGMENT = QuickSurveysFragment::class.java.simpleName

        private const val NAVIGATE_TO_CREATE = "NAVIGATE_TO_CREATE"
        private const val SEARCH_DEBOUNCE_MILLIS = 300L

        /**
         * Stores the flag in the arguments; onActivityCreated opens the create screen once when it
         * is true.
         */
        fun newInstance(navigateToCreate: Boolean = false) = QuickSurveysFragment().apply {
            arguments = bundleOf(NAVIGATE_TO_CREATE to navigateToCreate)
        }
    }
}
