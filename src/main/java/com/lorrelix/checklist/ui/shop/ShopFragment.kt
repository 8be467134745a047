/*
 * Builds the shop screen by stacking child fragments into its layout and wiring them to view
 * models. In onActivityCreated, ShopViewModel is made through a factory from injected repositories
 * and the activity-wide ShopDateSharedViewModel. Its dataShop LiveData adds the fast-actions and
 * clock-in widgets. Its mindAndMachineEnabled LiveData adds the Mind Machine widget, and
 * refreshEvent stops the swipe-refresh spinner that refresh() started. The discipline,
 * process-grade and event-history children are added at once. The support action bar stays hidden
 * from onStart until onStop.
 */
package com.lorrelix.checklist.ui.shop

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.repository.AccountRepo
import com.lorrelix.checklist.core.data.repository.SystemPropertyRepo
import com.lorrelix.checklist.core.ext.requireSupportActionBar
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.data.VisitRepo
import com.lorrelix.checklist.databinding.FragmentShopBinding
import com.lorrelix.checklist.ui.chooseShop.ChooseShopViewModel
import com.lorrelix.checklist.ui.chooseShop.LocationPermissionRequest
import com.lorrelix.checklist.ui.chooseShop.ShopDateSharedViewModel
import com.lorrelix.checklist.ui.discipline.DisciplineFragment
import com.lorrelix.checklist.ui.eventHistory.EventHistorySimpleFragment
import com.lorrelix.checklist.ui.fastactions.FastActionsFragment
import com.lorrelix.checklist.ui.mindMachine.MindMachineWidgetFragment
import com.lorrelix.checklist.ui.processGrade.ProcessGradeFragment
import com.lorrelix.clockIn.ClockInPublicInterface
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShopFragment : Fragment(R.layout.fragment_shop) {

    /**
     * Binds to the fragment's view, which is inflated from the layout id given to the Fragment
     * constructor.
     */
    private val binding by viewBinding(FragmentShopBinding::bind)

    private val systemPropertyRepo by inject<SystemPropertyRepo>()
    private val visitRepo by inject<VisitRepo>()
    private val accountRepo by inject<AccountRepo>()
    private val clockInPublicApi by inject<ClockInPublicInterface>()
    private val chooseShopViewModel by viewModel<ChooseShopViewModel>()

    /**
     * The lambda postpones reading chooseShopViewModel until LocationPermissionRequest calls it,
     * not at field initialisation.
     */
    private val locationPermissionRequest = LocationPermissionRequest(this) { chooseShopViewModel }

    private lateinit var sharedViewModel: ShopDateSharedViewModel
    /**
     * Assigned in onActivityCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ShopViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener reads viewModel only when a swipe happens, so the lateinit assignment made
        // later in onActivityCreated is already in place.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to the activity, so every fragment of that activity that asks for this class gets
        // the same instance.
        sharedViewModel = ViewModelProvider(requireActivity()).get(ShopDateSharedViewModel::class.java)

        // ShopViewModel needs constructor arguments, so a factory is required. create runs only
        // when this fragment's ViewModelStore holds no instance yet; otherwise the stored one is
        // returned.
        viewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(aClass: Class<T>): T =
                    ShopViewModel(visitRepo, accountRepo, sharedViewModel, systemPropertyRepo) as T
            }
        ).get(ShopViewModel::class.java)

        // Only p.first is read; if it is null, neither widget is added for that emission.
        viewModel.dataShop().observe(
            viewLifecycleOwner,
            { p ->

                val clockIn = clockInPublicApi.getWidgetFragment(R.id.nest)

                clockIn.let {
                    p.first?.let { vm ->

                        if (childFragmentManager.findFragmentByTag(
                                FastActionsFragment.TAG_FRAGMENT
                            ) == null
                        ) {
                            // commitNow runs the transaction synchronously, so the next lookup on
                            // a later emission already sees the fragment.
                            childFragmentManager.beginTransaction()
                                .add(
                                    R.id.quickActionsContainer,
                                    FastActionsFragment.newInstance(),
                                    FastActionsFragment.TAG_FRAGMENT
                                )
                                .commitNow()
                        }

                        // The clock-in widget is added without a tag, so its presence is checked
                        // by container id.
                        if (childFragmentManager.findFragmentById(R.id.clockInContainer) == null) {
                            childFragmentManager.beginTransaction()
                                .add(
                                    R.id.clockInContainer,
                                    clockIn
                                )
                                .commitNow()
                        }

                    }
                }


            })

        // With stores synced and none selected yet, this picks the nearest one as the current store.
        chooseShopViewModel.observeSelectedStore.observe(viewLifecycleOwner) {}
        locationPermissionRequest.observe(viewLifecycleOwner)

        // Runs when a refresh finishes and clears the spinner started by the swipe.
        viewModel.refreshEvent.observe(viewLifecycleOwner, EventObserver {
            binding.swipeRefresh.isRefreshing = false
        })

        viewModel.mindAndMachineEnabled.observe(viewLifecycleOwner) { enable ->

            if (enable) {

                // The widget is added once on the first true; a later false leaves it in place.
                if (childFragmentManager.findFragmentByTag(MindMachineWidgetFragment.TAG_FRAGMENT) == null) {
                    childFragmentManager.beginTransaction()
                        .add(
                            R.id.visitContainer,
                            MindMachineWidgetFragment.newInstance(),
                            MindMachineWidgetFragment.TAG_FRAGMENT
                        )
                        .commitNow()
                }
            }
        }


        // The three children below share mainContainer and use asynchronous commit(). The
        // transactions run in the order they are queued, which sets their stacking order in the
        // container.
        if (childFragmentManager.findFragmentByTag(DisciplineFragment.TAG_FRAGMENT) == null) {
            childFragmentManager.beginTransaction()
                .add(
                    R.id.mainContainer,
                    DisciplineFragment.newInstance(),
                    DisciplineFragment.TAG_FRAGMENT
                )
                .commit()
        }

        if (childFragmentManager.findFragmentByTag(ProcessGradeFragment.TAG_FRAGMENT) == null) {
            childFragmentManager.beginTransaction()
                .add(
                    R.id.mainContainer,
                    ProcessGradeFragment(),
                    ProcessGradeFragment.TAG_FRAGMENT
                )
                .commit()
        }

        if (childFragmentManager.findFragmentByTag(EventHistorySimpleFragment.TAG_FRAGMENT) == null) {
            childFragmentManager.beginTransaction()
                .add(
                    R.id.mainContainer,
                    EventHistorySimpleFragment.newInstance(),
                    EventHistorySimpleFragment.TAG_FRAGMENT
                )
                .commit()
        }

    }

    override fun onStart() {
        super.onStart()
        // Hidden only while this fragment is started; onStop shows the bar again for the rest of
        // the activity.
        requireActivity().requireSupportActionBar().hide()
    }

    override fun onStop() {
        super.onStop()
        requireActivity().requireSupportActionBar().show()
    }

    companion object {
        /**
         * Exposes newInstance as a static method to Java callers.
         */
        @JvmStatic
        fun newInstance() =
            ShopFragment()
    }

}
