/*
 * Turns business directions into chooser items with FilterMapper.mapTo. It makes one item per
 * direction, in the same order, so an empty list gives an empty list.
 */
package com.lorrelix.checklist.data

import com.lorrelix.checklist.core.model.BusinessDirection
import com.lorrelix.checklist.mappers.FilterMapper
import com.lorrelix.checklist.model.ChooserItem

object BusinessDirectionChooserItems : (List<BusinessDirection>) -> List<ChooserItem> {
    override fun invoke(businessDirections: List<BusinessDirection>): List<ChooserItem> = businessDirections.map {
        FilterMapper.mapTo(it)
    }
}
