/*
 * Backs a view pager with a list of fragments that only grows; a page's position is its index in
 * the list, and only the current page is resumed.
 */
package com.lorrelix.checklist.ui.quickSurvey.canban

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class QuickSurveysPagerAdapter(
        fm: FragmentManager,
) : FragmentPagerAdapter(
        fm,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

    private val fragments = mutableListOf<Fragment>()
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    fun addAll(fragments: List<Fragment>) {
        this.fragments.addAll(fragments)
        // Without this the pager keeps the old page count and does not show the added fragments.
        notifyDataSetChanged()
    }

}
