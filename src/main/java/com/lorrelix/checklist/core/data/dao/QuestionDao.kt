/*
 * Reads and updates a checklist's questions, mostly filtered by checklist id and category id, and
 * reports completeness through EXISTS and COUNT queries. Lists come back ordered by the sort
 * column wherever the SQL says so. Blocking, suspend, RxJava Single and Flow variants of the same
 * queries serve different callers. One method writes to question_categories instead of questions.
 */
package com.lorrelix.checklist.core.data.dao

import android.database.Cursor

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lorrelix.checklist.core.model.Question

import io.reactivex.Single

import kotlinx.coroutines.flow.Flow

@Dao
interface QuestionDao {
    /**
     * EXISTS yields 1 or 0, which Room maps to true when any question of the category has
     * has_third_answer set.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM questions WHERE checklist_id=:checklistId AND category_id=:categoryId AND has_third_answer = 1)")
    fun getCategoryThirdAnswerInfo(checklistId: Long, categoryId: Long): Boolean

    /**
     * Same SQL as the one-argument getAllQuestionsWithNeedPhotoIfAnswerNegative.
     */
    @Query("SELECT * FROM questions WHERE need_photo_if_answer_negative = 1 AND checklist_id = :checklistId")
    fun getAllQuestionsWithNeedPhotoIfAnswerNegativeOld(checklistId: Long): Single<List<Question>>

    // Columns of the returned cursor: total, answered
    @Query("SELECT COUNT(*) AS total, SUM(CASE WHEN answer IS NOT NULL THEN 1 ELSE 0 END) AS answered FROM questions WHERE checklist_id=:checklistId AND category_id=:categoryId")
    fun getCategoryAggregatedStatus(checklistId: Long, categoryId: Long): Cursor

    @Query("SELECT * FROM questions WHERE checklist_id=:categoryChecklistId AND category_id=:categoryId ORDER BY `sort` ASC")
    fun getChecklistCategoryQuestions(categoryChecklistId: Long, categoryId: Long): List<Question>

    /**
     * REPLACE makes this an upsert: a row with the same primary key is deleted and the new one
     * inserted. updateQuestionSuspend only changes an existing row and does nothing when none
     * matches.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateQuestion(question: Question)

    @Update
    suspend fun updateQuestionSuspend(question: Question)

    @Query("DELETE FROM questions")
    fun deleteAll()

    @Query("UPDATE questions SET has_photos=:hasPhotos WHERE id=:questionId AND checklist_id=:checklistId")
    fun updateHasPhotos(questionId: Long, checklistId: Long, hasPhotos: Boolean)

    /**
     * Non-null return; getQuestion runs the same query and returns null when no row matches.
     */
    @Query("SELECT * FROM questions WHERE id=:questionId AND checklist_id=:checklistId LIMIT 1")
    fun getQuestionBy(checklistId: Long, questionId: Long): Question

    @Query("SELECT * FROM questions WHERE checklist_id=:categoryChecklistId ORDER BY `sort` ASC")
    fun getChecklistQuestions(categoryChecklistId: Long): List<Question>

    @Query("SELECT * FROM questions WHERE checklist_id=:categoryChecklistId AND category_id=:categoryId ORDER BY `sort` ASC")
    suspend fun getChecklistQuestionsAsync(categoryChecklistId: Long, categoryId: Long): List<Question>

    @Query("SELECT * FROM questions WHERE checklist_id=:categoryChecklistId ORDER BY `sort` ASC")
    suspend fun getChecklistQuestionsAsync(categoryChecklistId: Long): List<Question>

    /**
     * Substring match on title: the query door finds Front door closed. SQLite LIKE ignores ASCII
     * case, and % or _ inside the query act as wildcards. An empty query matches every non-null
     * title.
     */
    @Query("SELECT * FROM questions WHERE checklist_id=:categoryChecklistId AND title LIKE '%' || :query || '%' ORDER BY `sort` ASC")
    suspend fun getChecklistQuestionsLikeName(categoryChecklistId: Long, query: String): List<Question>

    @Query("SELECT * FROM questions WHERE id=:questionId AND checklist_id=:checklistId LIMIT 1")
    suspend fun getQuestion(checklistId: Long, questionId: Long): Question?

    @Query("SELECT questions.* FROM questions INNER JOIN question_answers ON questions.id=question_answers.question_id WHERE question_answers.id=:questionAnswerId LIMIT 1")
    suspend fun getQuestionByQuestionAnswerId(questionAnswerId: Long): Question?

    @Query("SELECT * FROM questions WHERE checklist_id = :checklistId AND is_required = 1 AND is_follow_up = 0")
    suspend fun getAllQuestionsWithAttachmentsRequiredAsync(checklistId: Long): List<Question>

