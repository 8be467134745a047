/*
 * Sorts catalog attributes by ascending orderNum; compareValues returns zero for equal numbers.
 */
package com.lorrelix.checklist.ui.checklist

import com.lorrelix.checklist.core.model.CatalogAttributes

internal class CatalogAttributesOrderNumComparator : Comparator<CatalogAttributes> {
    override fun compare(first: CatalogAttributes, second: CatalogAttributes) =
        compareValues(first.orderNum, second.orderNum)
}
