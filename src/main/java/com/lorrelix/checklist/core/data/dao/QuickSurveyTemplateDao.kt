/*
 * Reads, writes and deletes survey template rows, with queries filtered by id, ApplicationType or
 * both. Lookups of one row come as suspend one-shot calls or as a Flow that emits again when the
 * table changes. Name search returns LiveData with favourites first, then sorted by name. Inserts
 * use REPLACE, so saving a template with an existing id overwrites it.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorrelix.checklist.core.model.ApplicationType
import com.lorrelix.checklist.core.model.QuickSurveyTemplate
import com.lorrelix.checklist.core.model.TempQuickSurvey
import kotlinx.coroutines.flow.Flow

@Dao
interface QuickSurveyTemplateDao {

        //region LOCAL ONLY
        @Query("delete from quick_survey_templates where id = :id")
        suspend fun deleteTemplateById(id: String?)

        /**
         * Removes templates of one application type only; rows of other types stay.
         */
        @Query("delete from quick_survey_templates where type = :type")
        suspend fun deleteAll(type: ApplicationType)

        /**
         * Returns whole template rows, not just ids, for each template of the type whose
         * need_update_templates flag is set.
         */
        @Query("select * from quick_survey_templates where need_update_templates = 1 and type = :type")
        suspend fun getNeedsUpdateTemplatesIds(type: ApplicationType): List<QuickSurveyTemplate>

        /**
         * Reads only four columns into TempQuickSurvey. With a null type, "type = null" is never
         * true in SQL, so this query and the ones below return null.
         */
        @Query("select id, type, status, anony from quick_survey_templates where id = :id and type = :type")
        suspend fun getQuickSurvey(id: String, type: ApplicationType?): TempQuickSurvey?

        @Query("select * from quick_survey_templates where id = :id and type = :type")
        fun getQuickSurveyFlow(id: String, type: ApplicationType?): Flow<QuickSurveyTemplate?>

        @Query("select * from quick_survey_templates where id = :id and type = :type")
        suspend fun getQuickSurveySuspend(id: String, type: ApplicationType?): QuickSurveyTemplate?
        //endregion

        //region BASIC OPERATIONS

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        suspend fun insert(item: QuickSurveyTemplate?): Long?

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        suspend fun insertAll(list: List<QuickSurveyTemplate?>?)
        //endregion

        //region HIGHER ORDER OPERATIONS

        @Query("select * from quick_survey_templates where id = :id and type = :type")
        suspend fun getTemplateById(id: String?, type: ApplicationType?): QuickSurveyTemplate?

        @Query("select * from quick_survey_templates where upper(name) like '%' || upper(:query) || '%' and type = :type order by is_favourite desc, name asc")
        fun getTemplatesByName(query: String?, type: ApplicationType?): LiveData<List<QuickSurveyTemplate?>?>?

    //endregion
}
