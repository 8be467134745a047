/*
 * Selects a Region's name, returned as a CharSequence, to label each region.
 */
package com.lorrelix.checklist.repository.task

import com.lorrelix.checklist.core.model.Region

object RegionNameSelector : (Region) -> CharSequence {
    override fun invoke(it: Region): CharSequence{
        return  it.name
    }
}
