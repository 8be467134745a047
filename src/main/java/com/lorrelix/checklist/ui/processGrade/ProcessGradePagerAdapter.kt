/*
 * Feeds ViewPager2 one ChartFragment per page of charts, and addAll replaces the whole page list
 * and redraws it.
 */
package com.lorrelix.checklist.ui.processGrade

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.lorrelix.checklist.model.ChartData
import com.lorrelix.checklist.ui.chart.ChartFragment

class ProcessGradePagerAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    private val data: MutableList<List<ChartData>> = mutableListOf()

    override fun getItemId(position: Int): Long {
        // Ids come from the page list's hashCode, so a page whose content changes gets a new id
        // and containsItem lets the pager drop the stale fragment; -1 marks a position outside the
        // list.
        return if (data.size > position && position >= 0) data[position].hashCode().toLong() else -1
    }

    override fun containsItem(itemId: Long): Boolean {
        if (itemId == -1L) return false

        return data.any {
            it.hashCode().toLong() == itemId
        }
    }

    override fun getItemCount(): Int = data.size

    override fun createFragment(position: Int): ChartFragment = ChartFragment.newInstance(
        data[position],
        null,
        true,
        (position == 0)
    )

    fun addAll(params: List<List<ChartData>>) {
        data.clear()
        data.addAll(params)
        notifyDataSetChanged()
    }
}
