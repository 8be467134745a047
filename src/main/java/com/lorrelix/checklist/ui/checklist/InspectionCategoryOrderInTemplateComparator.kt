/*
 * Sorts inspection categories by their category's orderInTemplate, ascending, using compareValues.
 */
package com.lorrelix.checklist.ui.checklist

import com.lorrelix.checklist.core.model.InspectionCategory

internal class InspectionCategoryOrderInTemplateComparator : Comparator<InspectionCategory> {
    override fun compare(first: InspectionCategory, second: InspectionCategory) =
        compareValues(first.category.orderInTemplate, second.category.orderInTemplate)
}
