/*
 * Carries one attribute value, where only attributeValueId is required and the attribute id, name
 * and value may be null.
 */
package com.lorrelix.checklist.core.net.model

data class AttributeValuesInstance(
    val attributeValueId: Long,
    val attributeId: Long?,
    val attributeName: String?,
    val attributeValue: String?,
)
