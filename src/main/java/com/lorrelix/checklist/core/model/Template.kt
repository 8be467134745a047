/*
 * Checklist template read from JSON by Jackson, with each property bound to the JSON key of the
 * same name. Unknown keys are ignored. Absent keys keep the defaults: id 0, active true,
 * supervisor comment NOT_REQUIRED, and null for the rest. It implements Serializable.
 */
package com.lorrelix.checklist.core.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

/**
 * Шаблон чек-листа.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class Template : Serializable {

    @JsonProperty("id")
    var id: Long = 0

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("active")
    var active: Boolean = true

    @JsonProperty("categories")
    var categories: ArrayList<Category>? = null

    @JsonProperty("intervalStart")
    var intervalStart: String? = null

    @JsonProperty("intervalEnd")
    var intervalEnd: String? = null

    @JsonProperty("categoryId")
    var categoryId: Long? = null

    @JsonProperty("supervisorCommentNecessityExtended")
    var supervisorCommentNecessityExtended: SupervisorCommentNecessity = SupervisorCommentNecessity.NOT_REQUIRED

    @JsonProperty("gradeProcessor")
    var gradeProcessor: String? = null

}
