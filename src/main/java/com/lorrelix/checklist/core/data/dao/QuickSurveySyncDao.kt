/*
 * Writes a downloaded set of survey questions and their related rows into the local database in
 * one step. The underscore methods are plain Room inserts and one flag update, and syncQuestions
 * runs all six inside a single transaction. Every insert uses REPLACE, so a row whose primary key
 * already exists is deleted and written again with the new values. This lets the same batch be
 * applied more than once.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lorrelix.checklist.core.model.QuickSurveyCondition
import com.lorrelix.checklist.core.model.QuickSurveyHintFile
import com.lorrelix.checklist.core.model.QuickSurveyPossibleAnswer
import com.lorrelix.checklist.core.model.QuickSurveyQuestion
import com.lorrelix.checklist.core.model.QuickSurveyQuestionConditionType

/**
 * DAO для синхронизации опросников (quick surveys)
 */
@Dao
interface QuickSurveySyncDao {

    //region BASIC OPERATIONS

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun _insertAllQuestions(list: List<QuickSurveyQuestion>?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun _insertAllPossibleAnswers(list: List<QuickSurveyPossibleAnswer>?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun _insertAllHintFiles(list: List<QuickSurveyHintFile>?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun _insertAllConditions(list: List<QuickSurveyCondition>?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun _insertAllConditionTypes(list: List<QuickSurveyQuestionConditionType>?)

    /**
     * Sets need_update_questions on each template whose id is in the list. Ids with no row are
     * skipped, and an empty list updates nothing.
     */
    @Query(
        "update quick_survey_templates " +
        "set need_update_questions = :needUpdateQuestions " +
        "where id in (:ids)"
    )
    suspend fun _updateNeedUpdateQuestions(ids: List<String>, needUpdateQuestions: Boolean)
    //endregion

    //region HIGHER ORDER OPERATIONS

    @Transaction
    suspend fun syncQuestions(
        questions: List<QuickSurveyQuestion>,
        possibleAnswers: List<QuickSurveyPossibleAnswer>,
        hintFiles: List<QuickSurveyHintFile>,
        conditions: List<QuickSurveyCondition>,
        templateIds: List<String>,
        conditionTypes: List<QuickSurveyQuestionConditionType>,
        needUpdateQuestions: Boolean) {
            // @Transaction makes the five inserts and the flag update commit together. If any one
            // throws, all of them roll back and the flags keep their old values.
            _insertAllQuestions(questions)
            _insertAllPossibleAnswers(possibleAnswers)
            _insertAllHintFiles(hintFiles)
            _insertAllConditions(conditions)
            _insertAllConditionTypes(conditionTypes)
            _updateNeedUpdateQuestions(templateIds, needUpdateQuestions)
    }
    //endregion
}
