/*
 * A ViewPager that asks a ZoomageView child whether it is scaled before paging, so a zoomed image
 * keeps the horizontal drag.
 */
package com.lorrelix.checklist.core.ui.view.pager

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.lorrelix.checklist.core.ui.view.zoomage.ZoomageView

class ZoomageSupportViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Any other view falls back to ViewPager's normal scroll check.
     */
    override fun canScroll(v: View, checkV: Boolean, dx: Int, x: Int, y: Int) =
        (v as? ZoomageView)?.isScaled() ?: super.canScroll(v, checkV, dx, x, y)
}
