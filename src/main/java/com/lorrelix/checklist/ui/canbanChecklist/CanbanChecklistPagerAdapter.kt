/*
 * A FragmentPagerAdapter over a list of page fragments that resumes only the current page. addAll
 * replaces the list, but prefers fragments the FragmentManager already holds under the pager's
 * page tags, so pages restored after recreation are reused rather than created again.
 */
package com.lorrelix.checklist.ui.canbanChecklist

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class CanbanChecklistPagerAdapter(
    private val fm: FragmentManager,
    private val viewPagerId: Int
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val items = mutableListOf<Fragment>()

    override fun getItem(position: Int): Fragment = items[position]

    override fun getCount() = items.size

    fun addAll(fragments: List<Fragment>) {
        val existedIntances = findExistedInstances(fragments)
        items.clear()
        // The list is all or nothing: restored fragments are used only when every position was
        // found, otherwise the new ones are.
        items.addAll(if(existedIntances.isNotEmpty()) existedIntances else fragments)
        notifyDataSetChanged()
    }

    // Reuses fragments already restored by the FragmentManager; empty if any page is missing
    private fun findExistedInstances(fragments: List<Fragment>): List<Fragment> {
        val existed = mutableListOf<Fragment>()
        fragments.forEachIndexed { id, _ ->
            val fragment = fm.findFragmentByTag(makeFragmentName(viewPagerId, id.toLong())) ?: return emptyList()
            existed.add(fragment)
        }
        return existed
    }

    fun getItems(): List<Fragment> = items

    private companion object {

        /**
         * Follows FragmentPagerAdapter's page tag format; for example, view id 5 and position 2
         * give "android:switcher:5:2".
         */
        fun makeFragmentName(viewId: Int, id: Long) = "android:switcher:${viewId}:$id"

    }

}
