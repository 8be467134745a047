/*
 * Adapts a checklist DAO for filling in an inspection. One method turns the DAO's stream for a
 * single category into InspectionCategoryInfo, adding the next category id, an optional grade
 * processor and a gallery flag. The other methods forward reads and question writes (answers,
 * need-fix flags, days to fix, comments) to the DAO. Only the comment write also stamps the
 * checklist's last-modified time.
 */
package com.lorrelix.checklist.ui.checklists.repository

import com.lorrelix.checklist.core.data.dao.CompleteChecklistEntitiesDao
import com.lorrelix.checklist.core.model.Inspection
import com.lorrelix.checklist.ui.checklists.repository.model.InspectionCategoryInfo
import com.lorrelix.checklist.ui.checklists.repository.model.InspectionGradeProcessor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class InspectionFillingRepository(
    private val completeChecklistEntitiesDao: CompleteChecklistEntitiesDao
) {

    fun observeInspectionCategory(inspectionId: Long, categoryId: Long): Flow<InspectionCategoryInfo> =
        completeChecklistEntitiesDao.observeInspectionCategory(inspectionId, categoryId)
            .map {
                // A missing category row still produces an emission: an info with every field null
                // and the gallery off, so collectors are not left waiting.
                val info = if (it == null) {
                    InspectionCategoryInfo(
                        category = null,
                        nextCategoryId = null,
                        inspectionGradeProcessor = null,
                        isGalleryAvailable = false
                    )
                } else {
                    InspectionCategoryInfo(
                        category = it,
                        nextCategoryId = completeChecklistEntitiesDao.getNextCategoryId(
                            inspectionId, categoryId, it.category.orderInTemplate
                        ),
                        inspectionGradeProcessor = completeChecklistEntitiesDao.getInspectionGradeProcessor(inspectionId)
                            ?.let { processor -> InspectionGradeProcessor(processor) },
                        isGalleryAvailable = !(completeChecklistEntitiesDao.isGalleryDisabledForChecklist(inspectionId)
                            ?: false)
                    )
                }
                info
            }

    suspend fun getInspectionById(inspectionId: Long): Inspection =
        completeChecklistEntitiesDao.getInspectionById(inspectionId)

    /**
     * The isNotActual flag, the numeric answer and the optional custom answer id go to the DAO
     * together in one call.
     */
    suspend fun setQuestionAnswer(
        checklistId: Long,
        categoryId: Long,
        questionId: Long,
        isNotActual: Boolean,
        answer: Double,
        customAnswerId: Long?
    ) = completeChecklistEntitiesDao.setQuestionAnswer(
        checklistId, categoryId, questionId, isNotActual, answer, customAnswerId
    )

    /**
     * This call flips the current need-fix state, while the next two pass a fixed intent to the
     * DAO.
     */
    suspend fun toggleQuestionNeedFix(
        checklistId: Long,
        categoryId: Long,
        questionId: Long
    ) = completeChecklistEntitiesDao.toggleQuestionNeedFix(checklistId, categoryId, questionId)

    suspend fun notQuestionNeedFix(
        checklistId: Long,
        categoryId: Long,
        questionId: Long
    ) = completeChecklistEntitiesDao.notQuestionNeedFix(checklistId, categoryId, questionId)

    suspend fun questionNeedFix(
        checklistId: Long,
        categoryId: Long,
        questionId: Long
    ) = completeChecklistEntitiesDao.questionNeedFix(checklistId, categoryId, questionId)

    /**
     * A null daysToFix is forwarded unchanged.
     */
    suspend fun setQuestionDaysToFix(
        checklistId: Long,
        categoryId: Long,
        questionId: Long,
        daysToFix: Int?
    ) = completeChecklistEntitiesDao.setDaysToFix(checklistId, categoryId, questionId, daysToFix)

    suspend fun setQuestionComment(
        checklistId: Long,
        categoryId: Long,
        questionId: Long,
        comment: String?
    ) {
        // The current wall-clock millis are written before the comment is saved, so a failed
        // comment write can still leave a newer modified date.
        completeChecklistEntitiesDao._updateChecklistLastModifiedDate(checklistId, System.currentTimeMillis(), 1)
        completeChecklistEntitiesDao.setQuestionComment(checklistId, categoryId, questionId, comment)
    }
}