    /**
     * True when no question of the category has a null answer, so an empty category counts as
     * complete.
     */
    @Query("SELECT NOT EXISTS(SELECT 1 FROM questions WHERE checklist_id=:checklistId AND category_id=:categoryId AND answer IS NULL)")
    suspend fun getCategoryComplete(checklistId: Long, categoryId: Long): Boolean

    /**
     * True when any question needs a comment that is null or empty after trimming spaces, or needs
     * attachments while has_attachments is 0. A comment of three spaces therefore counts as empty.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM questions WHERE checklist_id = :checklistId AND ((is_required_comment = 1 AND trim(coalesce(comment,'')) = '') OR (is_required_attachments = 1 AND has_attachments = 0)) LIMIT 1)")
    fun hasChecklistEmptyRequiredComments(checklistId: Long): Boolean

    /**
     * Counts every question of the checklist across all categories.
     */
    @Query("SELECT COUNT(*) FROM questions WHERE checklist_id=:checklistId")
    suspend fun getCountCategory(checklistId: Long): Int

    /**
     * Returns the answered questions of the category; the count is the size of the list.
     */
    @Query("SELECT * FROM questions WHERE checklist_id=:checklistId AND category_id=:categoryId AND answer IS NOT NULL")
    suspend fun getCountCategoryComplete(checklistId: Long, categoryId: Long): List<Question>

    /**
     * Returns required questions that have no row in question_answers; the correlated lookup
     * matches on question id only.
     */
    @Query("SELECT * FROM questions WHERE checklist_id=:checklistId AND is_required = 1 AND NOT EXISTS(SELECT id FROM question_answers WHERE questions.id=question_answers.question_id)")
    fun getChecklistRequiredUnansweredQuestions(checklistId: Long): List<Question>

    @Query("SELECT * FROM questions WHERE checklist_id=:checklistId AND is_required = 1 AND NOT EXISTS(SELECT id FROM question_answers WHERE questions.id=question_answers.question_id)")
    suspend fun getChecklistRequiredUnansweredQuestionsAsync(checklistId: Long): List<Question>

    /**
     * Setting needRepair to false clears repair_date and repair_user_name; true leaves both
     * columns as they are.
     */
    @Query("UPDATE questions SET is_required_repair = :needRepair, repair_date = CASE WHEN :needRepair = 0 THEN NULL ELSE repair_date END, repair_user_name = CASE WHEN :needRepair = 0 THEN NULL ELSE repair_user_name END WHERE checklist_id = :checklistId AND id = :questionId")
    suspend fun setQuestionRepairState(checklistId: Long, questionId: Long, needRepair: Boolean)

    /**
     * Passing null stores NULL in custom_answer_id.
     */
    @Query("UPDATE questions SET custom_answer_id=:customAnswerId WHERE id=:questionId AND checklist_id=:checklistId")
    suspend fun setCustomAnswer(checklistId: Long, questionId: Long, customAnswerId: Long?)

    @Query("UPDATE questions SET answer=:answer, is_non_actual=:isNonActual WHERE id=:questionId AND checklist_id=:checklistId")
    suspend fun setAnswerNonActual(checklistId: Long, questionId: Long, isNonActual: Boolean, answer: Double)

    /**
     * Writes to question_categories, not questions, setting is_click_scroll to 1 for the category.
     */
    @Query("UPDATE question_categories SET is_click_scroll = 1 WHERE checklist_id=:checklistId AND category_id=:categoryId")
    fun setIsClickScroll(checklistId: Long, categoryId: Long)

    /**
     * Single form of getAllQuestionsWithAttachmentsRequiredAsync; the next method adds a category
     * filter.
     */
    @Query("SELECT * FROM questions WHERE checklist_id = :checklistId AND is_required = 1 AND is_follow_up = 0")
    fun getAllQuestionsWithAttachmentsRequired(checklistId: Long): Single<List<Question>>

    @Query("SELECT * FROM questions WHERE checklist_id = :checklistId AND is_required = 1 AND is_follow_up = 0 AND category_id = :categoryId")
    fun getAllQuestionsWithAttachmentsRequiredCategory(checklistId: Long, categoryId: Long): Single<List<Question>>

    @Query("SELECT * FROM questions WHERE need_photo_if_answer_negative = 1 AND checklist_id = :checklistId")
    fun getAllQuestionsWithNeedPhotoIfAnswerNegative(checklistId: Long): Single<List<Question>>

    @Query("SELECT * FROM questions WHERE need_photo_if_answer_negative = 1 AND checklist_id = :checklistId AND category_id = :categoryId")
    fun getAllQuestionsWithNeedPhotoIfAnswerNegative(checklistId: Long, categoryId: Long): Single<List<Question>>

    /**
     * Room re-runs the query and emits a new list whenever the questions table changes; the rows
     * are not ordered.
     */
    @Query("SELECT * FROM questions WHERE checklist_id = :checklistId")
    fun observeChecklistQuestions(checklistId: Long): Flow<List<Question>>


}
