/*
 * Shows promotions for the selected store in a list filtered by a debounced search, and opens a
 * stocks screen for a tapped promotion. PromoDtoViewModel supplies the loading flag, error flag
 * and list. ChooseShopViewModel supplies the store label, the request to open the store list and
 * the location-permission outcome. All of these are observed with the view lifecycle, so they are
 * bound again on each view creation. A help dialog is shown on every view creation until its OK
 * button stores a preference flag.
 */
package com.lorrelix.checklist.ui.dto.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.SharedPreferenceManager
import com.lorrelix.checklist.core.net.model.dto.PromoGoodsResponse
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.core.utils.PermissionUtils
import com.lorrelix.checklist.databinding.FragmentPromoDtoBinding
import com.lorrelix.checklist.ui.assignedstorelist.AssignedStoreListFragment
import com.lorrelix.checklist.ui.assignedstorelist.model.AssignedStoreListFragmentMode
import com.lorrelix.checklist.ui.chooseShop.ChooseShopViewModel
import com.lorrelix.checklist.ui.chooseShop.LocationPermissionRequest
import com.lorrelix.checklist.ui.dto.list.adapter.CategoryDividerItemDecoration
import com.lorrelix.checklist.ui.dto.list.adapter.PromoDtoAdapter
import com.lorrelix.checklist.ui.dto.list.adapter.PromoDtoUICallbacks
import com.lorrelix.checklist.ui.dto.stocks.StocksDtoFragment
import com.lorrelix.checklist.ui.view.StyledDialog
import com.lorrelix.checklist.util.debounce
import com.lorrelix.checklist.util.queryLiveData
import com.lorrelix.checklist.util.replaceFragment
import com.lorrelix.refiner.RefinerEvent
import org.koin.androidx.viewmodel.ext.android.viewModel

class PromoDtoFragment : FragmentWithoutActivityToolbar(R.layout.fragment_promo_dto) {

    companion object {

        /**
         * Milliseconds the search waits after the query changes before it reaches the view model.
         */
        private const val SEARCH_DEBOUNCE_MILLS = 500L
        /**
         * Preference key for the help dialog; reads default to true, so the dialog shows until OK
         * writes false.
         */
        private const val IS_NEED_TO_SHOW_DOT_HELP_DIALOG = "isNeedToShowDotHelpDialog"

        @JvmStatic
        fun newInstance() = PromoDtoFragment()
    }

    private lateinit var binding: FragmentPromoDtoBinding

    private val promoDtoViewModel by viewModel<PromoDtoViewModel>()

    private val chooseShopViewModel by viewModel<ChooseShopViewModel>()

    /**
     * Lazy because requireContext() only works once the fragment is attached, and this property is
     * first read in onViewCreated.
     */
    private val prefs: SharedPreferenceManager by lazy {
        SharedPreferenceManager(requireContext(), "mda_storage")
    }

    /**
     * Created during construction; the lambda hands over the view model only when the request
     * needs it.
     */
    private val locationPermissionRequest = LocationPermissionRequest(this) { chooseShopViewModel }

    /**
     * Built once and reused, so repeated permission-denied events show the same dialog instead of
     * new ones.
     */
    private val settingsDialog: AlertDialog by lazy {
        PermissionUtils.createSettingsDialog(requireContext(), true)
    }

