/*
 * Resolves a HoldingButtonLayout's layout direction from its resource configuration, and adjusts a
 * sliding direction for right-to-left layouts by passing it through toRtl; the default sliding
 * direction is always START.
 */
package com.lorrelix.checklist.util.holding

import com.lorrelix.checklist.widgets.holding.HoldingButtonLayout
import com.lorrelix.checklist.widgets.holding.HoldingButtonLayout.Direction
import com.lorrelix.checklist.widgets.holding.HoldingButtonLayout.LayoutDirection

object DirectionHelper {
    fun resolveLayoutDirection(view: HoldingButtonLayout): LayoutDirection {
        val config = view.resources.configuration
        // Only a layoutDirection of 0 gives LTR; any other value is treated as RTL.
        return if (config.layoutDirection == 0) LayoutDirection.LTR else LayoutDirection.RTL
    }

    fun resolveDefaultSlidingDirection(view: HoldingButtonLayout): Direction {
        return Direction.START
    }

    fun adaptSlidingDirection(
        view: HoldingButtonLayout,
        direction: Direction
    ): Direction {
        val layoutDirection = resolveLayoutDirection(view)
        return if (layoutDirection != LayoutDirection.LTR) direction.toRtl() else direction
    }
}
