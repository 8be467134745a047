/*
 * Binds one shop row of the chooser list: a checkbox, a name, a street and a distance label.
 * create inflates the row layout without attaching it to the parent and wraps it in a holder, and
 * onBind refills every view from a ShopChooserView whenever the holder is reused.
 */
package com.lorrelix.checklist.ui.reportShopChooser

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.databinding.ItemParamChooserShopBinding
import com.lorrelix.checklist.model.ShopChooserView

class ShopChooserViewHolder(val binding: ItemParamChooserShopBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val context: Context = itemView.context

    fun onBind(item: ShopChooserView) {
        binding.apply {
            checkbox.isChecked = item.selected
            tvName.text = item.name
            tvStreet.text = item.street
            // The label is hidden for a distance of zero or less, but its text is still set below.
            tvDistance.isVisible = item.distance > 0
            // Below 1000 the raw value goes into the metre string (850 stays 850). Otherwise it is
            // divided by 1000.0 for the kilometre string, so 2500 is passed as 2.5.
            tvDistance.text = if (item.distance < 1000) {
                context.getString(R.string.distance_m, item.distance)
            } else {
                context.getString(R.string.distance_km, item.distance / 1000.0)
            }
        }
    }

    companion object {
        @JvmStatic
        fun create(parent: ViewGroup): ShopChooserViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemParamChooserShopBinding.inflate(inflater, parent, false)

            return ShopChooserViewHolder(binding)
        }
    }
}
