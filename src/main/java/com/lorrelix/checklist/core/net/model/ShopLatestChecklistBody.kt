/*
 * Request body made of a shop id and an optional after string.
 */
package com.lorrelix.checklist.core.net.model

data class ShopLatestChecklistBody(val shopId: Long, val after: String?)
