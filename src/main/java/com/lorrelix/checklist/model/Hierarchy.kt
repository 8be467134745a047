/*
 * Holds one snapshot of the hierarchy for a main user level: divisions, regions and shops keyed by
 * Long, users per unit, and selected user ids.
 */
package com.lorrelix.checklist.model

import com.lorrelix.checklist.core.model.Division
import com.lorrelix.checklist.core.model.Region
import com.lorrelix.checklist.core.model.ShopAll
import com.lorrelix.checklist.core.net.model.UserLevel

data class Hierarchy(
        val mainLevel: UserLevel,
        val divisionsWithUser: Map<Long, List<HierarchyUser>> = HashMap(),
        val regionsWithUser: Map<Long, List<HierarchyUser>> = HashMap(),
        val shopsWithUser: Map<Long, List<HierarchyUser>> = HashMap(),
        val divisions: Map<Long, Division> = HashMap(),
        val regions: Map<Long, Region> = HashMap(),
        val shops: Map<Long, ShopAll> = HashMap(),
        val numberOfUsers: Int = 0,
        val allSelectedUsers: Map<Long, List<Long>> = HashMap()) {

    /**
     * Counts as empty when there are no divisions, regions or shops, even if the user maps hold
     * entries.
     */
    fun isEmpty() = divisions.isEmpty() && regions.isEmpty() && shops.isEmpty()
}
