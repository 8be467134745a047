/*
 * Holds one catalog value, parcelable for Android bundles; DIFF_UTIL treats values with the same
 * id as one row, unchanged only when id and name both match.
 */
package com.lorrelix.checklist.ui.survey.catalog

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import kotlinx.parcelize.Parcelize

@Parcelize
data class CatalogValueUI(val id: Long, val name: String) : Parcelable {
    companion object {
        val DIFF_UTIL = object : DiffUtil.ItemCallback<CatalogValueUI>() {
            override fun areItemsTheSame(oldItem: CatalogValueUI, newItem: CatalogValueUI) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: CatalogValueUI, newItem: CatalogValueUI) = oldItem == newItem
        }
    }
}
