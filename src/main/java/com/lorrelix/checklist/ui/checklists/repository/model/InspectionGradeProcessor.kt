/*
 * Gives a String its own type; as an inline value class it is usually stored as the bare String.
 */
package com.lorrelix.checklist.ui.checklists.repository.model

@JvmInline
value class InspectionGradeProcessor(val value: String)
