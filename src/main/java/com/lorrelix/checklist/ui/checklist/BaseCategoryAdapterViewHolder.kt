/*
 * Lets one adapter hold either kind of row and call bind without knowing which holder it has.
 */
package com.lorrelix.checklist.ui.checklist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.ui.category.CategoriesScreenItemUI

abstract class BaseCategoryAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(model: CategoriesScreenItemUI)
}
