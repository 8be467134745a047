/*
 * Shows a shift timer and a weekly shift summary for one shop, with the shop id and a container id
 * read from the fragment arguments. TimerViewModel supplies the summary text. TimerWidgetViewModel
 * drives the timer button, shift notifications, location permission requests, location resolution
 * and the services-settings dialog. Each flow is collected in its own coroutine on the view
 * lifecycle and either updates the views or hands the event to a navigator or launcher. The
 * fragment must be built through newInstance, because both navigators need the container id
 * argument.
 */
package com.lorrelix.clockIn.ui.timerfragment

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.checklist.core.utils.PermissionUtils
import com.lorrelix.clockIn.R
import com.lorrelix.clockIn.databinding.FragmentTimerBinding
import com.lorrelix.clockIn.model.ScreenWfm
import com.lorrelix.clockIn.model.TimerState
import com.lorrelix.clockIn.ui.simpletimerfragment.navigation.TimerWidgetNotificationsNavigator
import com.lorrelix.clockIn.ui.timerfragment.navigation.TimerFragmentNavigation
import com.lorrelix.clockIn.ui.timerwidget.TimerWidgetViewModel
import com.lorrelix.clockIn.utils.LocationPermissions
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TimerFragment : FragmentWithoutActivityToolbar(R.layout.fragment_timer) {

    private val binding: FragmentTimerBinding by viewBinding(FragmentTimerBinding::bind)

    /**
     * Both view models are built from the same shop id, so they describe the same shop;
     * newInstance stores a missing id as -1.
     */
    private val timerWidgetViewModel: TimerWidgetViewModel by viewModel {
        parametersOf(arguments?.getLong(SHOP_ID))
    }

    /**
     * This throws only when arguments is null; if the bundle exists but lacks the key, getInt
     * returns 0 instead.
     */
    private val timerWidgetNotificationNavigator: TimerWidgetNotificationsNavigator by inject {
        parametersOf(arguments?.getInt(CONTAINER_ID) ?: throw IllegalStateException("use newInstance()"))
    }

    private val viewModel: TimerViewModel by viewModel {
        parametersOf(arguments?.getLong(SHOP_ID))
    }

    private val navigation: TimerFragmentNavigation by inject {
        parametersOf(arguments?.getInt(CONTAINER_ID) ?: throw IllegalStateException("use newInstance()"))
    }

    /**
     * Kept after first creation so repeated settings emissions reuse one dialog rather than
     * stacking new ones.
     */
    private var servicesSettingsDialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnTimerWidget.setOnClickListener {
            timerWidgetViewModel.timerButtonPressed(
                ScreenWfm.workShift
            )
        }

        // launchWhenStarted pauses collection while the view is stopped and resumes it on start,
        // so views are never touched after the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.screenState.collect { state ->
                if (state.currentWeekPeriod != null &&
                    state.currentWeekShiftsDuration != null &&
                    state.previousWeekPeriod != null &&
                    state.previousWeekShiftsDuration != null
                ) {
                    binding.groupShiftHistoryInfo.isVisible = true
                    binding.tvCurrentWeekPeriod.text = state.currentWeekPeriod
                    binding.tvPreviousWeekPeriod.text = state.previousWeekPeriod
                    binding.tvCurrentWeekTime.text = state.currentWeekShiftsDuration
                    binding.tvPreviousWeekTime.text = state.previousWeekShiftsDuration
                } else {
                    binding.groupShiftHistoryInfo.isGone = true
                }
                // Day and shop name are set whether or not the summary group is visible.
                binding.tvCurrentDay.text = state.currentDay
                binding.tvShopName.text = state.shopName
            }
        }

        binding.tvShiftsHistoryButton.setOnClickListener {
            // The navigator's extension function needs the fragment as its receiver, hence
            // with(...) plus the qualified this.
            with(navigation) { this@TimerFragment.openShiftsHistory() }
        }

        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            timerWidgetViewModel.run {
                // The navigator decides what to show for each notification state; its callbacks
                // repeat the start or finish through the "anyway" variants, tagged with the same
                // screen value as the button press.
                notificationState.collect { notificationState ->
                    with(timerWidgetNotificationNavigator) { this@TimerFragment.resolveNotification(
                        state = notificationState,
                        startShiftCallback = {
                            timerWidgetViewModel.startShiftAnyway(
                                ScreenWfm.workShift
                            )
                        },
                        finishShiftCallback = { workShift ->
                            timerWidgetViewModel.finishShiftAnyway(
                                workShift, ScreenWfm.workShift
                            )
                        }
                    ) }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            timerWidgetViewModel.errorStartShift.collect { shopId ->
                with(timerWidgetNotificationNavigator) { this@TimerFragment.errorStartNotification(
                    shopId = shopId,
                ) {
                    // The shop id goes back to whoever listens on SHOP_ID_REQUEST_KEY, and the
                    // result is set before popping so it is already delivered when this fragment
                    // leaves the back stack.
                    val resultBundle = Bundle()
                    resultBundle.putLong(SHOP_ID_KEY, shopId)
                    setFragmentResult(SHOP_ID_REQUEST_KEY, resultBundle)
                    parentFragmentManager.popBackStack()
                } }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            timerWidgetViewModel.requestPermission.let {
                it.collect { permissions ->
                    if (permissions != null) {
                        // The answer arrives in onRequestPermissionsResult, matched there by
                        // LOCATION_PERMISSION_CODE; null emissions are skipped.
                        requestPermissions(permissions, LOCATION_PERMISSION_CODE)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            timerWidgetViewModel.resolveLocationException.let {
                it.collect { exception ->
                    if (exception != null) {
                        // Both launches run back to back: the location permission request, then
                        // the resolution intent taken from the exception.
                        locationPermissionsLauncher.launch(LocationPermissions.locationPermissions)
                        resolutionForResult.launch(exception.getIntentSenderRequest())
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            timerWidgetViewModel.showServicesSettings.let {
                it.collect { servicesPackage ->
                    if (servicesPackage != null) {
                        // The pair carries the package name first and a string resource id for the
                        // message second.
                        showServicesSettingsDialog(servicesPackage.first, servicesPackage.second)
                    }
                }
            }
        }

        // Clickability comes from this LiveData, while isEnabled below follows the progress state,
        // so either one can block taps.
        timerWidgetViewModel.isTimerClick.observe(viewLifecycleOwner) { isEnabled ->
            binding.btnTimerWidget.isClickable = isEnabled
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            timerWidgetViewModel.timerState.collect {
                val state = it.state
                // Only Idle and InProgress restyle the widget, and the smart cast picks the
                // matching overload; any other state keeps the previous colour and icon.
                if (state is TimerState.State.Idle) {
                    setWidgetState(state)
                } else if (state is TimerState.State.InProgress) {
                    setWidgetState(state)
                }

                // With no elapsed time in the state, the default text from TimerViewModel is
                // shown.
                binding.tvTimer.text = it.time ?: viewModel.getDefaultTime()

                // While a status change is in flight, the spinner shows and the button is disabled
                // so the change cannot be triggered twice.
                if (it.isProgressBarActive) {
                    binding.pbTimerChangeStatusProcess.visibility = View.VISIBLE
                    binding.btnTimerWidget.isEnabled = false
                } else {
                    binding.pbTimerChangeStatusProcess.visibility = View.GONE
                    binding.btnTimerWidget.isEnabled = true
                }
            }
        }
    }

    /**
     * Registered in a property initializer, so registration happens when the fragment is
     * constructed, which the Activity Result API requires before the fragment is created; any
     * result other than RESULT_OK shows the denial toast.
     */
    internal val resolutionForResult =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            if (it.resultCode != Activity.RESULT_OK) {
                Toast.makeText(
                    requireContext(),
                    R.string.location_denied_message_error,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    /**
     * The first call fixes the package and message; later calls reuse that dialog and ignore new
     * arguments.
     */
    internal fun showServicesSettingsDialog(servicesPackage: String, message: Int) {
        if (servicesSettingsDialog == null) {
            servicesSettingsDialog = PermissionUtils.createSettingsDialog(
                requireContext(),
                permissionSettings = false,
                message,
                servicesPackage,
            )
        }
        servicesSettingsDialog?.show()
    }

    private fun setWidgetState(
        state: TimerState.State.Idle
    ) {
        binding.tvTimer.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorTime
            )
        )
        binding.ivTimerButtonLabel.setBackgroundResource(R.drawable.ic_start_timer_active)
    }

    private fun setWidgetState(
        state: TimerState.State.InProgress
    ) {
        binding.tvTimer.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.timer_value
            )
        )
        binding.ivTimerButtonLabel.setBackgroundResource(R.drawable.ic_stop_timer)
    }

    /**
     * The toast appears only when neither fine nor coarse location was granted; a missing key
     * counts as not granted because of != true.
     */
    private val locationPermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions[Manifest.permission.ACCESS_FINE_LOCATION] != true &&
                permissions[Manifest.permission.ACCESS_COARSE_LOCATION] != true
            ) {
                Toast.makeText(
                    context,
                    R.string.location_denied,
                    Toast.LENGTH_LONG
                ).show()
            }
        }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == LOCATION_PERMISSION_CODE) {
            // One denied entry is enough: fine denied but coarse granted still shows the toast,
            // while an empty result array shows nothing.
            if (grantResults.contains(PackageManager.PERMISSION_DENIED)) {
                Toast.makeText(
                    requireContext(),
                    R.string.location_denied_message_error,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    companion object {
        private const val LOCATION_PERMISSION_CODE = 2

        /**
         * Public so the receiver of the fragment result can read the shop id with the same keys.
         */
        const val SHOP_ID_KEY = "SHOP_ID_KEY"
        const val SHOP_ID_REQUEST_KEY = "SHOP_ID_REQUEST_KEY"

        private const val CONTAINER_ID = "CONTAINER_ID"
        private const val SHOP_ID = "SHOP_ID"

        @JvmStatic
        fun newInstance(@IdRes fragmentContainer: Int, shopId: Long?): TimerFragment {
            return TimerFragment().apply {
                arguments = Bundle().apply {
                    putInt(CONTAINER_ID, fragmentContainer)
                    // A Bundle cannot hold a nullable long, so a null shop id is stored as -1 and
                    // the view models receive -1.
                    putLong(SHOP_ID, shopId ?: -1L)
                }
            }
        }
    }
}
