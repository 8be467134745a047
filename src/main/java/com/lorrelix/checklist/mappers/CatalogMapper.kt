/*
 * Builds the UI catalog entry from either the network Catalog.Value or the stored CatalogValue,
 * copying only the id and the name.
 */
package com.lorrelix.checklist.mappers

import com.lorrelix.checklist.core.model.catalog.CatalogValue
import com.lorrelix.checklist.core.net.model.Catalog
import com.lorrelix.checklist.ui.survey.catalog.CatalogValueUI

object CatalogMapper {
    fun mapToUI(catalogValue: Catalog.Value) = CatalogValueUI(catalogValue.id, catalogValue.name)

    fun mapToUI(catalogValue: CatalogValue) = CatalogValueUI(catalogValue.id, catalogValue.name)
}
