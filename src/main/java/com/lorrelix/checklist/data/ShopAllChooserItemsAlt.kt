/*
 * Maps each ShopAll to a chooser item with FilterMapper.mapTo, keeping list order. Every shop is
 * passed the same location, which is fixed when the object is built.
 */
package com.lorrelix.checklist.data

import android.location.Location
import com.lorrelix.checklist.core.model.ShopAll
import com.lorrelix.checklist.mappers.FilterMapper
import com.lorrelix.checklist.model.ChooserItem

class ShopAllChooserItemsAlt(private val location: Location) : (List<ShopAll>) -> List<ChooserItem> {
    override fun invoke(stocks: List<ShopAll>): List<ChooserItem> = stocks.map {
        FilterMapper.mapTo(it, location)
    }
}
