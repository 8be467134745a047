/*
 * Shows a list of checklists limited to the State values passed in the arguments, with all data
 * coming from CompletedViewModel LiveData. Rows come either from the grouping adapter or from a
 * ConcatAdapter that puts offline rows before paged rows, and the empty label looks at both of
 * those lists. Row clicks go through itemClickListener to the view model, which sends back
 * one-shot events; the fragment turns these into navigation, dialogs, mail progress and delete
 * confirmation. Starting a planning checklist runs through StartChecklistController, whose
 * permission and location results come back through onRequestPermissionsResult and
 * onActivityResult.
 */
package com.lorrelix.checklist.ui.completed

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.lorrelix.checklist.R
import com.lorrelix.checklist.comment.ui.CommentFeatureNavigation
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.model.Checklist
import com.lorrelix.checklist.core.net.State
import com.lorrelix.checklist.core.repository.NetworkState
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.core.utils.PermissionUtils
import com.lorrelix.checklist.core.utils.location.CustomResolvableApiException
import com.lorrelix.checklist.core.utils.location.LocationManager
import com.lorrelix.checklist.data.ChecklistRepo
import com.lorrelix.checklist.data.ShopRepo
import com.lorrelix.checklist.databinding.FragmentCompletedBinding
import com.lorrelix.checklist.event.GoToCreate
import com.lorrelix.checklist.event.ShowSnack
import com.lorrelix.checklist.listeners.ProgressListener
import com.lorrelix.checklist.net.ANetTask
import com.lorrelix.checklist.net.DeleteChecklistTask
import com.lorrelix.checklist.net.NetError
import com.lorrelix.checklist.uc.RoleRules
import com.lorrelix.checklist.ui.checklist.ChecklistFragment
import com.lorrelix.checklist.ui.completed.adapter.CompletedListAdapter
import com.lorrelix.checklist.ui.completed.adapter.CompletedPagedAdapter
import com.lorrelix.checklist.ui.completed.adapter.GroupingCompletedAdapter
import com.lorrelix.checklist.ui.completed.adapter.ICompletedAdapter
import com.lorrelix.checklist.ui.filterChecklist.FilterChecklistBottomSheetFragment
import com.lorrelix.checklist.ui.list.StartChecklistController
import com.lorrelix.checklist.ui.reportChecklistInfo.ReportChecklistInfoFragment
import com.lorrelix.checklist.util.replaceFragment
import com.lorrelix.checklist.util.dialog.DialogFragmentPresenter
import com.lorrelix.checklist.util.localization.LocalizationUtil
import com.lorrelix.checklist.ui.view.StyledDialog
import com.lorrelix.toastcompat.ToastCompat

import de.greenrobot.event.EventBus

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.viewModel

class CompletedFragment : Fragment(R.layout.fragment_completed), CompletedContract.View {

    /**
     * Read lazily from the arguments, so newInstance must have set them or requireArguments
     * throws. A missing list becomes empty, which selects the plain layout_bg background and keeps
     * the add button hidden.
     */
    private val state: List<State> by lazy {
        requireArguments().getParcelableArrayList<State>(ARG_STATE) ?: emptyList()
    }

    private val title: String? by lazy {
        requireArguments().getString(ARG_TITLE)
    }

    /**
     * Bundle.getLong returns 0 for an absent key, so without a checklist id in newInstance the
     * view model receives 0L, not null; null only arrives when arguments itself is null.
     */
    private val viewModel: CompletedViewModel by viewModel { parametersOf(state, arguments?.getLong(NOTIFICATION_CHECKLIST_ID)) }

    /**
     * Kept so that starting another checklist, onActivityResult and onDestroyView can all reach
     * the last controller and cancel its location updates.
     */
    private var controller: StartChecklistController? = null

    private lateinit var dialogsPresenter: DialogFragmentPresenter

    private lateinit var progressDialog: ProgressDialog

    /**
     * Built on the first services request and reused afterwards.
     */
    private var servicesSettingsDialog: AlertDialog? = null

    /**
     * Holds the indefinite error snackbar so dismissErrorPagingSnack can close it once loading
     * recovers.
     */
    private var snackbar: Snackbar? = null
    /**
     * A plain field, not written to the saved instance state. It carries the scroll position from
     * onPause to the next grouping emission within the same fragment instance.
     */
    private val bundleRecyclerViewState = Bundle()

