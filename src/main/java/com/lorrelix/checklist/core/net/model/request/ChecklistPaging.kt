/*
 * Holds mutable checklist filters: status must be given, while every other field defaults to null.
 */
package com.lorrelix.checklist.core.net.model.request

import com.lorrelix.checklist.core.net.State

data class ChecklistPaging(
    var today: Boolean? = null,
    var status: List<State>,
    var filter: String? = null,
    var checklistIds: Set<Int>? = null,
    var dateFrom: Long? = null,
    var dateTo: Long? = null,
    var shopId: List<Long>? = null
)
