/*
 * Builds RegionDto rows from Region models for the selectable region list, marking a row checked
 * when its id is in the given set.
 */
package com.lorrelix.checklist.ui.select.regions

import com.lorrelix.checklist.core.model.Region

data class RegionDto(
    var id: Long,
    val name: String,
    var isChecked: Boolean
) {
    object Mapper {
        fun from(model: Region, isChecked: Boolean) = with(model) {
            RegionDto(
                id = id,
                name = name,
                isChecked = isChecked
            )
        }

        fun listFrom(modelList: List<Region>, checked: HashSet<Long>) =
            modelList.map {
                from(it, checked.contains(it.id))
            }

    }
}