    /**
     * Non-null only while a view exists and grouping has been off at least once; onDestroyView
     * clears it so the next view registers its own observer.
     */
    private var offlineScrollObserver: RecyclerView.AdapterDataObserver? = null

    private val commentFeatureNavigation: CommentFeatureNavigation by inject()

    /**
     * Shared by all three adapters. It must be declared above them because property initializers
     * run in order, and an earlier adapter would receive null.
     */
    private val itemClickListener = object : ICompletedAdapter.CompletedListener {

        override fun onItemDetailClick(checklist: Checklist) {
            // The shop is looked up only when the checklist has a shopId; otherwise the store
            // attributes are logged as null.
            val shop = checklist.shopId?.let { ShopRepo.INSTANCE.getShopById(it) }
            Analytics.log(
                Analytics.Event.inspectionsScreen_inspection_click,
                mapOf(
                    Analytics.Attribute.inspectionId to checklist.id.toString(),
                    Analytics.Attribute.statusName to checklist.statusName.toString(),
                    Analytics.Attribute.templateId to checklist.templateId?.toString(),
                    Analytics.Attribute.templateName to checklist.templateName,
                    Analytics.Attribute.storeId to shop?.sap,
                    Analytics.Attribute.storeName to shop?.locality
                )
            )

            viewModel.openChecklist(checklist)
        }

        override fun onPopUpSendMailClick(checklist: Checklist) {
            viewModel.sendChecklistByMail(checklist)
        }

        override fun onItemDeleteClick(checklist: Checklist) {
            viewModel.deleteChecklist(checklist)
        }

        override fun onMessageCounterClick(checklistId: Long) {
            viewModel.openChatDetails(checklistId)
        }
    }

    /**
     * Resolved through Koin when the adapter initializers below first read it, which happens at
     * fragment construction time.
     */
    private val locationManager: LocalizationManager by inject()
    /**
     * The adapters are created once per fragment and outlive each view, so their state and
     * observers must not touch binding after onDestroyView.
     */
    private val pagedAdapter = CompletedPagedAdapter(itemClickListener, locationManager)
    private val completedOfflineAdapter = CompletedListAdapter(itemClickListener, locationManager)
    private val groupingAdapter = GroupingCompletedAdapter(itemClickListener, locationManager)

    /**
     * Lazy, so the dialog is built only when a permission denial first arrives.
     */
    private val settingsDialog: AlertDialog by lazy { PermissionUtils.createSettingsDialog(requireContext()) }

