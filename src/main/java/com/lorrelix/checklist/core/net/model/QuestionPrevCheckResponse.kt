/*
 * Server response holding one HistoryQuestion, with its checklist id, lastModified and finishDate
 * values.
 */
package com.lorrelix.checklist.core.net.model

import com.lorrelix.checklist.core.model.HistoryQuestion

data class QuestionPrevCheckResponse(val checklistId: Long, val lastModified: Long, val finishDate: Long, val question: HistoryQuestion)
