/*
 * Shows the stock items for one DTO in a RecyclerView, first from the list passed in the arguments
 * and then from whatever StocksViewModel publishes. The toolbar's update item builds a
 * StocksRequest from the same arguments and asks the view model to fetch again. Results, the
 * loading flag and the error flag arrive through LiveData observed with the view's lifecycle. When
 * the view model reports cached data, a snackbar shows, in local time, when fresh stocks can be
 * requested. All argument lookups read keys written by newInstance.
 */
package com.lorrelix.checklist.ui.dto.survey.stocks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.net.model.dto.PromoGoodsResponse
import com.lorrelix.checklist.core.net.model.dto.StocksRequest
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.checklist.databinding.FragmentStocksListBinding
import com.lorrelix.checklist.model.dto.StocksItemUi
import com.lorrelix.checklist.ui.dto.stocks.StocksAdapter
import com.lorrelix.checklist.ui.dto.stocks.StocksViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

class StocksListFragment :
    FragmentWithoutActivityToolbar(R.layout.fragment_stocks_list) {

    private val vm: StocksViewModel by viewModel()
    /**
     * Assigned in onCreateView, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentStocksListBinding

    /**
     * Created once per fragment instance, so the same adapter is reattached each time the view is
     * recreated.
     */
    private val adapter = StocksAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentStocksListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding.toolbar.title = arguments?.getString(DTO_TITLE)

        // Tying the provider to viewLifecycleOwner removes it when the view is destroyed, so
        // recreated views do not stack duplicate update items.
        binding.toolbar.addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.menu_update, menu)
                }

                override fun onMenuItemSelected(menuItem: MenuItem) =
                    this@StocksListFragment.onMenuItemSelected(menuItem)
            },
            viewLifecycleOwner
        )

        binding.rvStocks.adapter = adapter
        binding.rvStocks.layoutManager = LinearLayoutManager(requireContext())

        vm.stocks.observe(viewLifecycleOwner) { model ->
            if (model.cached == true) {
                Snackbar.make(
                    binding.root,
                    "Данные по текущим запасам можно будет запросить в ${
                        formatDateTime(model.availableFrom.orEmpty(), "HH:mm")
                    }",
                    Snackbar.LENGTH_LONG
                ).show()
            }
            // Replaces the list taken from the arguments.
            adapter.submitList(model.stocksList)
        }
        vm.isLoading.observe(viewLifecycleOwner) { isLoading -> binding.loading.isVisible = isLoading }
        // The error flag switches between the list and the offline message, never showing both.
        vm.error.observe(viewLifecycleOwner) { isError ->
            binding.rvStocks.isVisible = !isError
            binding.tvStocksError.isVisible = isError
            binding.tvStocksError.text = "Просмотр ДТО доступен только при подключении к интернету. Проверьте соединение и попробуйте снова"
        }
        // The observers are registered first, but LiveData delivers a held value only once the
        // view starts, so after view recreation the view model's list still replaces this argument
        // list.
        adapter.submitList(arguments?.getParcelableArrayList(DTO_STOCKS))
    }

    private fun onMenuItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.itemUpdate -> {
                // With no arguments both fields are null; with arguments but no shop id stored,
                // getLong returns 0.
                val request = StocksRequest(
                    arguments?.getLong(DTO_SHOP_ID),
                    arguments?.getString(DTO_ID)
                )
                val goods = arguments?.getParcelableArrayList<PromoGoodsResponse>(DTO_GOODS)
                vm.getStocks(request, goods, true)
                // Returning true marks the click as handled; other items fall through with false.
                true
            }
            else -> false
        }
    }

    /**
     * Any offset in the text is dropped and the wall time is read as UTC, then shifted to the
     * device zone: 09:30 in the input on a UTC+3 device formats as 12:30 with HH:mm.
     */
    private fun formatDateTime(input: String, pattern: String = "HH:mm dd.MM.yyyy"): String {
        val utcDateTime = LocalDateTime.parse(input, DateTimeFormatter.ISO_DATE_TIME)
        val localZoneId = ZoneId.systemDefault()
        val localZonedDateTime = utcDateTime.atZone(ZoneOffset.UTC).withZoneSameInstant(localZoneId)

        return localZonedDateTime.format(DateTimeFormatter.ofPattern(pattern))
    }

    companion object {

        private const val DTO_TITLE = "dto_title"
        private const val DTO_ID = "dto_id"
        private const val DTO_SHOP_ID = "dto_shop_id"
        private const val DTO_GOODS = "dto_goods"
        private const val DTO_STOCKS = "dto_stocks"

        /**
         * Packs every value the fragment later reads into its arguments Bundle, so they survive
         * the fragment being recreated by the system.
         */
        fun newInstance(
            id: String,
            shopId: Long,
            title: String,
            goods: ArrayList<PromoGoodsResponse>,
            stocks: ArrayList<StocksItemUi>,
        ) : StocksListFragment {
            return StocksListFragment().apply {
                arguments = Bundle().apply {
                    putString(DTO_ID, id)
                    putLong(DTO_SHOP_ID, shopId)
                    putString(DTO_TITLE, title)
                    putParcelableArrayList(DTO_GOODS, goods)
                    putParcelableArrayList(DTO_STOCKS, stocks)
                }
            }
        }
    }
}