    private val binding: FragmentCompletedBinding by viewBinding(FragmentCompletedBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // One dialog instance serves mail sending, checklist start and deletion, so each flow must
        // dismiss it on every outcome.
        progressDialog = ProgressDialog(requireContext()).apply {
            setMessage(getString(R.string.processing_please_wait))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialogsPresenter = DialogFragmentPresenter(lifecycle, fragmentManager)

        // PLANNING wins over EDITING, then REVIEW or FIXED, then the default. For example,
        // [EDITING, REVIEW] gets the editing background and [REVIEW] gets the finished one.
        binding.llContainer.setBackgroundResource(
            when {
                state.contains(State.PLANNING) -> R.drawable.bg_checklist_planning
                state.contains(State.EDITING) -> R.drawable.bg_checklist_editing
                else -> {
                    if (state.contains(State.REVIEW) || state.contains(State.FIXED))
                        R.drawable.bg_checklist_finished
                    else
                        R.drawable.layout_bg
                }
            })
        binding.shopTv.text = title

        // Without an item animator, submitted lists replace rows without change animations.
        binding.completedRecycler.itemAnimator = null
        binding.swipeRefresh.setOnRefreshListener {
            // Pull-to-refresh passes false, while onResume passes true.
            viewModel.refresh(false)
        }
        binding.addChecklistView.root.setOnClickListener {
            Analytics.log(Analytics.Event.inspectionsScheduledScreen_addInspection_click)
            viewModel.addCheckList()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs on every emission. When grouping is off, a new ConcatAdapter is built each time
        // with offline rows first, which is why the offline adapter's inserts at position 0 mean
        // the top of the list.
        viewModel.groupingEnable.observe(viewLifecycleOwner) { isGroupingEnale ->
            binding.completedRecycler.adapter = when {
                isGroupingEnale -> groupingAdapter
                else -> {
                    // One observer is registered per view when grouping turns off. It scrolls to the
                    // top when offline rows are inserted at position 0. The view check is needed
                    // because the adapter outlives the view, and binding is unusable after
                    // onDestroyView.
                    if (offlineScrollObserver == null) {
                        offlineScrollObserver = object : RecyclerView.AdapterDataObserver() {
                            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                                if (itemCount == 0) return

                                if (positionStart == 0 && this@CompletedFragment.view != null) {
                                    binding.completedRecycler.layoutManager?.scrollToPosition(0)
                                }
                            }
                        }.also { completedOfflineAdapter.registerAdapterDataObserver(it) }
                    }
                    ConcatAdapter(completedOfflineAdapter, pagedAdapter)
                }
            }
        }
        // Stops the refresh spinner first. The empty label is updated in the commit callback,
        // after the diff has been applied, and only while a view still exists.
        viewModel.checklistsGrouping.observe(viewLifecycleOwner) { checklist ->
            setRefreshing(false)
            groupingAdapter.submitList(
                list = checklist.list,
                state = state,
                isGrouping = checklist.isGrouping,
            ) {
                if (view != null) binding.tvEmptyList.isVisible = checklist.list.isEmpty()
            }

            // The add button needs an empty list, a role allowed to plan, and state exactly
            // [PLANNING]; [PLANNING, EDITING] keeps it hidden.
            binding.addChecklistView.root.isVisible = checklist.list.isEmpty() && RoleRules.canPlanChecklists(AppSettings.getInstance().roles) && state.size == 1 && state.first() == State.PLANNING
            // Only the grouping observer restores the saved scroll position.
            restoreRecyclerViewState(binding.completedRecycler)
        }
        // The empty label is shown only when both the paged list and the current offline value are
        // empty, because both feed the same ConcatAdapter.
        viewModel.checklistsPaging.observe(viewLifecycleOwner) {
            pagedAdapter.submitList(it) {
                if (view != null) binding.tvEmptyList.isVisible = it.isEmpty() && viewModel.checklistOfflineFinished.value.isNullOrEmpty()
            }

            binding.addChecklistView.root.isVisible = it.isEmpty() && RoleRules.canPlanChecklists(AppSettings.getInstance().roles) && state.size == 1 && state.first() == State.PLANNING
        }
        // Mirrors the paged check: an empty offline list shows the label only if the paged value
        // is also null or empty.
        viewModel.checklistOfflineFinished.observe(viewLifecycleOwner) {
            completedOfflineAdapter.submitList(it) {
                if (view != null) binding.tvEmptyList.isVisible = it.isEmpty() && viewModel.checklistsPaging.value.isNullOrEmpty()
            }
        }
        // The offline adapter comes before the paged one in the ConcatAdapter. So offline presence
        // sets the paged adapter's "before" flag, and paged presence sets the offline adapter's
        // "after" flag.
        viewModel.completedChecklistsItemsShapeController.observe(viewLifecycleOwner) { controller ->
            pagedAdapter.isElementsBeforeAdapterExist = controller.isOfflineExist
            completedOfflineAdapter.isElementsAfterAdapterExists = controller.isPagedExist
        }
        // An ERROR status shows a toast; any other status closes a pending error snackbar.
        viewModel.networkState.observe(viewLifecycleOwner) { networkState ->
            if (networkState.status == NetworkState.Status.ERROR) {
                showMessage(LocalizationUtil.getLocalizedString(R.string.error_load_checklists))
            } else {
                dismissErrorPagingSnack()
            }
        }
        viewModel.refreshState.observe(viewLifecycleOwner) { refreshState ->
            setRefreshing(refreshState.status == NetworkState.Status.LOADING)
        }

        // INTERNAL goes through gotoCheckList and EXTERNAL replaces this screen with the report;
        // any other open type is ignored.
        viewModel.openCheckListEvent.observe(viewLifecycleOwner, EventObserver { (checklist, openType) ->
            when (openType) {
                CompletedViewModel.OpenType.INTERNAL -> gotoCheckList(checklist)
                CompletedViewModel.OpenType.EXTERNAL -> {
                    val reportFragment = ReportChecklistInfoFragment.newInstance(checklist.id)
                    replaceFragment(fragment = reportFragment)
                }
                else -> {}
            }
        })
        // LOADING shows the shared progress dialog; SUCCESS and ERROR both dismiss it before
        // reporting.
        viewModel.sendMailEvent.observe(viewLifecycleOwner, EventObserver {
            when (it.status) {
                NetworkState.Status.LOADING -> {
                    progressDialog.show()
                }
                NetworkState.Status.SUCCESS -> {
                    progressDialog.dismiss()
                    showMessage(getString(R.string.success_send_mail))
                }
                NetworkState.Status.ERROR -> {
                    progressDialog.dismiss()
                    showError(it.requireMessage())
                }
                else -> {}
            }
        })
        viewModel.addChecklistEvent.observe(viewLifecycleOwner, EventObserver {
            gotoCreateChecklist()
        })
        viewModel.deleteChecklistEvent.observe(viewLifecycleOwner, EventObserver {
            performDeleteCheckList(it)
        })
        viewModel.permissionsNotGrantedEvent.observe(viewLifecycleOwner, EventObserver {
            // Repeated denial events do not stack dialogs, because the lazy dialog is shown only
            // when it is not already visible.
            if (!settingsDialog.isShowing) {
                settingsDialog.show()
            }
        })
        viewModel.messageCountersByChecklistIds.observe(viewLifecycleOwner) { counters ->
            listOf<ICompletedAdapter>(pagedAdapter, completedOfflineAdapter, groupingAdapter).forEach {
                it.messageCountersByChecklistIds = counters
            }
        }
        viewModel.openChatDetailsEvent.observe(viewLifecycleOwner, EventObserver { chatRequest ->
            with(commentFeatureNavigation) { openChatDetails(chatRequest) }
        })
    }

    override fun setRefreshing(refreshing: Boolean) {
        binding.swipeRefresh.isRefreshing = refreshing
    }

    override fun showError(msg: String) {
        // Anchored to the activity's root view rather than this fragment's view. It stays until
        // dismissErrorPagingSnack or the retry action, which refreshes the list.
        val snackbar = Snackbar.make(
            requireActivity().window.decorView.rootView,
            msg,
            Snackbar.LENGTH_INDEFINITE
        ).apply {
            setAction(R.string.retry) {
                viewModel.refresh(false)
            }
        }
        snackbar.show()
        this.snackbar = snackbar
    }

    override fun showMessage(msg: String) {
        ToastCompat.makeText(requireContext(), msg, Toast.LENGTH_SHORT).apply {
            setGravity(Gravity.CENTER, 0, 0)
        }.show()
    }

    override fun dismissErrorPagingSnack() {
        snackbar?.dismiss()
        snackbar = null
    }

    private fun showServicesSettingsDialog(servicesPackageName: String, @StringRes message: Int) {
        // The dialog is built on the first call only, so later calls show it with the first call's
        // package name and message.
        if (servicesSettingsDialog == null) {
            servicesSettingsDialog = PermissionUtils.createSettingsDialog(requireContext(), false, message, servicesPackageName)
        }
        servicesSettingsDialog?.show()
    }

    //todo Legacy code, rewrite with new architecture
    @Deprecated("legacy code, rewrite correctly with architecture pattern")
    override fun gotoCheckList(checkList: Checklist) {
        // The checklist currently being synced cannot be opened; the message goes out through
        // EventBus and nothing else happens.
        if (checkList.id == AppSettings.getInstance().syncChecklist.toLong()) {
            EventBus.getDefault().post(ShowSnack(R.string.message_checklist_sync_locked))
            return
        }
        // Planning checklists must pass a location check before starting. Any earlier controller's
        // location updates are cancelled first, so two controllers never run at once.
        if (checkList.statusName == State.PLANNING) {
            this.controller?.cancelUpdateLocation()
            val controller = StartChecklistController(dialogsPresenter)
            controller.setListener(object : LocationManager.UpdateLocationListener {
                override fun updateLocation(newLocation: Location?) {
                    // Each location update, including null, triggers the controller's start geo
                    // check for this checklist.
                    controller.checkStartGeoCheck(
                        this@CompletedFragment,
                        checkList.id,
                        newLocation
                    )
                }

                override fun needPermissions(permissions: Array<String>) {
                    // The result comes back through onRequestPermissionsResult under
                    // LOCATION_PERMISSION_CODE.
                    requestPermissions(
                        permissions,
                        LOCATION_PERMISSION_CODE
                    )
                }

                override fun needServicesPermissions(servicesPackageName: String, message: Int) {
                    showServicesSettingsDialog(servicesPackageName, message)
                }

                // A resolvable location error is not resolved here; the flow continues as though
                // the location were unknown.
                override fun needResolveApiException(rae: CustomResolvableApiException) {
                    updateLocation(null)
                }
            })
            controller.setProgressListener(object : ProgressListener {
                override fun startProgress() {
                    progressDialog.show()
                }

                override fun stopProgress() {
                    progressDialog.dismiss()
                }
            })
            // Starting is blocked while a sync is running, but the controller is stored in either
            // case.
            if (!AppSettings.getInstance().isSyncProgress) {
                controller.tryToStartChecklist(activity, this, checkList.id)
            } else {
                EventBus.getDefault().post(ShowSnack(R.string.message_wait_sync))
            }
            this.controller = controller
        } else {
            // Any other status opens the checklist in the activity's R.id.nest container and adds
            // a back stack entry, so Back returns to this list.
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.nest, ChecklistFragment.newInstance(checkList.id))
                .addToBackStack(null)
                .commit()
        }
    }

