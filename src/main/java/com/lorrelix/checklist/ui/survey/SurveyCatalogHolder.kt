/*
 * Renders one catalog card: each bind clears the card's container and adds one inflated key/value
 * row for each catalog entry whose key is non-empty. Both texts of a row are bold when the entry's
 * font is BOLD and normal otherwise. Holders are built through create, which inflates the card
 * against the parent without attaching it, as RecyclerView requires.
 */
package com.lorrelix.checklist.ui.survey

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.core.model.QuestionsWithGrades
import com.lorrelix.checklist.core.model.ViewSettingsFontStyle
import com.lorrelix.checklist.databinding.CatalogCardBinding
import com.lorrelix.checklist.databinding.ItemCatalogValueBinding

class SurveyCatalogHolder(private val binding: CatalogCardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): SurveyCatalogHolder {
            return SurveyCatalogHolder(
                CatalogCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    val context: Context get() = itemView.context

    fun bind(model: QuestionsWithGrades) {
        with(binding) {
            // This runs first because holders are recycled; without it, rows from an earlier item
            // would stay and pile up.
            llApplication.removeAllViews()

            // The entries' own keys are ignored; only the value's key, text and font are used.
            model.catalogValues?.forEach { (_, value) ->
                if (value.key != "") {
                    // Each row is inflated with no parent and is attached by addView below.
                    ItemCatalogValueBinding.inflate(
                        LayoutInflater.from(context),
                        null,
                        false
                    ).apply {
                        if (value.key == "") applicationInstance.visibility = View.GONE
                        applicationInstance.text = value.key
                        when (value.font) {
                            ViewSettingsFontStyle.BOLD -> applicationInstance.setTypeface(null, Typeface.BOLD)
                            else -> applicationInstance.setTypeface(null, Typeface.NORMAL)
                        }
                        applicationCount.text = value.value
                        when (value.font) {
                            ViewSettingsFontStyle.BOLD-> applicationCount.setTypeface(null, Typeface.BOLD)
                            else -> applicationCount.setTypeface(null, Typeface.NORMAL)
                        }
                        llApplication.addView(this.root)
                    }
                }
            }
        }
    }
}
