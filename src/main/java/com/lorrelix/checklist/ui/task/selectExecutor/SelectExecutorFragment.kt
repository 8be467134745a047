/*
 * Lets the user choose who will execute a task, picking a company, division, region, shop,
 * individual users or themselves, and returns that choice to a target fragment. The fragment reads
 * an optional `TaskExecutors` from its arguments and hands it to `SelectExecutorViewModel`. It
 * then observes the view model's LiveData to set row visibility, counts, the loading state and
 * navigation. Row clicks go back to the view model, which answers with events that open a
 * sub-screen, show a reset dialog or send the result. `newInstance` must set the target fragment
 * and arguments before the view model is first used.
 */
package com.lorrelix.checklist.ui.task.selectExecutor

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.ext.requireSupportActionBar
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.net.model.UserLevel
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.core.utils.EventObserverWithNull
import com.lorrelix.checklist.databinding.FragmentSelectExecutorBinding
import com.lorrelix.checklist.model.Filter
import com.lorrelix.checklist.model.TaskExecutors
import com.lorrelix.checklist.ui.task.hierarchy.HierarchyFragment
import com.lorrelix.checklist.ui.task.selectUsers.SelectUsersFragment
import com.lorrelix.checklist.ui.view.StyledDialog
import com.lorrelix.checklist.util.getMessageUI
import com.lorrelix.checklist.util.getTitle
import com.lorrelix.checklist.util.replaceFragment
import com.lorrelix.checklist.util.sendDataToTargetFragment
import com.lorrelix.checklist.util.Result
import com.lorrelix.toastcompat.ToastCompat

class SelectExecutorFragment : Fragment(R.layout.fragment_select_executor) {
    /**
     * Resolved on first access; it is null when there are no arguments or when `newInstance` was
     * called without executors.
     */
    private val taskExecutors by lazy {
        arguments?.getParcelable<TaskExecutors>(ARG_TASK_EXECUTOR)
    }
    /**
     * Koin passes `taskExecutors` as the view model's constructor parameter, so the first access
     * here also reads the arguments, which must already be set.
     */
    internal val viewModel: SelectExecutorViewModel by viewModel() { parametersOf(taskExecutors) }

    private val localizationManager by inject<LocalizationManager>()

