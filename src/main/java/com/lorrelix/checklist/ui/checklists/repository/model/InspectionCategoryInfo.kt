/*
 * Carries an optional category, the next category's id, an optional grade processor and a
 * gallery-availability flag.
 */
package com.lorrelix.checklist.ui.checklists.repository.model

import com.lorrelix.checklist.core.model.InspectionCategory

data class InspectionCategoryInfo(
    val category: InspectionCategory?,
    val nextCategoryId: Long?,
    val inspectionGradeProcessor: InspectionGradeProcessor?,
    val isGalleryAvailable: Boolean,
)
