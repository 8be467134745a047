/*
 * Shows a promo details screen with a header image pager, a validity range and a list of current
 * stocks for one shop. Its inputs travel in the arguments Bundle built by newInstance: ids, title,
 * date range, image URLs and goods. onViewCreated reads them back, builds a StocksRequest and asks
 * StocksViewModel for stocks, once on start and again from the toolbar update item. It then
 * observes the view model's stocks, loading and error values to fill the list, the timestamps and
 * the messages.
 */
package com.lorrelix.checklist.ui.dto.stocks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.MarginPageTransformer
import com.google.android.material.snackbar.Snackbar
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.net.model.dto.PromoGoodsResponse
import com.lorrelix.checklist.core.net.model.dto.StocksRequest
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.checklist.databinding.FragmentStocksDtoBinding
import com.lorrelix.checklist.ui.dto.DtoImagesPagerAdapter
import com.lorrelix.checklist.ui.dto.imageSlider.ImageSliderFragment
import com.lorrelix.checklist.util.getPx
import com.lorrelix.checklist.util.replaceFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs

class StocksDtoFragment : FragmentWithoutActivityToolbar(R.layout.fragment_stocks_dto) {
    /**
     * Assigned in onCreateView and first used in onViewCreated, so onCreateView must run before
     * any access to it.
     */
    private lateinit var binding: FragmentStocksDtoBinding
    private val adapter = StocksAdapter()
    private val vm: StocksViewModel by viewModel()

    /**
     * Read lazily from arguments, so it becomes an empty string when the key or the Bundle is
     * absent; formatDate later parses it as yyyy-MM-dd.
     */
    private val validFrom by lazy {
        arguments?.getString(DTO_REQUEST_VALID_FROM) ?: ""
    }

    private val validTo by lazy {
        arguments?.getString(DTO_REQUEST_VALID_TO) ?: ""
    }


