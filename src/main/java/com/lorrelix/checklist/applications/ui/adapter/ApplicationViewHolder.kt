/*
 * Draws one application card in a RecyclerView list. create inflates the card, and bind sets the
 * click callbacks, shows the delete icon and draft label from the model's flags, and rebuilds the
 * row list. Each listRow entry gets a newly inflated row, and setRowInfo fills its texts and font
 * style.
 */
package com.lorrelix.checklist.applications.ui.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.model.ViewSettingsFontStyle
import com.lorrelix.checklist.databinding.ItemApplicationBinding
import com.lorrelix.checklist.databinding.ItemRowApplicationBinding

class ApplicationViewHolder(private val binding: ItemApplicationBinding)
    : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): ApplicationViewHolder {
            val binding = ItemApplicationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ApplicationViewHolder(binding)
        }
    }

    fun bind(
        model: ApplicationModelUI,
        onApplicationClickListener: (ApplicationModelUI) -> Unit,
        onDeleteClickListener: (ApplicationModelUI) -> Unit
    ) {
        binding.applicationCard.setOnClickListener { onApplicationClickListener.invoke(model) }
        binding.ivDelete.setOnClickListener { onDeleteClickListener.invoke(model) }

        binding.ivDelete.isVisible = model.isEditingAllowed
        binding.tvIsDraft.isVisible = model.isDraft

        // Holders are recycled, so without this the rows of the previously bound model would stay
        // and the new rows would be appended after them.
        binding.llApplication.removeAllViews()
        // Application Rows
        for ((key, surveyRowInfo) in model.listRow) {
            val rowBinding = ItemRowApplicationBinding.inflate(LayoutInflater.from(itemView.context), null, false)

            setRowInfo(surveyRowInfo, rowBinding.llRow1, rowBinding.tvRow1Key, rowBinding.tvRow1Value, rowBinding.tvRow, key == 1L)

            binding.llApplication.addView(rowBinding.root)
        }
    }

    private fun setRowInfo(
        model: SurveyRowInfo?,
        llRow: TableRow,
        tvRowKey: TextView,
        tvRowValue: TextView,
        tvRow: TextView,
        isFirstRow: Boolean
    ) {
        model?.let {
            // Value-only rows hide the value and tvRow views and show one text in the key view:
            // the value, or the key when the value is empty. For example, key "Status" with value
            // "" shows "Status".
            if (it.isValueOnly) {
                tvRow.visibility = View.GONE
                tvRowValue.visibility = View.GONE

                tvRowKey.text = if (it.value == "") it.key else it.value
            } else {
                tvRowKey.text = it.key
                tvRowValue.text = it.value
            }

            // BOLD gives black, bold, 16sp text and REGULAR gives gray, normal, 12sp text. Any
            // other font value keeps the freshly inflated layout's defaults.
            when (it.font) {
                ViewSettingsFontStyle.BOLD -> {
                    val color = binding.root.resources.getColor(R.color.black)
                    tvRowKey.setTypeface(null, Typeface.BOLD)
                    tvRowValue.setTypeface(null, Typeface.BOLD)
                    tvRowKey.setTextColor(color)
                    tvRowValue.setTextColor(color)
                    tvRowKey.textSize = 16F
                    tvRowValue.textSize = 16F
                }
                ViewSettingsFontStyle.REGULAR -> {
                    val color = binding.root.resources.getColor(R.color.gray)
                    tvRowKey.setTypeface(null, Typeface.NORMAL)
                    tvRowValue.setTypeface(null, Typeface.NORMAL)
                    tvRowKey.setTextColor(color)
                    tvRowValue.setTextColor(color)
                    tvRowKey.textSize = 12F
                    tvRowValue.textSize = 12F
                }
                else -> {}
            }

            // The row is set visible only here, after its texts are filled; a null model changes
            // nothing.
            llRow.visibility = View.VISIBLE
        }
    }
}
