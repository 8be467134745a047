/*
 * Mutable category record that starts with zero or empty defaults and null criteria, blocked and
 * question values.
 */
package com.lorrelix.checklist.core.model

import com.fasterxml.jackson.annotation.JsonProperty

class Category: CategoryAdapterModelUI {
    var id: Long = 0
    var name: String = ""

    /**
     * Explicit Jackson name binds this list to the JSON key categoryCriteria.
     */
    @JsonProperty("categoryCriteria")
    var categoryCriteria: List<ChecklistCategoryCriterion>? = null

    var checklistId: Long = 0
    var orderInTemplate: Int = 0
    var blocked: Boolean? = null

    var questions: List<Question>? = null
}
