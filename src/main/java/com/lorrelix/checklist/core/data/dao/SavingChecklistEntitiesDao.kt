/*
 * Writes a whole downloaded checklist, meaning the checklist row and every list of dependent rows,
 * to the database in a single call. saveAllChecklistEntities is the entry point: it calls the nine
 * insert methods one after another inside one Room transaction, so either every row is stored or,
 * if any insert throws, none are. The insert methods are still public on the interface, but
 * calling them one by one gives no such all-or-nothing guarantee.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import com.lorrelix.checklist.core.model.CatalogAttributes
import com.lorrelix.checklist.core.model.Category
import com.lorrelix.checklist.core.model.Checklist
import com.lorrelix.checklist.core.model.ChecklistCategoryCriterion
import com.lorrelix.checklist.core.model.ChecklistCriterion
import com.lorrelix.checklist.core.model.PhotoHint
import com.lorrelix.checklist.core.model.Question
import com.lorrelix.checklist.core.model.QuestionApplicationLabel
import com.lorrelix.checklist.core.model.QuestionPossibleCustomAnswer

@Dao
interface SavingChecklistEntitiesDao {

    /**
     * Runs as one transaction, so an exception from any insert rolls back the inserts this call
     * has already made. Empty lists are allowed and write nothing to that table.
     */
    @Transaction
    suspend fun saveAllChecklistEntities(
        checklist: Checklist,
        categories: List<Category>,
        questions: List<Question>,
        photoHints: List<PhotoHint>,
        labels: List<QuestionApplicationLabel>,
        customAnswers: List<QuestionPossibleCustomAnswer>,
        checklistCriteria: List<ChecklistCriterion>,
        checklistCategoryCriteria: List<ChecklistCategoryCriterion>,
        catalogAttributes: List<CatalogAttributes>,

    ) {
        // Сохраняем по порядку
        _insertChecklist(checklist)
        _insertCategories(categories)
        _insertQuestions(questions)
        _insertPhotoHints(photoHints)
        _insertLabels(labels)
        _insertCustomAnswers(customAnswers)
        _insertChecklistCriteria(checklistCriteria)
        _insertChecklistCategoryCriteria(checklistCategoryCriteria)
        _insertCatalogAttributes(catalogAttributes)

    }

    /**
     * REPLACE removes a row whose key already exists and writes the new one, so saving the same
     * checklist again overwrites the stored values instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun _insertChecklist(checklist: Checklist)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun _insertCategories(categories: List<Category>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun _insertQuestions(question: List<Question>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun _insertPhotoHints(photoHints: List<PhotoHint>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun _insertLabels(labels: List<QuestionApplicationLabel>)

    /**
     * Unlike the other inserts, IGNORE keeps an already stored custom answer and silently skips an
     * incoming row with the same key, so saving again does not overwrite existing values.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun _insertCustomAnswers(customAnswers: List<QuestionPossibleCustomAnswer>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun _insertChecklistCriteria(criteria: List<ChecklistCriterion>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun _insertChecklistCategoryCriteria(criteria: List<ChecklistCategoryCriterion>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun _insertCatalogAttributes(catalogAttributes: List<CatalogAttributes>)

}
