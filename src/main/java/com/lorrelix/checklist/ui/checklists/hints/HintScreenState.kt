/*
 * Snapshot of the hint text and photo list the sheet renders.
 */
package com.lorrelix.checklist.ui.checklists.hints

import com.lorrelix.checklist.core.model.PhotoHint

data class HintScreenState(
    val hint: String,
    val photos: List<PhotoHint>
)