    override fun onDestroyView() {
        // The adapters outlive the view, so the observer must be removed here, or it would scroll
        // a destroyed view and a second one would be added next time.
        controller?.cancelUpdateLocation()
        offlineScrollObserver?.let { completedOfflineAdapter.unregisterAdapterDataObserver(it) }
        offlineScrollObserver = null
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            LOCATION_PERMISSION_CODE -> {
                // Only a non-empty result with no denial counts as granted. For example, [GRANTED,
                // DENIED] or an empty array leads to permissionsNotGranted and then the settings
                // dialog.
                if (grantResults.isNotEmpty() && !grantResults.contains(PackageManager.PERMISSION_DENIED))
                    Log.d(TAG_FRAGMENT, "Разрешения предоставлены")
                else
                    viewModel.permissionsNotGranted()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Nothing happens unless a controller exists, which means a planning start was begun from
        // this fragment.
        controller?.apply {
            // запрос на включение локации и если с их стороны есть разрешение на обновление локации
            if (requestCode == REQUEST_CODE_LOCATION) {
                if (resultCode == Activity.RESULT_OK) {
                    // RESULT_OK without both coordinates does nothing. The 0.0 defaults are never
                    // used, because hasExtra was checked first.
                    if (data != null && data.hasExtra(RESPONSE_LAT_KEY) && data.hasExtra(RESPONSE_LNG_KEY)) {
                        val location = Location("").apply {
                            latitude = data.getDoubleExtra(RESPONSE_LAT_KEY, 0.0)
                            longitude = data.getDoubleExtra(RESPONSE_LNG_KEY, 0.0)
                        }
                        runStartChecklistExecutor(location)
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    // A cancelled request clears isStartDialogsProcess.
                    isStartDialogsProcess = false
                }
            }
        }
    }

    override fun gotoCreateChecklist() {
        EventBus.getDefault().post(GoToCreate())
    }

    override fun onPause() {
        super.onPause()
        // Stores the layout manager state so the next grouping emission can restore the scroll
        // position.
        bundleRecyclerViewState.putParcelable(RECYCLER_STATE, binding.completedRecycler.layoutManager?.onSaveInstanceState())
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, including the first.
        viewModel.refresh(true)
    }

    //todo Legacy code, rewrite with new architecture
    @Deprecated("legacy code, rewrite correctly with architecture pattern")
    override fun performDeleteCheckList(checkList: Checklist) {
        // DeleteChecklistTask takes an Int id, while the repository and the sync check use the
        // Long id.
        val itemId = checkList.id.toInt()
        val checkListId = checkList.id

        if (itemId.toLong() == AppSettings.getInstance().syncChecklist) {
            EventBus.getDefault().post(ShowSnack(R.string.message_checklist_sync_locked))
            return
        }

        // On success the local copy is removed before the progress dialog closes and the
        // confirmation snack is posted.
        val netCallback: ANetTask.NetCallback = object : ANetTask.NetCallback {
            override fun onSuccess() {
                ChecklistRepo.deleteChecklistBy(checkListId)
                progressDialog.dismiss()
                EventBus.getDefault().post(ShowSnack(R.string.deleted_ok))
            }

            override fun onFailure(error: NetError) {
                progressDialog.dismiss()
                // The context may be null here if the fragment has detached before the callback
                // runs.
                EventBus.getDefault().post(ShowSnack(error.getLocalizedMessage(context, R.string.error_UNKNOWN)))
            }
        }
        // Runs only after confirmation. It shows progress, then starts the network deletion using
        // the application context.
        val runnable = Runnable {
            progressDialog.show()
            DeleteChecklistTask(
                requireContext().applicationContext,
                itemId,
                netCallback
            ).execute()
        }
        // The prompt is the localized first part, the shop name, a question mark, then the
        // localized third part.
        object : StyledDialog(
            activity!!, LocalizationUtil.getLocalizedString(R.string.confirm_delete_one) +
                " " + checkList.shopName + "? " +
                LocalizationUtil.getLocalizedString(R.string.confirm_delete_three)
        ) {
            override fun buttonOkClicked() {
                val shop = checkList.shopId?.let { ShopRepo.INSTANCE.getShopById(it) }
                Analytics.log(
                    Analytics.Event.inspectionsScreen_deleteConfirm_click,
                    mapOf(
                        Analytics.Attribute.inspectionId to checkList.id.toString(),
                        Analytics.Attribute.statusName to checkList.statusName.toString(),
                        Analytics.Attribute.templateId to checkList.templateId?.toString(),
                        Analytics.Attribute.templateName to checkList.templateName,
                        Analytics.Attribute.storeId to shop?.sap,
                        Analytics.Attribute.storeName to shop?.locality,
                        Analytics.Attribute.resolveDate to DateUtil.getStringDateAndTime(checkList.resolveDate)
                    )
                )
                // Handler() binds to the looper of the clicking thread, the main thread, so the
                // deletion starts on the next pass of the message loop after the click returns.
                Handler().post(runnable)
            }
        }.show()
    }

    fun search(query: String, filter: FilterChecklistBottomSheetFragment.Filter) {
        // Calls made while the fragment is not added are dropped instead of reaching the view
        // model.
        if (!isAdded) return
        viewModel.search(query, filter)
    }

    private fun restoreRecyclerViewState(recyclerView: RecyclerView) {
        // The state is used once and then removed, so later emissions do not jump back to the old
        // position.
        bundleRecyclerViewState.getRecyclerViewState()?.let { state ->
            recyclerView.layoutManager?.onRestoreInstanceState(state)
            bundleRecyclerViewState.remove(RECYCLER_STATE)
        }
    }

    private fun Bundle.getRecyclerViewState(): Parcelable? {
        // API 33 and later use the typed getParcelable; older versions fall back to the untyped
        // overload.
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelable(RECYCLER_STATE, Parcelable::class.java)
            else -> getParcelable(RECYCLER_STATE)
        }
    }

    companion object {
        val TAG_FRAGMENT: String = CompletedFragment::class.java.simpleName
        private const val LOCATION_PERMISSION_CODE = 799
        private const val ARG_TITLE = "ARG_TITLE"
        private const val NOTIFICATION_CHECKLIST_ID = "CHECKLIST_ID"
        private const val ARG_STATE = "ARG_STATE"
        private const val RECYCLER_STATE = "RECYCLER_STATE"

        @JvmStatic
        fun newInstance(title: String, checklistId: Long? = null, vararg states: State): CompletedFragment = CompletedFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                checklistId?.let { putLong(NOTIFICATION_CHECKLIST_ID, it) }
                putParcelableArrayList(ARG_STATE, ArrayList(states.toList()))
            }
        }
    }
}
