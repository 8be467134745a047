/*
 * Menu item for visits that keeps its active flag in the root view tag and opens only when that
 * flag is true, always to the standard_175 offset regardless of the visibility argument.
 */
package com.lorrelix.checklist.ui.bottomNavigation

import android.view.View
import com.lorrelix.checklist.R
import com.lorrelix.checklist.databinding.ItemFabMenuBinding

class VisitFab(
    parentBinding: ItemFabMenuBinding,
    label: Int,
    icon: Int,
    onClick: () -> Unit,
) : SubFabBtnItem(parentBinding, label, icon, onClick) {
    override fun configureFab(isActive: Boolean) {
        super.configureFab(isActive)
        with(parentBinding) {
            root.tag = isActive
            floatingBt.isEnabled = isActive
            labelFabTv.isEnabled = isActive

        }
    }

    override fun open(isVisitFabVisible: Boolean) {
        // Skips opening when configureFab has not stored a tag yet or stored false.
        if (parentBinding.root.tag != null && parentBinding.root.tag as Boolean) {
            with(parentBinding.root) {
                alpha = 1f
                visibility = View.VISIBLE
                animate().setListener(null)
                var newPosition = -resources.getDimension(R.dimen.standard_175)

                animate().translationY(newPosition)
            }
        }
    }
}
