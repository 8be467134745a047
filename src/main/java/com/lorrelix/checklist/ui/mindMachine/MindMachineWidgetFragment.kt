/*
 * Shows a grid of modules and a shift session card, sends taps to MindMachineWidgetViewModel and
 * draws the LiveData it publishes. The view model is built lazily with the activity-scoped
 * ShopDateSharedViewModel as its parameter, so sharedViewModel must be set in onActivityCreated
 * before the first observe call there. Starting a session may first show a GPS dialog or a
 * location confirmation dialog; a RESULT_OK from that dialog comes back through onActivityResult
 * and starts the session. While a session update is loading, the start and stop views lose their
 * click listeners, which are put back on success or error.
 */
package com.lorrelix.checklist.ui.mindMachine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.databinding.FragmentMindMachineWidgetBinding
import com.lorrelix.checklist.routeprovider.ConfirmLocationRoute
import com.lorrelix.checklist.ui.chooseShop.ShopDateSharedViewModel
import com.lorrelix.checklist.ui.mindMachine.webScreen.MindMachineWebFragment
import com.lorrelix.checklist.ui.mindMachine.webScreen.OrtekaWebFragment
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.exceptions.NoNetworkException
import com.lorrelix.checklist.util.replaceFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MindMachineWidgetFragment : Fragment(R.layout.fragment_mind_machine_widget) {

    private val confirmLocationRoute by inject<ConfirmLocationRoute>()

    private val localizationManager by inject<LocalizationManager>()

    private val binding by viewBinding(FragmentMindMachineWidgetBinding::bind)

    /**
     * Built on first use, so requireContext is only called once a gpsIsOffEvent arrives; the
     * single instance is reused so the isShowing check can stop repeated events from stacking
     * dialogs.
     */
    private val gpsDialog: AlertDialog by lazy {
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.turn_on_gps_to_start_session))
            .setPositiveButton(getString(R.string.location_alert_action)) { _, _ ->
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }.create()
    }

    private lateinit var sharedViewModel: ShopDateSharedViewModel
    /**
     * Resolving this reads sharedViewModel, so touching viewModel before onActivityCreated assigns
     * it throws UninitializedPropertyAccessException; the module click lambda in onViewCreated is
     * safe because it only runs on a later tap.
     */
    private val viewModel: MindMachineWidgetViewModel by viewModel { parametersOf(sharedViewModel) }

    private val adapter = MindMachineModulesAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ICONS_IN_ROW sets the column count, so for example 7 modules fill rows of 3, 3 and 1.
        binding.rvButtons.layoutManager = GridLayoutManager(requireContext(), ICONS_IN_ROW)
        binding.rvButtons.adapter = adapter
        adapter.setOnModuleClickListener(object : MindMachineModulesAdapter.OnModuleClickListener {
            override fun onModuleClick(module: MindMachineModule) {
                viewModel.openModule(module)
            }
        })

        setClickListeners()
    }

    /**
     * Called at setup and again after each Success or Error progress result, to undo
     * removeClickListeners.
     */
    private fun setClickListeners() {
        binding.tvStartSession.setOnClickListener {
            viewModel.checkLocationAndStartSession()
        }
        binding.ivStart.setOnClickListener {
            viewModel.checkLocationAndStartSession()
        }
        binding.ivStop.setOnClickListener {
            viewModel.stopSession()
        }
    }

    /**
     * Clears the listeners while Result.Loading is shown, so repeated taps can't send another
     * start or stop request; module clicks stay active.
     */
    private fun removeClickListeners() {
        binding.tvStartSession.setOnClickListener(null)
        binding.ivStart.setOnClickListener(null)
        binding.ivStop.setOnClickListener(null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so the same instance is shared with other fragments of that
        // activity, and it must be set before viewModel is first read below.
        sharedViewModel = ViewModelProvider(requireActivity())[ShopDateSharedViewModel::class.java]

        viewModel.gpsIsOffEvent.observe(viewLifecycleOwner, EventObserver {
            if (!gpsDialog.isShowing) gpsDialog.show()
        })

        viewModel.shopIsNotSelectedEvent.observe(viewLifecycleOwner, EventObserver {
            showMessage(localizationManager.getString(R.string.error_shop_empty))
        })

        // Hides the whole modules block with GONE, so it takes no layout space.
        viewModel.isModulesBlockVisible.observe(viewLifecycleOwner, { isVisible ->
            binding.clMain.visibility = if (isVisible) View.VISIBLE else View.GONE
        })

        viewModel.sessionTimer.observe(viewLifecycleOwner, {
            binding.tvTimer.text = it
        })

        // Start views and stop or timer views are mutually exclusive; the card turns to the
        // success color with white text while a session runs.
        viewModel.isSessionStarted.observe(viewLifecycleOwner, { isStarted ->
            binding.ivStart.isGone = isStarted
            binding.tvStartSession.isGone = isStarted
            binding.ivStop.isVisible = isStarted
            binding.tvTimer.isVisible = isStarted

            val cardColorRes = if (isStarted) R.color.success_color else R.color.colorWhite
            val textColorRes = if (isStarted) R.color.colorWhite else R.color.colorDarkGray
            binding.cvSessionTimer.setCardBackgroundColor(ContextCompat.getColor(requireContext(), cardColorRes))
            binding.tvMySession.setTextColor(ContextCompat.getColor(requireContext(), textColorRes))
        })

        viewModel.shiftManagementModuleEnable.observe(viewLifecycleOwner) {
            binding.cvSessionTimer.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.modules.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        viewModel.navigateToWebScreen.observe(viewLifecycleOwner, EventObserver {
            // The when covers all three module types; SELLER_ACCOUNT opens OrtekaWebFragment and
            // the other two open MindMachineWebFragment, both with the matching title.
            val titleRes = when (it.type) {
                MindMachineModule.Type.SHIFT_SCHEDULE -> R.string.my_schedule
                MindMachineModule.Type.SHIFT_EXCHANGE -> R.string.shift_exchange
                MindMachineModule.Type.SELLER_ACCOUNT -> R.string.personal_area
            }
            if (it.type == MindMachineModule.Type.SELLER_ACCOUNT) {
                replaceFragment(fragment = OrtekaWebFragment.newInstance(it.url, titleRes))
            } else {
                replaceFragment(fragment = MindMachineWebFragment.newInstance(it.url, titleRes))
            }
        })
        // Returns without action when the fragment has no fragmentManager.
        viewModel.navigateToConfirmLocationScreen.observe(viewLifecycleOwner, EventObserver { shop ->
            val fragmentManager = fragmentManager ?: return@EventObserver

            // The tag lookup stops a second confirmation dialog when the event fires while one is
            // already shown; this fragment and REQUEST_CODE_LOCATION are passed so the dialog's
            // result comes back to onActivityResult.
            if (fragmentManager.findFragmentByTag(confirmLocationRoute.tag) == null) {
                confirmLocationRoute.get(
                    shop.latitude,
                    shop.longitude,
                    "${shop.locality} ${shop.sap}",
                    shop.address ?: "",
                    getString(R.string.start_shift),
                    this@MindMachineWidgetFragment,
                    REQUEST_CODE_LOCATION
                ).show(fragmentManager, confirmLocationRoute.tag)
            }
        })
        viewModel.messageEvent.observe(viewLifecycleOwner, EventObserver {
            showMessage(localizationManager.getString(it))
        })
        // Loading shows the progress bar and blocks the session buttons; Success and Error both
        // hide it and restore the listeners.
        viewModel.progressEvent.observe(viewLifecycleOwner, EventObserver { result ->
            when (result) {
                is Result.Loading -> {
                    removeClickListeners()
                    binding.pbUpdateSession.visibility = View.VISIBLE
                }
                is Result.Success -> {
                    setClickListeners()
                    binding.pbUpdateSession.visibility = View.GONE
                }
                is Result.Error -> {
                    setClickListeners()
                    binding.pbUpdateSession.visibility = View.GONE
                    // A NoNetworkException shows the fixed no connection text; any other error
                    // shows its own message, or the generic update error when that message is
                    // null.
                    if (result.exception is NoNetworkException) {
                        showMessage(getString(R.string.no_connection))
                    } else {
                        val message = result.exception.message ?: getString(R.string.error_update_session_state)
                        showMessage(message)
                    }
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result carrying this fragment's request code starts the session; a cancelled
        // dialog or another request code is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_LOCATION) {
            viewModel.locationConfirmedStartSession()
        }
    }

    private fun showMessage(message: String) {
        // Anchored to the activity window's root view rather than this fragment's views, and
        // requires the fragment to be attached.
        Snackbar.make(requireActivity().window.decorView.rootView, message, Snackbar.LENGTH_LONG).show()
    }

    companion object {
        /**
         * Simple class name, used as a tag for this fragment.
         */
        val TAG_FRAGMENT = MindMachineWidgetFragment::class.java.simpleName

        fun newInstance(): MindMachineWidgetFragment {
            return MindMachineWidgetFragment()
        }

        private const val ICONS_IN_ROW = 3
        /**
         * Sent with the confirmation dialog and matched in onActivityResult.
         */
        private const val REQUEST_CODE_LOCATION = 1337
    }
}