    companion object {
        private const val DTO_ID = "dto_id"
        private const val DTO_SHOP_ID = "dto_shop_id"
        private const val DTO_TITLE = "dto_title"
        private const val DTO_REQUEST_VALID_FROM = "dto_request_valid_from"
        private const val DTO_REQUEST_VALID_TO = "dto_request_valid_to"
        private const val DTO_IMAGE_URLS = "dto_image_urls"
        private const val DTO_GOODS = "dto_goods"

        /**
         * The single place that fills the Bundle keys read back elsewhere in the class; goods must
         * be Parcelable to go through putParcelableArrayList.
         */
        fun newInstance(
            id: String,
            shopId: Long,
            title: String,
            validFrom: String,
            validTo: String,
            imageUrls: Array<String>,
            goods: ArrayList<PromoGoodsResponse>
        ) =
            StocksDtoFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString(DTO_ID, id)
                        putLong(DTO_SHOP_ID, shopId)
                        putString(DTO_TITLE, title)
                        putString(DTO_REQUEST_VALID_FROM, validFrom)
                        putString(DTO_REQUEST_VALID_TO, validTo)
                        putStringArray(DTO_IMAGE_URLS, imageUrls)
                        putParcelableArrayList(DTO_GOODS, goods)
                    }
                }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStocksDtoBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.apply {
            setNavigationOnClickListener {
                parentFragmentManager.popBackStack()
            }
            // Bound to viewLifecycleOwner, so the menu provider is removed when the view is
            // destroyed and is not added twice after the fragment returns from the back stack.
            addMenuProvider(
                object : MenuProvider {
                    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                        menuInflater.inflate(R.menu.menu_update, menu)
                    }
                    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                        return if (menuItem.itemId == R.id.itemUpdate) {
                            // Rebuilt from arguments on each tap. shopId is null only when
                            // arguments is null; a missing key yields 0 from getLong.
                            val request = StocksRequest(
                                shopId = arguments?.getLong(DTO_SHOP_ID),
                                dtoId = arguments?.getString(DTO_ID)
                            )
                            val goods = arguments?.getParcelableArrayList<PromoGoodsResponse>(DTO_GOODS)

                            // Uses the same request and goods as the initial load in
                            // onViewCreated, plus an extra true argument that the initial call
                            // leaves at its default.
                            vm.getStocks(request, goods, true)
                            true
                        } else {
                            false
                        }
                    }
                },
                viewLifecycleOwner
            )
        }

        // Show the title in the toolbar only once the app bar is fully collapsed
        binding.appBarLayout.apply {
            // The vertical offset is 0 when the app bar is fully expanded and falls to minus
            // totalScrollRange when it is fully collapsed. For example, with a range of 400 an
            // offset of -400 shows the title and an offset of -399 clears it.
            addOnOffsetChangedListener { _, i ->
                if (abs(i) >= binding.appBarLayout.totalScrollRange)
                    binding.toolbar.title = arguments?.getString(DTO_TITLE)
                else
                    binding.toolbar.title = ""
            }
        }

        val images = arguments?.getStringArray(DTO_IMAGE_URLS) ?: emptyArray()

        binding.apply {
            tvTitle.text = arguments?.getString(DTO_TITLE)

            // With no image URLs, both the pager and its dots indicator are hidden.
            vpImage.isVisible = images.isNotEmpty()
            dotsIndicator.isVisible = vpImage.isVisible
            // Tapping any page opens ImageSliderFragment with the whole URL array, not only the
            // tapped image.
            vpImage.adapter = DtoImagesPagerAdapter(images) {
                val sliderFragment = ImageSliderFragment.newInstance(images)
                replaceFragment(fragment = sliderFragment)
            }
            vpImage.setPageTransformer(MarginPageTransformer(getPx(12)))
            dotsIndicator.setViewPager2(vpImage)
        }

        binding.rvStocks.adapter = adapter
        binding.rvStocks.layoutManager = LinearLayoutManager(requireContext())

        vm.stocks.observe(viewLifecycleOwner) { state ->
            if (state.cached == true) {
                Snackbar.make(
                    binding.root,
                    "Данные по текущим запасам можно будет запросить в ${formatDateTime(state.availableFrom.orEmpty(), "HH:mm")}",
                    Snackbar.LENGTH_LONG
                ).show()
            }
            // Rewritten on every stocks emission, although it depends only on the arguments. Each
            // bound is turned from year-month-day into day.month.year.
            binding.tvDateTimeValid.text = "${formatDate(
                validFrom,
                "yyyy-MM-dd",
                "dd.MM.yyyy"
            )} - ${
            formatDate(
                validTo,
                "yyyy-MM-dd",
                "dd.MM.yyyy"
            )
            }"
            // When cachedAt is null, the label ends with an empty string instead of a time.
            binding.tvDateTime.text = "Запасы получены: ${state.cachedAt?.let { formatDateTime(it) }.orEmpty()}"
            adapter.submitList(state.stocksList)
        }

        vm.isLoading.observe(viewLifecycleOwner) {
            binding.loading.isVisible = it
        }

        // The list and the error text swap visibility, so an error of true hides the list and
        // false shows it again.
        vm.error.observe(viewLifecycleOwner) { error ->
            binding.rvStocks.isGone = error
            binding.tvStocksError.isVisible = error
            binding.tvStocksError.text =
                "Просмотр ДТО доступен только при подключении к интернету. Проверьте соединение и попробуйте снова"
        }

        val request = StocksRequest(
            shopId = arguments?.getLong(DTO_SHOP_ID),
            dtoId = arguments?.getString(DTO_ID)
        )
        val goods = arguments?.getParcelableArrayList<PromoGoodsResponse>(DTO_GOODS)

        vm.getStocks(request, goods)
    }

    /**
     * Treats the input as UTC wall-clock time and shifts it to the device zone. For example, 10:30
     * in UTC prints as 13:30 on a device at UTC+3. Input that ISO_DATE_TIME cannot parse throws
     * DateTimeParseException.
     */
    private fun formatDateTime(input: String, pattern: String = "HH:mm dd.MM.yyyy"): String {
        return LocalDateTime.parse(input, DateTimeFormatter.ISO_DATE_TIME)
            .atZone(ZoneOffset.UTC)
            .withZoneSameInstant(ZoneId.systemDefault())
            .format(DateTimeFormatter.ofPattern(pattern))
    }

    /**
     * Two new SimpleDateFormat instances are made on each call, so no formatter is shared. parse
     * throws ParseException when the input does not match inputFormat.
     */
    private fun formatDate(dateString: String, inputFormat: String, outputFormat: String): String {
        val inputFormatter = SimpleDateFormat(inputFormat, Locale.getDefault())
        val outputFormatter = SimpleDateFormat(outputFormat, Locale.getDefault())

        val date = inputFormatter.parse(dateString)
        return outputFormatter.format(date)
    }
}
