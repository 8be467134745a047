/*
 * Base for FAB menu entries bound to one ItemFabMenuBinding. setView wires label, icon and the
 * shared click action; subclasses raise the root in open, while animate fades it out and slides it
 * back, hiding it through a listener once the fade ends. configureFab tints the button by the
 * active flag.
 */
package com.lorrelix.checklist.ui.bottomNavigation

import android.animation.Animator
import android.view.View
import androidx.core.content.ContextCompat
import com.lorrelix.checklist.R
import com.lorrelix.checklist.databinding.ItemFabMenuBinding

abstract class SubFabBtnItem(
    val parentBinding: ItemFabMenuBinding,
    val label: Int,
    val icon: Int,
    val onClick: () -> Unit,
) : ISubFab {
    /**
     * Finishes a close by making the item GONE and restoring alpha so the next open starts
     * visible, then detaches itself so later animations on this view skip the hide.
     */
    private val fabMenuItemAnimListener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            with(parentBinding.root) {
                alpha = 1f
                visibility = View.GONE
                animate().setListener(null)
            }
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationStart(animation: Animator) {

        }
    }

    override fun setView() {
        with(parentBinding) {
            labelFabTv.setText(label)
            labelFabTv.setOnClickListener { onClick.invoke() }
            floatingBt.setImageResource(icon)
            floatingBt.contentDescription = labelFabTv.text
            floatingBt.setOnClickListener { onClick.invoke() }
        }
    }

    override fun animate() {
        parentBinding.root.animate()
            .alpha(0f)
            .setListener(fabMenuItemAnimListener)
        // Uses the same view animator as the fade, so both properties move together and share the
        // hide listener.
        parentBinding.root.animate().translationY(0f)
    }

    override fun cancelAnimate() {
        parentBinding.root.animate().cancel()
    }

    override fun configureFab(isActive: Boolean) {
        parentBinding.floatingBt.backgroundTintList = ContextCompat.getColorStateList(
            parentBinding.root.context,
            if (isActive) R.color.colorFab else android.R.color.darker_gray
        )
    }
}
