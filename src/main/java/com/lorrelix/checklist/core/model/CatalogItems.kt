/*
 * Immutable summary of one category, with counts of given and ungiven answers, violations, all and
 * marked questions, and a nullable grade.
 */
package com.lorrelix.checklist.core.model

data class CatalogItems(
    val id: Long,
    val name: String,
    val complete: Boolean,
    val answerGiven: Int,
    val answerNotGiven: Int,
    val violations: Int,
    val grade: Float?,
    val gradeProcessor: String?,
    val isWeighted: Boolean,
    val allQuestion : Int,
    val marked : Int
) : CategoryAdapterModelUI
