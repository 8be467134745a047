/*
 * Hosts the app's bottom tab bar and a floating action button that fans out into create actions.
 * Selecting a tab logs an analytics event for the tab being left and swaps one child fragment into
 * navContainer. Full-screen pages such as task details, quick surveys or biometry setup are pushed
 * onto the activity's R.id.nest with a back stack. Activity-scoped shared view models carry
 * navigation requests from other screens, and this fragment turns them into tab switches or
 * fragment transactions. The view model supplies badge counts, user rights that enable or disable
 * each create action, and one-shot create events that close the menu before navigating.
 */
package com.lorrelix.checklist.ui.bottomNavigation

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lorrelix.checklist.R
import com.lorrelix.checklist.comment.ui.CommentFeatureNavigation
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.ext.requireSupportActionBar
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.core.utils.PermissionUtils
import com.lorrelix.checklist.databinding.FragmentBottomNavigationBinding
import com.lorrelix.checklist.event.GoToCreate
import com.lorrelix.checklist.event.ShowSnack
import com.lorrelix.checklist.helpdesk.Helpdesk
import com.lorrelix.checklist.manualTasks.event.GoToCreateReprimand
import com.lorrelix.checklist.manualTasks.event.GoToCreateTask
import com.lorrelix.checklist.routeprovider.ConfirmLocationWithActionRoute
import com.lorrelix.checklist.sync.notifier.SyncNotifier
import com.lorrelix.checklist.ui.BaseFragment
import com.lorrelix.checklist.ui.WebActivity
import com.lorrelix.checklist.ui.auth.biometry.EnableAuthBiometryFragment
import com.lorrelix.checklist.ui.canbanChecklist.CanbanChecklistFragment
import com.lorrelix.checklist.ui.chooseShop.ShopDateSharedViewModel
import com.lorrelix.checklist.ui.other.OtherFragment
import com.lorrelix.checklist.ui.quickSurvey.canban.QuickSurveysFragment
import com.lorrelix.checklist.ui.shop.SwipeFragment
import com.lorrelix.checklist.ui.tasks.canbanTasks.CanbanTaskFragment
import com.lorrelix.checklist.ui.tasks.transferPage.TransferChecklistSharedViewModel
import com.lorrelix.checklist.ui.tasks.transferPage.TransferHelpdeskChatViewModel
import com.lorrelix.checklist.ui.tasks.transferPage.TransferPageSharedViewModel
import com.lorrelix.checklist.ui.tasks.transferPage.TransferTaskPageFragment
import com.lorrelix.checklist.ui.webViews.TransferWebLinkSharedViewModel
import com.lorrelix.toastcompat.ToastCompat
import de.greenrobot.event.EventBus
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BottomNavigationFragment : BaseFragment(R.layout.fragment_bottom_navigation), BottomNavigationContract.View {

    /**
     * Callback for the host, fired only when a tab selection actually replaces the container
     * content, before the new fragment is committed.
     */
    interface OnBottomNavigationFragmentListener {
        fun onNavigationItemSelected(@IdRes itemId: Int)
    }

    /**
     * Cleared in onDetach, so the host must set it again after each attach.
     */
    var listener: OnBottomNavigationFragmentListener? = null

    private val confirmLocationWithActionRoute: ConfirmLocationWithActionRoute by inject()
    /**
     * Map of sync status per toolbar type; the main button and each sub-button read it on every
     * click, not once at setup.
     */
    internal val notifier: SyncNotifier by inject()
    override val showSyncInMenu = true

    /**
     * Koin creates this lazily on first access, and sharedViewModel is read at that moment, so
     * nothing may touch viewModel before onActivityCreated assigns sharedViewModel.
     */
    internal val viewModel: BottomNavigationViewModel by viewModel {
        parametersOf(
            sharedViewModel
        )
    }
    private val commentFeatureNavigation: CommentFeatureNavigation by inject()
    private val localizationManager: LocalizationManager by inject()

    /**
     * Bound to the fragment's view, so it is valid only between onViewCreated and onDestroyView.
     */
    private val binding: FragmentBottomNavigationBinding by viewBinding(FragmentBottomNavigationBinding::bind)
    private lateinit var sharedViewModel: ShopDateSharedViewModel

    /**
     * Mutable because updateReprimandSubFab removes and re-adds the reprimand item on every
     * emission; it also fixes the order in which buttons are opened, configured and cancelled.
     */
    private lateinit var subFabsBtns: MutableList<SubFabBtnItem>

    // view models
    private lateinit var transferTaskViewModel: TransferPageSharedViewModel
    private lateinit var transferChecklistViewModel: TransferChecklistSharedViewModel
    private lateinit var transferHelpdeskChatViewModel: TransferHelpdeskChatViewModel
    private lateinit var transferWebLinkSharedViewModel: TransferWebLinkSharedViewModel
    private lateinit var canbanTaskSharedViewModel: CanbanTaskFragment.SharedViewModel

    /**
     * True while the sub-button menu is expanded; openFabMenu and closeFabMenu return early when
     * it already has the target value, and it survives recreation through KEY_FAB.
     */
    private var isFABOpen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so the fragment takes part in the options menu.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Writes -1 through AppSettings.setChecklist every time the view is created.
        AppSettings.getInstance().setChecklist(-1L)
        savedInstanceState?.let {
            isFABOpen = it.getBoolean(KEY_FAB)
        }

        // Hides the home and up affordances and clears any subtitle left by a previous screen.
        val actionBar = requireActivity().requireSupportActionBar()
        actionBar.setDisplayShowHomeEnabled(false)
        actionBar.setDisplayHomeAsUpEnabled(false)
        actionBar.subtitle = null

        // Both badges start hidden; setBadge shows them once the view model reports a count above
        // zero.
        val badgeColor = ContextCompat.getColor(requireContext(), R.color.colorBadge)
        with(binding) {
            bottomNavigationView.getOrCreateBadge(R.id.navChecklists).apply {
                backgroundColor = badgeColor
                isVisible = false
            }
            bottomNavigationView.getOrCreateBadge(R.id.navTasks).apply {
                backgroundColor = badgeColor
                isVisible = false
            }
            // Runs for user taps and also for every programmatic assignment of selectedItemId
            // further down. Returning true marks the item selected; returning false leaves the
            // previous item checked.
            bottomNavigationView.setOnItemSelectedListener { item: MenuItem ->
                viewModel.selectNavigationItem()
                viewModel.refreshRights()

                // Inside the listener the bar still reports the previously selected item, so this
                // compares the old tab with the tapped one.
                val selectedItemId =
                    bottomNavigationView.menu.findItem(bottomNavigationView.selectedItemId).itemId
                // Re-selecting the current tab is ignored unless the container is empty. For
                // example, the first assignment of DEFAULT_ITEM targets the already checked Shop
                // item, but with no child fragment yet the Shop branch still runs.
                if (selectedItemId != item.itemId || !isFragmentAdded()) {
                    listener?.onNavigationItemSelected(item.itemId)
                    when (item.itemId) {
                        R.id.navShop -> {
                            // Must run before the replace below, because bottomNavAnalyticsEvent
                            // looks up the fragment that is still in the container.
                            bottomNavAnalyticsEvent(Analytics.Attribute.store)
                            val title = localizationManager.getString(R.string.store)
                            // Only the Shop tab takes its title from localizationManager and
                            // writes it back onto the menu item; the other tabs use getTitle.
                            item.title = title
                            actionBar.title = title
                            val fr = SwipeFragment.newInstance()
                            childFragmentManager.beginTransaction()
                                .replace(R.id.navContainer, fr, "SwipeFragment")
                                .commit()
                        }

                        R.id.navChecklists -> {
                            bottomNavAnalyticsEvent(Analytics.Attribute.inspections)
                            actionBar.title = getTitle(item.itemId)
                            openCanbanChecklistFragment()
                        }

                        R.id.navTasks -> {
                            bottomNavAnalyticsEvent(Analytics.Attribute.tasks)
                            actionBar.title = getTitle(item.itemId)
                            openCanbanTaskFragment()
                        }

                        // Unlike the other branches, this one leaves the action bar title
                        // unchanged.
                        R.id.navOther -> {
                            bottomNavAnalyticsEvent(Analytics.Attribute.other)
                            val fragment = OtherFragment.newInstance()
                            childFragmentManager.beginTransaction()
                                .replace(
                                    R.id.navContainer, fragment, "OtherFragment"
                                ).commit()
                        }

                        else -> return@setOnItemSelectedListener false
                    }
                    return@setOnItemSelectedListener true
                }
                return@setOnItemSelectedListener false
            }

            initSubFabViews()

            // Any IN_PROGRESS status wins over any ERROR status, because the first loop returns
            // first. For example, with checklists IN_PROGRESS and tasks ERROR, only the wait
            // message is shown. The menu toggles only when neither status is present.
            binding.floatingMainBt.setOnClickListener {
                notifier.statuses.forEach { (_, status) ->
                    if (status == SyncNotifier.SyncStatus.IN_PROGRESS) {
                        EventBus.getDefault().post(ShowSnack(R.string.message_wait_sync))
                        return@setOnClickListener
                    }
                }

                notifier.statuses.forEach { (_, status) ->
                    if (status == SyncNotifier.SyncStatus.ERROR) {
                        EventBus.getDefault().post(ShowSnack(R.string.message_error_sync))
                        return@setOnClickListener
                    }
                }
                if (!isFABOpen) {
                    openFabMenu()
                } else {
                    closeFabMenu()
                }
            }
        }

        // The flag restored above is reset first, because openFabMenu does nothing while isFABOpen
        // is already true.
        if (isFABOpen) {
            isFABOpen = false
            openFabMenu()
        }

        // The launcher has to exist before the fragment is started, which holds because it is
        // registered in a property initializer at construction time.
        PermissionUtils.grantNotificationPermissionIfNeeded(
            requireContext(),
            requestNotificationPermissionLauncher
        )
    }

    private val requestNotificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            // the permission result is not handled
        }

    /**
     * Builds the first three sub-buttons; fabMenuItem3 is filled in later by
     * updateReprimandSubFab. Each click handler checks sync status at click time and silently does
     * nothing unless the status is SUCCESS; the quick survey button has no status check.
     */
    private fun initSubFabViews() {
        val checkListFab = CheckListFab(
            binding.fabMenuItem1,
            R.string.create_checklist,
            R.drawable.ic_task
        ) {
            if (notifier.statuses[SyncNotifier.ToolbarType.CHECKLISTS] == SyncNotifier.SyncStatus.SUCCESS) {
                viewModel.createCheckList()
            }
        }

        val taskFab = TaskFab(
            binding.fabMenuItem2,
            R.string.create_task,
            R.drawable.ic_checklist
        ) {
            if (notifier.statuses[SyncNotifier.ToolbarType.TASKS] == SyncNotifier.SyncStatus.SUCCESS) {
                viewModel.createTask()
            }
        }

        val quickSurveyFab = QuickSurveyFab(
            binding.fabMenuItem4,
            R.string.create_survey,
            R.drawable.ic_create_quick_survey
        ) {
            viewModel.createQuickSurvey()
        }

        // The reprimand item, when it arrives, is appended after these three.
        subFabsBtns = mutableListOf(
            checkListFab,
            taskFab,
            quickSurveyFab
        )

        subFabsBtns
            .forEach {
                it.setView()
            }
    }


    /**
     * Every emission replaces the TaskReprimand bound to fabMenuItem3 and reapplies setView to
     * the whole list. A null value selects the plain label, the same as false.
     */
    private suspend fun updateReprimandSubFab() {
        viewModel.isReprimandsEnable.collectLatest{
            // Removing first keeps at most one TaskReprimand in the list, however many times the
            // flow emits.
            subFabsBtns.removeAll { btn -> btn is TaskReprimand }
            subFabsBtns.add(
                TaskReprimand(
                    binding.fabMenuItem3,
                    if (it == true) R.string.create_reprimand_lenta else R.string.create_reprimand,
                    R.drawable.ic_reprimand
                ) {
                    // Unlike the task and checklist buttons, a reprimand needs both the TASKS and
                    // CHECKLISTS statuses to be SUCCESS.
                    if (notifier.statuses[SyncNotifier.ToolbarType.TASKS] == SyncNotifier.SyncStatus.SUCCESS
                        && notifier.statuses[SyncNotifier.ToolbarType.CHECKLISTS] == SyncNotifier.SyncStatus.SUCCESS
                    ) {
                        viewModel.createReprimand()
                    }
                }
            )
            subFabsBtns
                .forEach {
                    it.setView()
                }
        }
    }


    /**
     * Maps the selected tab to its plus-click event; Other and any unknown id fall back to the
     * store event.
     */
    private fun getAnalyticsEvent(): Analytics.Event {
        val selectedItemId =
            binding.bottomNavigationView.menu.findItem(binding.bottomNavigationView.selectedItemId).itemId
        return when (selectedItemId) {
            R.id.navShop -> Analytics.Event.storeScreen_plus_click
            R.id.navChecklists -> Analytics.Event.inspectionsScreen_plus_click
            R.id.navTasks -> Analytics.Event.tasksScreen_plus_click
            else -> Analytics.Event.storeScreen_plus_click
        }
    }


    /**
     * Logs the tab-down event of the screen being left, with the destination as the element
     * attribute. For example, leaving SwipeFragment for Tasks logs storeScreen_tabDown_click with
     * element set to tasks. When OtherFragment is showing, none of the three tags match and
     * nothing is logged.
     */
    private fun bottomNavAnalyticsEvent(destinationScreen: Analytics.Attribute) {
        val fragmentTagToEventMap = listOf(
            "SwipeFragment" to Analytics.Event.storeScreen_tabDown_click,
            "CanbanChecklistFragment" to Analytics.Event.inspectionsScreen_tabDown_click,
            "CanbanTaskFragment" to Analytics.Event.tasksScreen_tabDown_click
        )
        val currentFragment = fragmentTagToEventMap.mapNotNull { (tag, _) ->
            childFragmentManager.findFragmentByTag(tag)
        }.firstOrNull()
        currentFragment?.let { fragment ->
            val event = fragmentTagToEventMap.first { (tag, _) ->
                tag == fragment::class.java.simpleName
            }.second
            Analytics.log(
                event,
                mapOf(Analytics.Attribute.element to destinationScreen.toString())
            )
        }
    }

    /**
     * All of these use the activity as owner, so they are the same instances that sibling and
     * child fragments obtain and post navigation requests to.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        transferTaskViewModel = ViewModelProvider(requireActivity()).get(
            TransferPageSharedViewModel::class.java
        )
        transferChecklistViewModel = ViewModelProvider(requireActivity()).get(
            TransferChecklistSharedViewModel::class.java
        )
        canbanTaskSharedViewModel = ViewModelProvider(requireActivity()).get(
            CanbanTaskFragment.SharedViewModel::class.java
        )
        // Must be assigned before the first access of viewModel, which happens in the observers
        // below.
        sharedViewModel = ViewModelProvider(requireActivity()).get(ShopDateSharedViewModel::class.java)
        transferHelpdeskChatViewModel = ViewModelProvider(requireActivity()).get(
            TransferHelpdeskChatViewModel::class.java
        )
        transferWebLinkSharedViewModel = ViewModelProvider(requireActivity()).get(
            TransferWebLinkSharedViewModel::class.java
        )

        viewModel.countChecklistsLiveData.observe(viewLifecycleOwner) {
            setBadge(R.id.navChecklists, it)
        }

        viewModel.countTasksLiveData.observe(viewLifecycleOwner) {
            setBadge(R.id.navTasks, it)
        }

        // Fires again after each refreshRights call, in onResume and on every tab selection, so
        // button availability follows the latest rights.
        viewModel.rightsLiveData.observe(viewLifecycleOwner){
            configureFabMenu(it.canPlanChecklists, it.haveCreateTaskRights, it.visitEnable, it.visitVisible, it.quickSurveyVisible, it.taskReprimandVisible)
        }

        // Each create event closes the menu before navigating, so the overlay is not left open
        // behind the next screen.
        viewModel.createChecklistEvent.observe(viewLifecycleOwner, EventObserver {
            closeFabMenu()
            gotoCreateChecklist()
        })

        viewModel.createTaskEvent.observe(viewLifecycleOwner, EventObserver {
            closeFabMenu()
            gotoCreateTask()
        })

        viewModel.createQuickSurvey.observe(viewLifecycleOwner, EventObserver {
            closeFabMenu()
            gotoCreateQuickSurvey()
        })

        viewModel.createReprimand.observe(viewLifecycleOwner, EventObserver {
            closeFabMenu()
            // Posted without the sync check that gotoCreateTask applies; the click handler already
            // required both statuses to be SUCCESS.
            EventBus.getDefault().post(GoToCreateReprimand())
        })

        viewModel.visitClickEvent.observe(viewLifecycleOwner, EventObserver {
            closeFabMenu()
        })

        viewModel.selectNavigationItemEvent.observe(viewLifecycleOwner, EventObserver {
            closeFabMenu()
        })

        canbanTaskSharedViewModel.openTasksEvent.observe(viewLifecycleOwner) {
            it?.let {
                // Assigning selectedItemId runs the selection listener, which replaces the
                // container unless Tasks is already the shown tab.
                binding.bottomNavigationView.selectedItemId = R.id.navTasks
            }
        }

        canbanTaskSharedViewModel.openChecklistEvent.observe(viewLifecycleOwner) {
            it?.let {
                binding.bottomNavigationView.selectedItemId = R.id.navChecklists
                canbanTaskSharedViewModel.consume()
            }
        }

        // Opens the in-app WebActivity, passing the URL under the arg_web_link extra.
        transferWebLinkSharedViewModel.openLink.observe(viewLifecycleOwner) {
            openInBrowser(it)
        }

        // Uses the activity's fragment manager and R.id.nest, so the page covers the whole tab
        // screen and Back returns to it.
        transferTaskViewModel.openTask.observe(viewLifecycleOwner, EventObserver {
            val fr = TransferTaskPageFragment.newInstance(it.id, it.responseId, true)
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.nest, fr)
                .addToBackStack(null)
                .commit()
        })

        transferTaskViewModel.openCommentsChat.observe(viewLifecycleOwner, EventObserver {
            with(commentFeatureNavigation) { openChatDetails(it) }
        })

        transferChecklistViewModel.openChecklist.observe(viewLifecycleOwner, EventObserver {
            // If another tab was active, this runs the listener, which commits a
            // CanbanChecklistFragment without an id. The commit below then replaces it with one
            // for the given checklist, and the later transaction wins.
            binding.bottomNavigationView.selectedItemId = R.id.navChecklists
            requireActivity().requireSupportActionBar().title = getTitle(R.id.navChecklists)
            openCanbanChecklistFragment(it)
        })

        transferHelpdeskChatViewModel.openChat.observe(viewLifecycleOwner, EventObserver {
            // Switches to Other first, so that tab is the one showing when the chat is popped off
            // the back stack.
            binding.bottomNavigationView.selectedItemId = R.id.navOther
            val fr = Helpdesk.chatFragment
            // Uses parentFragmentManager rather than the activity's manager, unlike the other
            // pushes onto R.id.nest.
            parentFragmentManager.beginTransaction()
                .replace(R.id.nest, fr, fr.javaClass.simpleName)
                .addToBackStack(null)
                .commit()
        })

        viewModel.enableBiometryEvent.observe(viewLifecycleOwner, EventObserver {
            val fr = EnableAuthBiometryFragment.newInstance()
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.nest, fr)
                .addToBackStack(null)
                .commit()
        })

        // After recreation the restored child fragment is kept; the default tab is selected only
        // when the container is empty.
        if (!isFragmentAdded()) {
            binding.bottomNavigationView.selectedItemId = DEFAULT_ITEM
        }

        // Collection pauses while the view is not resumed. collectLatest keeps this coroutine
        // suspended for as long as the flow stays active.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            updateReprimandSubFab()
        }
    }

    private fun openInBrowser(url: String) {
        val intent = Intent(requireActivity(), WebActivity::class.java)
        intent.putExtra("arg_web_link", url)
        startActivity(intent)
    }

    /**
     * A null checklistId opens the board without a preselected checklist.
     */
    private fun openCanbanChecklistFragment(checklistId: Long? = null) {
        val fragment = CanbanChecklistFragment.newInstance(checklistId)
        childFragmentManager.beginTransaction()
            .replace(
                R.id.navContainer, fragment, "CanbanChecklistFragment"
            )
            .commit()
    }

    private fun openCanbanTaskFragment() {
        val fragment = CanbanTaskFragment.newInstance()
        childFragmentManager.beginTransaction()
            .replace(
                R.id.navContainer, fragment, "CanbanTaskFragment"
            ).commit()
    }

    override fun onResume() {
        super.onResume()
        // Triggers rightsLiveData again, so rights changed on another screen reconfigure the FAB
        // menu on return.
        viewModel.refreshRights()

        val swipeItem = binding.bottomNavigationView.menu.findItem(R.id.navShop)
        // Reapplies the localized Shop title, which the XML menu or a locale change could
        // otherwise leave stale.
        swipeItem?.title = localizationManager.getString(R.string.store)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops running animations so no animation callback touches the view after it is
        // destroyed.
        subFabsBtns.forEach {
            it.cancelAnimate()
        }
        binding.lighteningView.animate().cancel()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_FAB, isFABOpen)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Runs after the bar has restored its selection, so the title matches the restored tab;
        // getTitle throws for an id it does not know.
        requireActivity().requireSupportActionBar().title =
            getTitle(binding.bottomNavigationView.selectedItemId)
    }

    /**
     * Zero or negative counts hide the badge while still storing the number.
     */
    override fun setBadge(id: Int, number: Int) {
        binding.bottomNavigationView.getOrCreateBadge(id).apply {
            this.number = number
            isVisible = number > 0
        }
    }

    override fun openFabMenu() {
        if (!isFABOpen) {
            binding.floatingMainBt.setImageResource(R.drawable.ic_close_white_24dp)
            // Each sub-button receives whether the quick survey item is currently visible.
            subFabsBtns.forEach { btn ->
                btn.open(
                    binding.fabMenuItem4.root
                        .visibility == View.VISIBLE
                )
            }
            // The ViewPropertyAnimator keeps its listener across animations. Without clearing it,
            // this fade-in would inherit lightingViewAnimListener from a previous close and set
            // the overlay to GONE when it ends.
            binding.lighteningView.animate().setListener(null)
            // Starting from alpha 0 makes the dimming overlay fade in to 0.9 instead of jumping.
            binding.lighteningView.alpha = 0f
            binding.lighteningView.visibility = View.VISIBLE
            binding.lighteningView.animate()
                .alpha(0.9f)
            // Tapping the dimmed overlay outside the buttons closes the menu.
            binding.lighteningView.setOnClickListener {
                closeFabMenu()
            }
            isFABOpen = true
        }
    }

    override fun closeFabMenu() {
        if (isFABOpen) {
            binding.floatingMainBt.setImageResource(R.drawable.ic_add_white_24dp)
            subFabsBtns.forEach { it.animate() }
            // The overlay stays visible during the fade-out and becomes GONE only when the
            // animation ends.
            binding.lighteningView.animate()
                .alpha(0f)
                .setListener(lightingViewAnimListener)
            // Removed so taps during the fade-out are not handled by the overlay.
            binding.lighteningView.setOnClickListener(null)
            isFABOpen = false
        }
    }

    override fun gotoCreateChecklist() {
        EventBus.getDefault().post(GoToCreate())
    }

    override fun gotoCreateTask() {
        // Checks the global sync flag in AppSettings rather than the notifier statuses used by the
        // button handlers.
        if (AppSettings.getInstance().isSyncProgress().not()) {
            EventBus.getDefault().post(GoToCreateTask())
        } else {
            EventBus.getDefault().post(ShowSnack(R.string.message_wait_sync))
        }
    }

    private fun gotoCreateQuickSurvey() {
        val selected = sharedViewModel.selected.value
        // A quick survey needs a selected shop; with no selection, or a pair whose first element
        // is null, only a toast is shown.
        if (selected?.first == null) {
            ToastCompat.makeText(requireContext(), localizationManager.getString(R.string.error_no_current_shop), Toast.LENGTH_SHORT).show()
        } else {
            val fr = QuickSurveysFragment.newInstance(true)
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.nest, fr)
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * Hides the overlay after the fade-out and detaches itself so the next animation starts
     * without it. A cancelled fade-out does nothing extra here.
     */
    private val lightingViewAnimListener = object : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
            binding.lighteningView.visibility = View.GONE
            binding.lighteningView.animate().setListener(null)
        }

        override fun onAnimationCancel(animation: Animator) {
            //No-op
        }

        override fun onAnimationRepeat(animation: Animator) {
            //No-op
        }

        override fun onAnimationStart(animation: Animator) {
            //No-op
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for REQUEST_CODE_LOCATION starts a visit; every other result is
        // ignored.
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                REQUEST_CODE_LOCATION -> viewModel.createVisit()
            }
        }
    }

    /**
     * Each sub-button gets its own visibility or rights flag, while visitEnable only affects the
     * main button. For example, with no checklist or task rights, visitEnable true and
     * visitVisible false, the main button is disabled and tinted gray.
     */
    private fun configureFabMenu(
        canPlanChecklists: Boolean,
        haveCreateTaskRights: Boolean,
        visitEnable: Boolean,
        visitVisible: Boolean,
        quickSurveyVisible: Boolean,
        taskReprimandVisible: Boolean
    ) {
        subFabsBtns.forEach {
            when (it) {
                is CheckListFab -> {
                    it.configureFab(canPlanChecklists)
                }

                is TaskFab -> {
                    it.configureFab(haveCreateTaskRights)
                }

                is VisitFab -> {
                    it.configureFab(visitVisible)
                }

                is QuickSurveyFab -> {
                    it.configureFab(quickSurveyVisible)
                }
                is TaskReprimand -> {
                    it.configureFab(taskReprimandVisible)
                }
            }
        }

        val isVisibleFab = canPlanChecklists || haveCreateTaskRights || (visitEnable && visitVisible)
        binding.floatingMainBt.isEnabled = isVisibleFab
        binding.floatingMainBt.backgroundTintList = ContextCompat.getColorStateList(
            requireContext(),
            if (isVisibleFab) R.color.colorFab else android.R.color.darker_gray
        )
    }

    /**
     * Uses the fragment's own getString rather than localizationManager. It throws for an id
     * outside the four tabs, so callers must pass a real tab id.
     */
    private fun getTitle(@IdRes id: Int): String {
        val titleRes: Int = when (id) {
            R.id.navShop -> R.string.store
            R.id.navChecklists -> R.string.andr_checklists
            R.id.navTasks -> R.string.tasks
            R.id.navOther -> R.string.other
            else -> throw IllegalArgumentException("title with resource id = $id not found!")
        }
        return getString(titleRes)
    }

    /**
     * Any fragment in navContainer counts, whatever its tag.
     */
    private fun isFragmentAdded() =
        childFragmentManager.findFragmentById(R.id.navContainer) != null

    companion object {
        @JvmStatic
        fun newInstance() = BottomNavigationFragment()

        @JvmField
        val TAG_FRAGMENT: String = BottomNavigationFragment::class.java.simpleName

        private const val KEY_FAB = "KEY_FAB"
        private const val REQUEST_CODE_LOCATION = 426
        /**
         * The tab selected when the container is first empty.
         */
        private val DEFAULT_ITEM = R.id.navShop
    }
}
