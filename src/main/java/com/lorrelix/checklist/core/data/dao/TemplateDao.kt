/*
 * Room data access for the template table, covering a full replace of all templates, lookups by id
 * and reads of a template's gradeProcessorType, either directly or through a checklist that uses
 * it. deleteAndSave clears the table and reinserts it in one transaction, and the search query
 * feeds LiveData that emits again when the table changes.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lorrelix.checklist.core.model.Template
import com.lorrelix.checklist.core.model.TemplateWithCategory
import io.reactivex.Single

@Dao
abstract class TemplateDao {

    @Transaction
    open suspend fun deleteAndSave(templates: List<Template>) {
        // Deleting first means templates missing from the new list are dropped rather than kept.
        this.deleteAll()

        insertAll(templates)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(templates: List<Template>)

    /**
     * Ordered newest first by createdAt.
     */
    @Transaction
    @Query("SELECT * FROM template ORDER BY createdAt DESC")
    abstract fun getTemplatesForPlanning(): List<Template>

    // A null search returns every template
    @Transaction
    @Query(
        """
        SELECT * FROM template 
        WHERE :search IS NULL OR title LIKE '%' || :search || '%'
        ORDER BY createdAt DESC 
    """
    )
    /**
     * For a search of "sale" the pattern becomes %sale%, which matches any title containing it; a
     * % or _ inside the search text also acts as a wildcard.
     */
    abstract fun getTemplatesForPlanning(search: String? = null): LiveData<List<TemplateWithCategory>>

    @Query("DELETE FROM template")
    abstract suspend fun deleteAll()

    /**
     * Blocking read of one row; getTemplateByIdAsync runs the same query as a suspend call.
     */
    @Query("SELECT * FROM template WHERE templateId = :id")
    abstract fun getTemplateById(id: Long): Template

    @Query("SELECT * FROM template WHERE templateId = :id")
    abstract suspend fun getTemplateByIdAsync(id: Long): Template

    /**
     * Returns null when no template has that id or its gradeProcessorType is null.
     */
    @Query("SELECT gradeProcessorType FROM template WHERE templateId = :id LIMIT 1")
    abstract fun getGradeProcessor(id: Long): String?

    @Query("SELECT t.gradeProcessorType FROM template t JOIN checklist c ON c.checklistTemplateId = t.templateId WHERE c.checklistId = :checklistId LIMIT 1")
    abstract suspend fun getGradeProcessorByChecklist(checklistId: Long): String?

    @Query("SELECT gradeProcessorType FROM template WHERE templateId = :id LIMIT 1")
    abstract suspend fun getGradeProcessorAsync(id: Long): String?

    @Query("SELECT t.gradeProcessorType FROM template t JOIN checklist c ON c.checklistTemplateId = t.templateId WHERE c.checklistId = :checklistId LIMIT 1")
    abstract fun getGradeProcessorByChecklistLegacy(checklistId: Long): Single<String>
}
