package com.lorrelix.checklist.ui.shop

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SwipeAdapter(private val fm: FragmentManager, private val viewPagerId: Int) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val items = mutableListOf<Fragment>()

    override fun getItem(position: Int) = items[position]

    override fun getCount() = items.size

    // The id, and so the tag a page's fragment is held under, follows the page's content: a page
    // whose arguments (an analytics link) changed gets a new fragment, not the old one at its
    // position.
    override fun getItemId(position: Int) = pageId(position, items[position])

    fun addAll(fragments: List<Fragment>) {
        // Reuses fragments already held by the FragmentManager under this pager's tags, for
        // example after recreation. Reuse happens only if every position from 0 to fragments.size
        // - 1 has one with the same content.
        val existed = findExistedInstances(fragments)

        items.clear()
        items.addAll(existed.ifEmpty { fragments })

        notifyDataSetChanged()
    }

    private fun findExistedInstances(fragments: List<Fragment>): List<Fragment> {
        return fragments.foldIndexed(mutableListOf()) { position, acc, page ->
            val fragment = fm.findFragmentByTag(makeFragmentName(viewPagerId, pageId(position, page)))

            // A single missing tag abandons reuse, and the passed fragments are used instead.
            fragment?.run { acc += this } ?: return emptyList()

            acc
        }
    }

    companion object {
        // Same tag format FragmentPagerAdapter gives the fragments it adds
        private fun makeFragmentName(viewId: Int, id: Long): String {
            return "android:switcher:$viewId:$id"
        }

        private fun pageId(position: Int, page: Fragment): Long {
            val args = page.arguments
            return "$position ${args?.keySet()?.sorted()?.map { "$it=${args.get(it)}" }}".hashCode().toLong()
        }
    }
}
