/*
 * Shows a timer widget card that stays hidden unless the clock-in flag is true, and forwards card
 * and button taps to two view models. Results come back as flows collected while the view is
 * started. Navigation events open the timer screen through an injected navigator. Notification and
 * start-error events go to a notifications navigator, with callbacks back into
 * TimerWidgetViewModel. Permission, resolution and settings events raise system prompts. Timer
 * state sets the card colours, the button icon, the shown time and a progress bar that disables
 * the card.
 */
package com.lorrelix.clockIn.ui.simpletimerfragment

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.utils.PermissionUtils
import com.lorrelix.clockIn.R
import com.lorrelix.clockIn.databinding.FragmentSimpleTimerBinding
import com.lorrelix.clockIn.model.ScreenWfm
import com.lorrelix.clockIn.model.TimerState
import com.lorrelix.clockIn.ui.simpletimerfragment.navigation.SimpleTimerFragmentNavigation
import com.lorrelix.clockIn.ui.simpletimerfragment.navigation.TimerWidgetNotificationsNavigator
import com.lorrelix.clockIn.ui.timerwidget.TimerWidgetViewModel
import com.lorrelix.clockIn.utils.LocationPermissions
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SimpleTimerFragment : Fragment(R.layout.fragment_simple_timer) {

    companion object {
        /**
         * Request code passed to requestPermissions and checked in onRequestPermissionsResult, so
         * only that location request produces the denial toast.
         */
        private const val LOCATION_PERMISSION_CODE = 1
        private const val CONTAINER_ID = "CONTAINER_ID"

        @JvmStatic
        fun newInstance(@IdRes fragmentContainer: Int): SimpleTimerFragment {
            val fragment = SimpleTimerFragment()

            val args = Bundle()
            args.putInt(CONTAINER_ID, fragmentContainer)
            fragment.arguments = args

            return fragment
        }
    }

    private val binding: FragmentSimpleTimerBinding by viewBinding(
        FragmentSimpleTimerBinding::bind
    )
    private val viewModel: SimpleTimerViewModel by viewModel()
    /**
     * Koin passes the fixed parameter -1L to this view model when it is built.
     */
    private val timerWidgetViewModel: TimerWidgetViewModel by viewModel { parametersOf(-1L) }
    /**
     * Injection is lazy, so this block runs on first use, after arguments exist. With no
     * arguments, checkNotNull throws IllegalStateException("use newInstance()"). A missing key
     * inside existing arguments yields 0 from getInt instead.
     */
    private val navigation: SimpleTimerFragmentNavigation by inject {
        val containerId = arguments?.getInt(CONTAINER_ID)
        checkNotNull(containerId) { "use newInstance()" }
        parametersOf(containerId)
    }
    private val timerWidgetNotificationNavigator: TimerWidgetNotificationsNavigator by inject {
        val containerId = arguments?.getInt(CONTAINER_ID)
        checkNotNull(containerId) { "use newInstance()" }
        parametersOf(containerId)
    }

    /**
     * Kept after the first creation so repeated settings events reuse one dialog.
     */
    private var servicesSettingsDialog: AlertDialog? = null
    /**
     * Registered as a property initializer, so the launcher exists before the fragment starts,
     * which the Activity Result API requires. Any result other than RESULT_OK shows the error
     * toast.
     */
    private val resolutionForResult = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) {
        if (it.resultCode != Activity.RESULT_OK) {
            Toast.makeText(requireContext(), R.string.location_denied_message_error, Toast.LENGTH_SHORT).show()
        }
    }
    private val locationPermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions[Manifest.permission.ACCESS_FINE_LOCATION] != true &&
                permissions[Manifest.permission.ACCESS_COARSE_LOCATION] != true
            ) {
                Toast.makeText(context, R.string.location_denied, Toast.LENGTH_LONG).show()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.clTimerWidget.setOnClickListener {
            viewModel.openTimerFragment()
        }

        binding.btnTimerWidget.setOnClickListener {
            timerWidgetViewModel.timerButtonPressed(ScreenWfm.storeScreen)
        }

        timerWidgetViewModel.isTimerClick.observe(viewLifecycleOwner) {
            binding.btnTimerWidget.isClickable = it
        }

        // launchWhenStarted pauses collection below STARTED and cancels it when the view is
        // destroyed, so navigation and dialogs only happen on a visible fragment.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.openTimerFragment.collect {
                // The navigator's member extension runs with this fragment as receiver.
                with(navigation) { this@SimpleTimerFragment.openTimerFragment() }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.isClockinModuleEnabled.collect { isClockInGranted ->
                if (isClockInGranted == true) {
                    binding.clTimerWidget.isVisible = true
                } else {
                    binding.clTimerWidget.isVisible = false
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            timerWidgetViewModel.notificationState.collect {
                // The navigator decides how to present the state. Its callbacks let the user start
                // or finish the shift anyway from the store screen.
                with(timerWidgetNotificationNavigator) { this@SimpleTimerFragment.resolveNotification(
                    it,
                    startShiftCallback = { timerWidgetViewModel.startShiftAnyway(ScreenWfm.storeScreen) },
                    finishShiftCallback = { timerWidgetViewModel.finishShiftAnyway(it, ScreenWfm.storeScreen) }
                ) }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            timerWidgetViewModel.errorStartShift.collect { shopId ->
                with(timerWidgetNotificationNavigator) { this@SimpleTimerFragment.errorStartNotification(shopId) {
                    with(navigation) { this@SimpleTimerFragment.openTimerFragment(shopId) }
                } }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            timerWidgetViewModel.requestPermission.collect {
                // Null emissions are ignored, so no permission request is made for them.
                if (it != null) {
                    requestPermissions(it, LOCATION_PERMISSION_CODE)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            timerWidgetViewModel.resolveLocationException.collect {
                if (it != null) {
                    // The permission prompt and the resolution intent are launched back to back
                    // without waiting on each other.
                    locationPermissionsLauncher.launch(LocationPermissions.locationPermissions)
                    resolutionForResult.launch(it.getIntentSenderRequest())
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            timerWidgetViewModel.showServicesSettings.collect {
                if (it != null) {
                    // first is the services package name and second is the message resource id.
                    showServicesSettingsDialog(it.first, it.second)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            timerWidgetViewModel.timerState.collect {
                // Smart casts pick the matching setWidgetState overload for each state type.
                when (it.state) {
                    is TimerState.State.Idle -> {
                        setWidgetState(it.state)
                    }
                    is TimerState.State.InProgress -> {
                        setWidgetState(it.state)
                    }
                }
                // A null time shows the not-started text instead.
                binding.tvTimer.text = it.time ?: requireContext().getText(R.string.wfm_timer_not_started)
                // While a status change is in progress, the card is disabled, which also blocks
                // its openTimerFragment click.
                if (it.isProgressBarActive) {
                    binding.pbTimerChangeStatusProcess.isVisible = true
                    binding.clTimerWidget.isEnabled = false
                } else {
                    binding.pbTimerChangeStatusProcess.isVisible = false
                    binding.clTimerWidget.isEnabled = true
                }
            }
        }

        // Registered on the activity's fragment manager but scoped to viewLifecycleOwner, so the
        // listener is removed with the view. getLong yields 0 if the bundle lacks SHOP_ID_KEY.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "SHOP_ID_REQUEST_KEY",
            viewLifecycleOwner,
        ) { _, bundle ->
            val shopId = bundle.getLong("SHOP_ID_KEY")
            with(navigation) { this@SimpleTimerFragment.openTimerFragment(shopId) }
        }
    }

    private fun showServicesSettingsDialog(servicesPackageName: String, exceptionMessage: Int) {
        // The dialog is built once, so later calls show it with the first package and message even
        // if the new arguments differ.
        if (servicesSettingsDialog == null) {
            servicesSettingsDialog =
                PermissionUtils.createSettingsDialog(
                    context = requireContext(),
                    permissionSettings = false,
                    exceptionMessage = exceptionMessage,
                    servicesPackage = servicesPackageName
                )
        }
        servicesSettingsDialog?.show()
    }

    /**
     * Idle styling uses the beginning card background and the start icon. The text colour is the
     * same as in progress.
     */
    private fun setWidgetState(state: TimerState.State.Idle) = with(binding) {
        clTimerWidget.setBackgroundResource(R.drawable.card_view_beginning)
        tvTimer.setTextColor(ContextCompat.getColor(requireContext(), R.color.timer_value))
        iwTimerButtonState.setBackgroundResource(R.drawable.ic_start_timer_active)
    }

    /**
     * In-progress styling uses the active card background and the stop icon.
     */
    private fun setWidgetState(state: TimerState.State.InProgress) = with(binding) {
        clTimerWidget.setBackgroundResource(R.drawable.card_view_active)
        tvTimer.setTextColor(ContextCompat.getColor(requireContext(), R.color.timer_value))
        iwTimerButtonState.setBackgroundResource(R.drawable.ic_stop_timer)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The toast appears if any entry was denied. An empty grantResults array, as from a
        // cancelled request, shows nothing.
        if (requestCode == LOCATION_PERMISSION_CODE) {
            if (grantResults.contains(PackageManager.PERMISSION_DENIED)) {
                Toast.makeText(requireContext(), R.string.location_denied_message_error, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
