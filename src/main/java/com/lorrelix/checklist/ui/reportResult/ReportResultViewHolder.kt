/*
 * Fills one row of the checklist report list from a ChecklistReportItem. create inflates the
 * holder. Each holder builds its date parser, its two status icons and the status text's original
 * colors once, and every bind call reuses them. Holders are recycled, so every branch of the
 * status switch sets the status color and icon again; styling from the previous row never carries
 * over.
 */
package com.lorrelix.checklist.ui.reportResult

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.net.model.report.ChecklistReportItem
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.databinding.ItemReportResultBinding
import java.text.SimpleDateFormat
import java.util.Locale

class ReportResultViewHolder(private val binding: ItemReportResultBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): ReportResultViewHolder {

            val binding = ItemReportResultBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return ReportResultViewHolder(binding)
        }
    }

    private val dateAndTimeFormat = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault())
    private val greenIcon: Drawable? =
        ContextCompat.getDrawable(itemView.context, R.drawable.ic_icon_check_green)
    private val redIcon: Drawable? = ContextCompat.getDrawable(itemView.context, R.drawable.ic_icon_check_red)
    /**
     * Read before any bind changes the color, so the fallback branch can restore the layout's own
     * colors.
     */
    private val defaultStatusColors = binding.tvStatus.textColors

    fun bind(item: ChecklistReportItem) {
        binding.tvName.text = item.templateName
        // Always two decimals in the device locale; for example, a grade of 4.5 shows as 4.50, or
        // as 4,50 where a comma is the decimal mark.
        binding.tvGrade.text = String.format(Locale.getDefault(), "%1.2f", item.grade)

        binding.tvSapLocality.text = "${item.sap}, ${item.locality}"
        binding.tvAuditor.text = item.fio

        // Time comes as "hours:minutes"; anything else is shown as is
        val timeSplit = item.time.split(":")
        // For example, "09:30" splits into "09" and "30" for the report_time string, while "1:2:3"
        // has three parts and is shown unchanged.
        binding.tvTime.text =
            if (timeSplit.size == 2) binding.root.context.getString(
                R.string.report_time,
                timeSplit[0],
                timeSplit[1]
            ) else item.time
        // factDate is read with the dd-MM-yyyy HH:mm pattern, then shown again in DateUtil's date,
        // month, year, hours and minutes pattern.
        val date = dateAndTimeFormat.parse(item.factDate)
        binding.tvDate.text = if (date != null) {
            DateUtil.getDateByPattern(
                date.time,
                DateUtil.DATE_MONTH_YEAR_HOURS_MINUTES_PATTERN
            )
        } else ""

        // Only FIXED and REVIEW get a localized label, a color and a right-side icon; any other
        // status shows its raw text.
        when (item.checklistStatus) {
            "FIXED" -> {
                binding.tvStatus.text = binding.root.context.getString(R.string.fixed)
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.fixed
                    )
                )
                binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    greenIcon,
                    null
                )
            }
            "REVIEW" -> {
                binding.tvStatus.text = binding.root.context.getString(R.string.not_fixed)
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.not_fixed
                    )
                )
                binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    redIcon,
                    null
                )
            }
            else -> {
                binding.tvStatus.text = item.checklistStatus
                // Restores the captured colors and removes the icon, because this holder may last
                // have shown a FIXED or REVIEW row.
                binding.tvStatus.setTextColor(defaultStatusColors)
                binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }
    }
}
