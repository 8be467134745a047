/*
 * Stores grade conditions for survey templates and reads back all conditions linked to one
 * template id. Inserts use REPLACE, so a condition with an existing primary key is overwritten. A
 * null templateId matches no rows and gives an empty list.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorrelix.checklist.core.model.QuickSurveyTemplateGradeCondition

@Dao
interface QuickSurveyTemplateGradeConditionDao {

    //region LOCAL ONLY
    @Query("select * from quick_survey_template_grade_conditions where template_id = :templateId")
    suspend fun getSurveyTemplateGradeCondition(templateId: String?): List<QuickSurveyTemplateGradeCondition>
    //endregion

    //region BASIC OPERATIONS

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: QuickSurveyTemplateGradeCondition?): Long?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<QuickSurveyTemplateGradeCondition?>?)
    //endregion
}