    private val promoDtoAdapter: PromoDtoAdapter = PromoDtoAdapter(
        callbacks = object : PromoDtoUICallbacks {
            override fun openStocks(
                id: String,
                title: String,
                validFrom: String,
                validTo: String,
                imageUrls: List<String>,
                goods: List<PromoGoodsResponse>
            ) {
                // With no shop selected, tapping a promotion does nothing.
                promoDtoViewModel.selectedShopId?.let { shopId ->
                    replaceFragment(
                        fragment = StocksDtoFragment.newInstance(
                            id = id,
                            shopId = shopId,
                            title = title,
                            validFrom = validFrom,
                            validTo = validTo,
                            imageUrls = imageUrls.toTypedArray(),
                            goods = ArrayList(goods),
                        )
                    )
                }
            }
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without the container; the fragment manager attaches the returned root.
        binding = FragmentPromoDtoBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.tvSelectedStore.setOnClickListener {
            chooseShopViewModel.openShopList()
        }

        binding.rvPromo.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPromo.adapter = promoDtoAdapter

        // The adapter is given to the divider decoration as its callback, so the decoration reads
        // category data from the same adapter the list shows.
        promoDtoAdapter.let { callback ->
            binding.rvPromo.addItemDecoration(
                CategoryDividerItemDecoration(requireContext(), callback)
            )
        }

        // The debounced chain is attached only while queryLiveData has no observers, which avoids
        // a second search subscription when the view is recreated.
        binding.search.queryLiveData.let { searchQuery ->
            if (!searchQuery.hasObservers()) {
                debounce(
                    liveData = binding.search.queryLiveData,
                    debounce = SEARCH_DEBOUNCE_MILLS,
                ).observe(viewLifecycleOwner) {
                    promoDtoViewModel.search(it)
                }
            }
        }

        promoDtoViewModel.isLoading.observe(viewLifecycleOwner) {
            binding.loading.isVisible = it
        }

        // The error flag swaps the list for the error text; the text is set even when the flag is
        // false and the view is hidden.
        promoDtoViewModel.error.observe(viewLifecycleOwner) {
            binding.rvPromo.isVisible = !it
            binding.tvPromoError.isVisible = it
            binding.tvPromoError.text = getString(R.string.error_message_connection_exception)
        }

        // The list shares tvPromoError with the error observer, so whichever emits last decides
        // its text and visibility; an empty list shows "nothing found".
        promoDtoViewModel.dtoList.observe(viewLifecycleOwner) {
            binding.tvPromoError.isVisible = it.isEmpty()
            binding.tvPromoError.text = getString(R.string.comments_nothing_found)
            promoDtoAdapter.submitList(it)
        }

        chooseShopViewModel.observeSelectedStore.observe(viewLifecycleOwner) {
            if (it == null) {
                binding.tvSelectedStore.text =
                    chooseShopViewModel.localizationManager.getString(R.string.choose_shop)
            } else {
                // Label is locality, a space, then sap, for example "Town 1234"; with a null
                // locality it is just "1234".
                binding.tvSelectedStore.text =
                    buildString {
                        it.locality?.let { locality ->
                            append(locality).append(" ")
                        }
                        append(it.sap)
                    }
            }
        }

        chooseShopViewModel.openShopListEvent.observe(viewLifecycleOwner, EventObserver {
            gotoShopList()
        })

        locationPermissionRequest.observe(viewLifecycleOwner)

        chooseShopViewModel.permissionsNotGrantedEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // Skips show() while the dialog is already on screen.
                if (!settingsDialog.isShowing) {
                    settingsDialog.show()
                }
            }
        )

        if (prefs.get(IS_NEED_TO_SHOW_DOT_HELP_DIALOG, true)) {
            showConfirmationDialog()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from the back stack or background, not just the
        // first display.
        RefinerEvent.StoreTabViewDidAppear.execute()
    }

    private fun gotoShopList() {
        // Swaps the activity's R.id.nest container and adds the transaction to the back stack, so
        // back returns here.
        requireActivity().supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.nest,
                AssignedStoreListFragment.newInstance(
                    mode = AssignedStoreListFragmentMode.SELECT_STORE_FOR_APP,
                ),
            )
            .addToBackStack(null)
            .commit()
    }

    private fun showConfirmationDialog() {
        object : StyledDialog(requireContext(), "Красная точка у карточек будет гореть 24ч после получения данных", getString(R.string.ok), "") {
            override fun buttonOkClicked() {
                super.buttonOkClicked()
                // The flag is written only on OK, so closing the dialog any other way shows it
                // again next time.
                prefs.put(IS_NEED_TO_SHOW_DOT_HELP_DIALOG, false)
                dismiss()
            }
        }.show()
    }
}
