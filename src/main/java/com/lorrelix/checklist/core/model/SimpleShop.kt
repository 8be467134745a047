/*
 * Shop value whose locality may be null but whose sap may not.
 */
package com.lorrelix.checklist.core.model

data class SimpleShop(
    val id: Long,
    val locality: String?,
    val sap: String
)
