/*
 * Carries the history answers that the server returns for one checklist, and flattens them into
 * HistoryQuestionLiteDb rows tagged with the caller's template and shop ids.
 */
package com.lorrelix.checklist.core.net.model

import com.lorrelix.checklist.core.model.HistoryQuestion
import com.lorrelix.checklist.core.model.HistoryQuestionLiteDb

data class HistoryQuestionLiteResponse(val checklistId: Long, val lastModified: Long, val questions: List<HistoryQuestion>?){
    companion object{
        @JvmStatic
        fun mapToHqLiteDb(response: HistoryQuestionLiteResponse, templateId:Long, shopId:Long): List<HistoryQuestionLiteDb>{
            val result = mutableListOf<HistoryQuestionLiteDb>()
            // Returns an empty list when questions is null or when checklistId or lastModified is
            // zero, so rows are never built with a missing key.
            if(response.questions != null && response.checklistId != 0L && response.lastModified != 0L){
                for (question in response.questions){
                    // Each row copies the question's id and answer fields and adds the
                    // response-level checklistId and lastModified.
                    result.add(HistoryQuestionLiteDb(question.id, response.checklistId, response.lastModified, templateId, shopId, question.acceptedByDirector, question.change, question.answer, question.isNotActualValue))
                }
            }
            return result
        }
    }
}
