package com.lorrelix.checklist.ui.tasks.canbanTasks

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class CanbanTaskPagerAdapter(
    private val fm: FragmentManager,
    private val viewPagerId: Int
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val items = mutableListOf<Fragment>()

    override fun getItem(position: Int): Fragment {
        return items[position]
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * Replaces every page. Fragments the manager already holds from before recreation win over the
     * new ones, because the pager attaches those by tag and getItem's copies would go unused.
     */
    fun addAll(fragments: List<Fragment>) {
        val existedInstance = findExistedInstances(fragments)
//      Use the given fragments when no existing instances were found
        val newItems = if (existedInstance.isNotEmpty()) existedInstance else fragments
        items.clear()
        items.addAll(newItems)

        notifyDataSetChanged()
    }

    /**
     * Looks up the fragments already registered in the fragment manager under the
     * view pager's tags, one per position. Returns an empty list if any position
     * has no registered fragment.
     */
    private fun findExistedInstances(fragments: List<Fragment>): MutableList<Fragment> {
        val existedFragments = mutableListOf<Fragment>()

        for ((index, _) in fragments.withIndex()) {
            val fragmentName = makeFragmentName(viewPagerId, index.toLong())
            // All or nothing: one missing position drops every match, so pages never come from two
            // sets.
            val existed = fm.findFragmentByTag(fragmentName) ?: return mutableListOf()
            existedFragments.add(existed)
        }

        return existedFragments
    }

    fun getItems(): MutableList<Fragment> = items

    companion object {
        private fun makeFragmentName(viewId: Int, id: Long): String {
            // Must match the tag FragmentPagerAdapter gives each page. With the default item id,
            // id equals the position.
            return "android:switcher:$viewId:$id"
        }
    }
}
