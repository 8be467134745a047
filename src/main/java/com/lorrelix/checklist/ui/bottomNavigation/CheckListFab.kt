/*
 * Menu item that opens unconditionally to a fixed offset of standard_65 and mirrors the active
 * flag into the enabled state of its button and label.
 */
package com.lorrelix.checklist.ui.bottomNavigation

import android.view.View
import com.lorrelix.checklist.R
import com.lorrelix.checklist.databinding.ItemFabMenuBinding

class CheckListFab(
    parentBinding: ItemFabMenuBinding,
    label: Int,
    icon: Int,
    onClick: () -> Unit,
) : SubFabBtnItem(parentBinding, label, icon, onClick) {
    override fun configureFab(isActive: Boolean) {
        super.configureFab(isActive)
        with(parentBinding) {
            floatingBt.isEnabled = isActive
            labelFabTv.isEnabled = isActive

        }
    }

    override fun open(isVisitFabVisible: Boolean) {
        with(parentBinding.root) {
            alpha = 1f
            visibility = View.VISIBLE
            // Drops the hide listener so a closing animation's end callback cannot turn the
            // reopened item GONE.
            animate().setListener(null)
            var newPosition = -resources.getDimension(R.dimen.standard_65)
            animate().translationY(newPosition)
        }
    }
}
