/*
 * Holds the selected statuses, regions, divisions and shops used to filter child tasks. getCount
 * adds up the entries of all four sets, so 2 statuses and 1 region give 3. Because the sets are
 * var fields, copy() shares the same HashSet instances, so a copy stays separate only when sets
 * are replaced rather than changed in place.
 */
package com.lorrelix.checklist.ui.tasks.authorsTask.filterChilds

import android.content.Context
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.model.Division
import com.lorrelix.checklist.core.model.Region
import com.lorrelix.checklist.core.model.ShopAll

data class TaskChildFilter(
    var statuses: HashSet<Status> = HashSet(),
    var regions: HashSet<Region> = HashSet(),
    var divisions: HashSet<Division> = HashSet(),
    var shops: HashSet<ShopAll> = HashSet()
){

    enum class Status {
        OPEN, CLOSED, IN_PROGRESS
    }

    fun getCount() : Int{
        var count = if (this.statuses.isNotEmpty()) this.statuses.size else 0
        if (this.regions.isNotEmpty())
            count += this.regions.size
        if (this.divisions.isNotEmpty())
            count += this.divisions.size
        if (this.shops.isNotEmpty())
            count += this.shops.size
        return count
    }

    private fun getStatusNameRes(status: Status): Int {
        return when(status){
            Status.OPEN ->R.string.word_new_many
            Status.CLOSED -> R.string.quick_surveys_finished
            Status.IN_PROGRESS -> R.string.quick_surveys_in_work
        }
    }

    /**
     * The names come out in HashSet iteration order, which need not match the order of the Status
     * enum.
     */
    fun getStatusNames(context: Context) : List<String>{
        return this.statuses.map { context.getString(getStatusNameRes(it)) }
    }
}