    private val binding by viewBinding(FragmentSelectExecutorBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, `onOptionsItemSelected` would not be called for the home/up button
        // configured below.
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireActivity().requireSupportActionBar().apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp)
            title = getString(R.string.select_executors)
        }
        with(binding) {
            // Only these three rows get localized titles here; `ffCompany`, `ffUsers` and
            // `ffYourself` keep whatever titles their layout gives them.
            ffDivisions.title = localizationManager.getString(R.string.word_divisions)
            ffRegions.title = localizationManager.getString(R.string.word_regions)
            ffShops.title = localizationManager.getString(R.string.word_shops)

            // Each emission shows one row per level in the set. The users row, the "yourself" row
            // and the confirm button appear whenever the set is non-empty, and `tvNoUsers` only
            // when it is empty. For example, {REGION, SHOP} shows regions, shops, users, yourself
            // and the button, and hides company and divisions. This observer is what hides the
            // loading overlay.
            viewModel.availableUserLevels.observe(viewLifecycleOwner) { availableLevels ->
                ffCompany.isVisible = availableLevels.contains(UserLevel.COMPANY)
                ffDivisions.isVisible = availableLevels.contains(UserLevel.DIVISION)
                ffRegions.isVisible = availableLevels.contains(UserLevel.REGION)
                ffShops.isVisible = availableLevels.contains(UserLevel.SHOP)
                ffUsers.isVisible = availableLevels.isNotEmpty()
                tvNoUsers.isVisible = availableLevels.isEmpty()
                fabConfirmSelect.isVisible = availableLevels.isNotEmpty()
                ffYourself.isVisible = availableLevels.isNotEmpty()

                loading.root.isGone = true
            }
            // Loading shows the overlay, and an error shows a long toast and leaves the screen.
            // Other results are ignored here, so the overlay stays until `availableUserLevels`
            // emits.
            viewModel.usersAndBD.observe(viewLifecycleOwner) { result ->
                if (result is Result.Loading) {
                    loading.root.isVisible = true
                } else if (result is Result.Error) {
                    ToastCompat.makeText(
                        requireContext(),
                        getMessageUI(
                            result.exception,
                            context = requireContext()
                        ),
                        Toast.LENGTH_LONG
                    ).show()
                    requireActivity().onBackPressed()
                }
            }

            // Counts are cleared first so that only the row for the current role shows a value.
            // Company and user roles count `userIds`, while division, region and shop roles count
            // `objectsToUsers` entries. A null value falls into `else` and leaves everything
            // cleared. For example, role REGION with three `objectsToUsers` entries shows 3 on
            // regions and 0 elsewhere.
            viewModel.taskExecutors.observe(viewLifecycleOwner) { executors ->
                resetFilterFields()
                when (executors?.executorRole) {
                    UserLevel.COMPANY -> { ffCompany.count = executors.userIds.size }
                    UserLevel.USER -> { ffUsers.count = executors.userIds.size }
                    UserLevel.DIVISION -> { ffDivisions.count = executors.objectsToUsers.size }
                    UserLevel.REGION -> { ffRegions.count = executors.objectsToUsers.size }
                    UserLevel.SHOP -> { ffShops.count = executors.objectsToUsers.size }
                    UserLevel.USER_ON_YOURSELF -> ffYourself.setCheckBoxChecked(true)
                    else -> resetFilterFields()
                }
            }

            // Nothing opens when no target fragment is set. This fragment's target and request
            // code are passed on, so the users screen reports to the original caller under
            // `EXTRA_EXECUTOR_IDS`. A missing filter becomes a default `Filter()`.
            viewModel.openUsersScreenEvent.observe(viewLifecycleOwner, EventObserver { event ->
                targetFragment?.let { target ->
                    replaceFragment(fragment = SelectUsersFragment.newInstance(
                        targetFragment = target,
                        requestCode = targetRequestCode,
                        extraKey = EXTRA_EXECUTOR_IDS,
                        type = event.level,
                        selectedUserIds = event.selectedUserIds,
                        filter = event.filter ?: Filter(),
                        businessDirectionIds = event.usersAndBD.businessDirections,
                    ))
                }
            })

            // Like the users screen, the hierarchy screen receives this fragment's target and
            // request code, so its result goes straight to the original caller.
            viewModel.openOrgstructScreenEvent.observe(viewLifecycleOwner, EventObserver { event ->
                targetFragment?.let { target ->
                    replaceFragment(
                        fragment = HierarchyFragment.newInstance(
                            targetFragment = target,
                            reqCode = targetRequestCode,
                            taskExecutors = event.taskExecutors,
                            userIds = event.usersAndBD.users,
                            businessDirectionIds = event.usersAndBD.businessDirections
                        )
                    )
                }
            })

            // The payload may be null, which `EventObserverWithNull` allows, and it is put into
            // the intent under `EXTRA_EXECUTOR_IDS` as-is.
            viewModel.sendDataToCreateScreenEvent.observe(
                viewLifecycleOwner,
                EventObserverWithNull {
                    sendDataToTargetFragment(
                        target = this@SelectExecutorFragment,
                        dataIntent = Intent().apply { putExtra(EXTRA_EXECUTOR_IDS, it) }
                    )
                    // The result is sent before the back press, so it is handed over before this
                    // fragment is popped.
                    requireActivity().onBackPressed()
                })

            viewModel.showResetSelectionDialogEvent.observe(viewLifecycleOwner, EventObserver {
                val title = getTitle(it, localizationManager)
                // The "yourself" choice gets a plain reset prompt; any other level names its
                // localized title in the message.
                val messageAlert =
                    if (it == UserLevel.USER_ON_YOURSELF) getString(R.string.reset_selection) else
                        getString(R.string.reset_selection_and_go_section, title)
                object : StyledDialog(
                    requireContext(),
                    messageAlert,
                    getString(R.string.alert_positive_button),
                    getString(R.string.word_cancel)
                ) {

                    // OK either makes the user the executor or resets and opens the chosen level's
                    // section. Cancel has no override here.
                    override fun buttonOkClicked() {
                        if (it == UserLevel.USER_ON_YOURSELF)
                            viewModel.setYourselfAsTaskExecutor()
                        else
                            viewModel.resetSelectionAndGoSection(it)
                    }
                }.show()
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Each level row hands its own `UserLevel` to `openSelectScreen`, and the view model
            // decides whether to navigate or first ask for a reset.
            ffCompany.setOnClickListener { viewModel.openSelectScreen(UserLevel.COMPANY) }
            ffDivisions.setOnClickListener { viewModel.openSelectScreen(UserLevel.DIVISION) }
            ffRegions.setOnClickListener { viewModel.openSelectScreen(UserLevel.REGION) }
            ffShops.setOnClickListener { viewModel.openSelectScreen(UserLevel.SHOP) }
            ffUsers.setOnClickListener { viewModel.openSelectScreen(UserLevel.USER) }
            // The "yourself" row does not go through `openSelectScreen`; it has its own view-model
            // call.
            ffYourself.setOnClickListener { viewModel.switchTotYourselfAsTaskExecutor() }

            fabConfirmSelect.setOnClickListener { viewModel.sendDataToCreateScreen() }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow behaves exactly like the system back button.
        return if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Clears all five counters and unchecks "yourself", so the screen shows no selection until a
     * role is applied.
     */
    private fun resetFilterFields() {
        with(binding) {
            ffCompany.count = 0
            ffUsers.count = 0
            ffDivisions.count = 0
            ffRegions.count = 0
            ffShops.count = 0
            ffYourself.setCheckBoxChecked(false)
        }
    }

    companion object {
        /**
         * This is the key under which the target reads the selected executors. It is also handed
         * to `SelectUsersFragment`, so both screens return results under the same key.
         */
        const val EXTRA_EXECUTOR_IDS = "EXTRA_EXECUTOR_IDS"
        private const val ARG_TASK_EXECUTOR = "ARG_TASK_EXECUTOR"

        /**
         * Start Select Executors screen
         * @param targetFragment - The callback fragment that will receive the result
         * @param requestCode - Request Code
         * @param executors - This executor role will be highlighted as an indication option
         */
        fun newInstance(
            targetFragment: Fragment,
            requestCode: Int,
            executors: TaskExecutors? = null
        ) =
            SelectExecutorFragment().apply {
                // The caller receives the result through this target and request code; without a
                // target, the navigation observers above do nothing.
                setTargetFragment(targetFragment, requestCode)
                arguments = Bundle().apply {
                    // A null `executors` is still stored, so the screen starts with no preselected
                    // role.
                    putParcelable(ARG_TASK_EXECUTOR, executors)
                }
            }
    }
}
