/*
 * Maps each region to a chooser item with FilterMapper.mapTo, keeping list order, so an empty
 * input yields an empty list.
 */
package com.lorrelix.checklist.data

import com.lorrelix.checklist.core.model.Region
import com.lorrelix.checklist.mappers.FilterMapper
import com.lorrelix.checklist.model.ChooserItem

object RegionChooserItems : (List<Region>) -> List<ChooserItem> {
    override fun invoke(regions: List<Region>): List<ChooserItem> = regions.map {
        FilterMapper.mapTo(it)
    }
}
