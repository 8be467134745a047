package com.lorrelix.checklist.ui.checklist

import com.lorrelix.checklist.core.model.catalog.CatalogValue
import com.lorrelix.checklist.core.net.model.Catalog

/**
 * position is always 0, and catalogId takes this value's schemaId.
 */
fun Catalog.Value.toCatalogAttr(): CatalogValue {
    return CatalogValue(
        id = id,
        catalogId = this.schemaId,
        name = name,
        description = description,
        position = 0
    )
}
