/*
 * Nine-field read-only data class whose generated equals and hashCode compare every field, from
 * active through login.
 */
package com.lorrelix.checklist.core.net.model.report

data class AuditorParamReport(
    val active: Boolean,
    val businessDirId: Int,
    val email: String,
    val firstName: String,
    val id: Int,
    val lang: String,
    val lastName: String,
    val level: String,
    val login: String
)
