/*
 * Room data-access interface for answering and marking an inspection's questions and for moving
 * between its categories. Each per-question write targets one inspectionQuestions row by the
 * checklist_id, category_id and question_id triple. setQuestionAnswer also stamps the owning
 * checklist's last_modified_at and synchronizing_status in the same transaction.
 * observeInspectionCategory wraps a raw Flow and narrows its questions to the requested category.
 * getNextCategoryId picks the next unfinished category by display order.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.lorrelix.checklist.core.model.Inspection
import com.lorrelix.checklist.core.model.InspectionCategory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Dao
interface CompleteChecklistEntitiesDao {

    /**
     * Reads the inspections table.
     */
    @Query("SELECT * FROM inspections WHERE id = :inspectionId")
    suspend fun getInspectionById(inspectionId: Long): Inspection

    /**
     * Returns the raw categories column text, null when the column is null.
     */
    @Query("SELECT categories FROM inspections WHERE id = :inspectionId")
    suspend fun getInspectionGradeProcessor(inspectionId: Long): String?

    @Query("SELECT * FROM InspectionCategories WHERE id = :categoryId AND inspectionId = :inspectionId")
    fun _observeInspectionCategory(inspectionId: Long, categoryId: Long): Flow<InspectionCategory?>

    // Room не умеет Relation по нескольким полям, поэтому лишние вопросы отбрасываются по checklistId и categoryId
    fun observeInspectionCategory(inspectionId: Long, categoryId: Long): Flow<InspectionCategory?> =
        _observeInspectionCategory(inspectionId, categoryId).map { category ->
            category?.copy(
                questions = category.questions.filter {
                    // With inspectionId 5 and categoryId 2, a question with checklistId 5 and
                    // categoryId 3 is dropped; a null category passes through as null.
                    it.question.checklistId == inspectionId && it.question.categoryId == categoryId
                }
            )
        }

    /**
     * Picks another category of the same inspection that still has unanswered questions, in
     * display order starting at the current position; with current order 3, an unfinished sibling
     * at order 3 wins over one at 4. Categories earlier than the current order are never returned,
     * so there is no wrap-around, and null means none is left.
     */
    @Query("SELECT id FROM inspection_categories WHERE " +
            "inspection_id = :inspectionId AND " +
            "id != :categoryId AND " +
            "question_count > inspection_answered_questions_count AND " +
            "order_in_view >= :currentOrderInTemplate " +
            "ORDER BY order_in_view LIMIT 1")
    suspend fun getNextCategoryId(
        inspectionId: Long,
        categoryId: Long,
        currentOrderInTemplate: Int
    ): Long?

    @Query("UPDATE checklists SET last_modified_at = :lastModifiedAt, synchronizing_status = :syncStatus WHERE id = :checklistId")
    suspend fun _updateChecklistLastModifiedDate(
        checklistId: Long,
        lastModifiedAt: Long,
        syncStatus: Int
    )

    /**
     * A null customAnswerId stores NULL; setQuestionAnswer calls this and then stamps the
     * checklist.
     */
    @Transaction
    @Query(
        "UPDATE inspectionQuestions " +
                "SET " +
                "is_not_actual = :isNotActual, " +
                "answer = :answer, " +
                "custom_answer_id = :customAnswerId" +
                " WHERE " +
                "inspectionQuestions.checklist_id = :checklistId AND " +
                "inspectionQuestions.category_id = :categoryId AND " +
                "inspectionQuestions.question_id  = :questionId"
    )
    suspend fun _setQuestionAnswer(
        checklistId: Long,
        categoryId: Long,
        questionId: Long,
        isNotActual: Boolean,
        answer: Double,
        customAnswerId: Long?
    )

    /**
     * Both updates share one transaction, so a failure rolls both back; if no question row
     * matches, the timestamp is still written. The time is milliseconds, matching what
     * ChecklistsDao divides by 1000.
     */
    @Transaction
    suspend fun setQuestionAnswer(
        checklistId: Long,
        categoryId: Long,
        questionId: Long,
        isNotActual: Boolean,
        answer: Double,
        customAnswerId: Long?
    ) {
        _setQuestionAnswer(checklistId, categoryId, questionId, isNotActual, answer, customAnswerId)
        _updateChecklistLastModifiedDate(
            checklistId = checklistId,
            lastModifiedAt = System.currentTimeMillis(),
            syncStatus = 1
        )
    }

    /**
     * Marks the question as needing a fix and clears ready_fix; notQuestionNeedFix resets all
     * three columns to 0.
     */
    @Transaction
    @Query(
        "UPDATE inspectionQuestions " +
                "SET " +
                "question_status = 1, " +
                "need_fix = 1, " +
                "ready_fix = 0" +
                " WHERE " +
                "inspectionQuestions.checklist_id = :checklistId AND " +
                "inspectionQuestions.category_id = :categoryId AND " +
                "inspectionQuestions.question_id  = :questionId"
    )
    suspend fun questionNeedFix(checklistId: Long, categoryId: Long, questionId: Long)

    @Transaction
    @Query(
        "UPDATE inspectionQuestions " +
                "SET " +
                "comment =:comment" +
                " WHERE " +
                "inspectionQuestions.question_id  = :questionId " +
                " AND category_id = :categoryId" +
                " AND checklist_id = :checklistId"
    )
    /**
     * A null comment stores NULL.
     */
    suspend fun setQuestionComment(checklistId: Long, categoryId: Long, questionId: Long, comment: String?)

    /**
     * SET uses the old row values. ready=1 gives ready 0. Otherwise ready becomes (need_fix = 1):
     * need=1, ready=0 gives ready 1. need_fix ends as 1 only when ready_fix was 1.
     */
    @Transaction
    @Query("UPDATE " +
            "inspectionQuestions " +
            "SET " +
            "ready_fix = CASE WHEN ready_fix = 1 THEN 0 ELSE need_fix = 1 END, " +
            "need_fix = CASE WHEN ready_fix = 1 THEN 1 ELSE 0 END " +
            "WHERE " +
            "inspectionQuestions.question_id = :questionId AND " +
            "inspectionQuestions.category_id = :categoryId AND " +
            "inspectionQuestions.checklist_id = :checklistId")
    /**
     * As (need_fix, ready_fix): (1,0) becomes (0,1), (0,1) becomes (1,0), (1,1) becomes (1,0) and
     * (0,0) stays (0,0); question_status is not touched.
     */
    suspend fun toggleQuestionNeedFix(checklistId: Long, categoryId: Long, questionId: Long)

    @Transaction
    @Query("UPDATE " +
            "inspectionQuestions " +
            "SET " +
            "daysToFix = :daysToFix " +
            "WHERE " +
            "inspectionQuestions.question_id = :questionId AND " +
            "inspectionQuestions.category_id = :categoryId AND " +
            "inspectionQuestions.checklist_id = :checklistId")
    /**
     * A null daysToFix stores NULL.
     */
    suspend fun setDaysToFix(checklistId: Long, categoryId: Long, questionId: Long, daysToFix: Int?)

    /**
     * Reads photos_prohibited, the same column as ChecklistsDao.isLoadPhotoInCheckProhibited, not
     * photos_from_gallery_mobile.
     */
    @Transaction
    @Query("SELECT photos_prohibited FROM checklists WHERE id = :checklistId")
    suspend fun isGalleryDisabledForChecklist(checklistId: Long): Boolean

    @Transaction
    @Query(
        "UPDATE inspectionQuestions " +
                "SET " +
                "question_status = 0, " +
                "need_fix = 0, " +
                "ready_fix = 0" +
                " WHERE " +
                "inspectionQuestions.checklist_id = :checklistId AND " +
                "inspectionQuestions.category_id = :categoryId AND " +
                "inspectionQuestions.question_id  = :questionId"
    )
    /**
     * Reverses questionNeedFix, setting question_status, need_fix and ready_fix to 0.
     */
    suspend fun notQuestionNeedFix(checklistId: Long, categoryId: Long, questionId: Long)
}
