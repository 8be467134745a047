/*
 * Draws one survey item into its row view and routes taps back through the shared callbacks. It
 * shows the validity period, the time the stock was received, an image pager with dots, stock
 * details and an expand action. Date strings are reformatted, and the stock timestamp is read as
 * UTC and shown in the device zone. Holders are reused, so every bind sets visibility and
 * listeners again and keeps nothing from the previous item.
 */
package com.lorrelix.checklist.ui.dto.survey

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import com.lorrelix.checklist.databinding.ItemSurveyDtoBinding
import com.lorrelix.checklist.model.dto.SurveyDtoItemUi
import com.lorrelix.checklist.ui.dto.DtoImagesPagerAdapter
import com.lorrelix.checklist.util.px
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import java.text.SimpleDateFormat
import java.util.Locale

class SurveyDtoHolder(
    private val binding: ItemSurveyDtoBinding,
    private val callbacks: SurveyDtoCallbacks
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: SurveyDtoItemUi) {
        drawUi(binding, model)
    }

    private fun drawUi(
        binding: ItemSurveyDtoBinding,
        model: SurveyDtoItemUi
    ) = with(binding) {

        // A null or empty bound stays empty, so a missing validTo leaves the text ending in " - ".
        tvDateTimeValid.text = "${formatDate(model.validFrom.orEmpty(), "yyyy-MM-dd", "dd.MM.yyyy")} - ${formatDate(model.validTo.orEmpty(), "yyyy-MM-dd", "dd.MM.yyyy")}"

        tvDateTime.text = "Запасы получены: ${formatDateTime(model.cachedAt)}"
        tvTitle.text = model.dtoTitle

        val images = (model.images ?: emptyList()).toTypedArray()
        vpImage.isVisible = images.isNotEmpty()
        // The dots follow the pager's visibility, so both hide when there are no images.
        dotsIndicator.isVisible = vpImage.isGone.not()

        // A fresh pager adapter is built on each bind, and a tap on any page reports the whole
        // image array.
        vpImage.adapter = DtoImagesPagerAdapter(images) {
            callbacks.onImageClickListener(images)
        }
        vpImage.setPageTransformer(MarginPageTransformer(12.px))
        dotsIndicator.setViewPager2(vpImage)

        tvStockTitle.text = model.productTitle
        tvStockCode.text = "Код ${model.materialId.orDash()}, ШК ${model.code.orDash()}"
        // Quantity becomes a string before orDash, so a null quantity shows "-" in bold rather
        // than "null".
        tvCurrentStocks.text = getHtmlText("Тек. зпс: <b>${model.quantity?.toString().orDash()}</b>")
        tvPriority.text = getHtmlText("Приоритет: <b>${model.priority.orDash()}</b>")

        // Expand is offered only when the item has a dtoId. A null title, goods or stocks is sent
        // as an empty string or list.
        if (model.dtoId != null) {
            tvExpand.isVisible = true
            tvExpand.setOnClickListener {
                callbacks.onExpandButtonClickListener(
                    model.dtoId,
                    model.dtoTitle.orEmpty(),
                    model.goods ?: emptyList(),
                    model.stocks ?: emptyList()
                )
            }
        } else {
            tvExpand.isVisible = false
            // Clears the listener, so a reused holder does not keep the previous item's click
            // handler.
            tvExpand.setOnClickListener(null)
        }
    }

    /**
     * LocalDateTime drops any offset in the input, and the wall time is taken as UTC and moved to
     * the same instant in the device zone. For example, 10:00 becomes 13:00 in a UTC+3 zone.
     * Malformed input throws.
     */
    private fun formatDateTime(
        input: String?,
        pattern: String = "HH:mm dd.MM.yyyy"
    ): String? {
        if (input == null) return null
        val dateTime = LocalDateTime.parse(input, DateTimeFormatter.ISO_DATE_TIME)
        val zonedDateTime = dateTime.atZone(ZoneOffset.UTC)

        val currentZone = ZoneId.systemDefault()
        val localDateTime = zonedDateTime.withZoneSameInstant(currentZone)

        val formatter = DateTimeFormatter.ofPattern(pattern)
        return localDateTime.format(formatter)
    }

    /**
     * API 24 and later use the overload that takes a mode. Older versions fall back to the
     * deprecated single-argument form.
     */
    private fun getHtmlText(text: String): Spanned {
        return if (Build.VERSION.SDK_INT >= 24) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(text)
        }
    }

    private fun String?.orDash(): String =
        this ?: "-"

    /**
     * Empty input is returned as is. Otherwise the input pattern parses the text and the output
     * pattern prints it, and unparseable text throws ParseException. Each call builds its own
     * formatters, because SimpleDateFormat is not thread-safe.
     */
    private fun formatDate(dateString: String, inputFormat: String, outputFormat: String): String {
        if (dateString.isEmpty()) return dateString
        val inputDateFormat = SimpleDateFormat(inputFormat, Locale.getDefault())
        val outputDateFormat = SimpleDateFormat(outputFormat, Locale.getDefault())

        val date = inputDateFormat.parse(dateString)
        return outputDateFormat.format(date)
    }

    companion object {
        fun create(parent: ViewGroup, callbacks: SurveyDtoCallbacks): SurveyDtoHolder {
            // Inflated without attaching to the parent, because RecyclerView adds the row itself.
            val binding = ItemSurveyDtoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SurveyDtoHolder(binding, callbacks)
        }
    }
}
