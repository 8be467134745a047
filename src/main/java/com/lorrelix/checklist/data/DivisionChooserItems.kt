/*
 * Maps each division to a chooser item with FilterMapper.mapTo, keeping list order, so an empty
 * input yields an empty list.
 */
package com.lorrelix.checklist.data

import com.lorrelix.checklist.core.model.Division
import com.lorrelix.checklist.mappers.FilterMapper
import com.lorrelix.checklist.model.ChooserItem

object DivisionChooserItems : (List<Division>) -> List<ChooserItem> {
    override fun invoke(divisions: List<Division>): List<ChooserItem> = divisions.map {
        FilterMapper.mapTo(it)
    }
}
