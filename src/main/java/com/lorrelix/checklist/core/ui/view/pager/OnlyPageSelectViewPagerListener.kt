/*
 * Lets implementers handle only onPageSelected by giving the other two page-change callbacks empty
 * default bodies.
 */
package com.lorrelix.checklist.core.ui.view.pager

import androidx.viewpager.widget.ViewPager

interface OnlyPageSelectViewPagerListener : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
