/*
 * Room data-access interface for the checklists table, offering partial-column reads, photo
 * permission flags, caller-built raw searches, status and timestamp updates and deletes, many in
 * both blocking and suspend forms. Reactive variants return Flow, LiveData, a paging
 * DataSource.Factory or an RxJava Maybe, and Room re-runs them when an observed table changes.
 * Inspection reads go through underscore-prefixed generated queries and then through
 * _filterInspectionEntitiesByChecklistId, so callers should use observeInspection and
 * getInspection rather than the raw versions.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery

import com.lorrelix.checklist.core.model.Checklist
import com.lorrelix.checklist.core.model.ChecklistWithTemplateCategory
import com.lorrelix.checklist.core.model.Inspection
import com.lorrelix.checklist.core.model.TemplateCategoryEntity as TemplateCategory
import com.lorrelix.checklist.core.net.State

import io.reactivex.Maybe

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Dao
interface ChecklistsDao {
    /**
     * Only the five listed columns come from the row, so the other Checklist fields are not
     * loaded; writing this object back through updateChecklist would store those unloaded values
     * over the row.
     */
    @Query("SELECT statement_level, status, support_comment_enable, planStartDate, num_id FROM checklists WHERE id = :id")
    fun getChecklist(id: Long): Checklist

    /**
     * Full row, re-emitted whenever the checklists table changes, not only when this id changes.
     */
    @Query("SELECT * FROM checklists WHERE id = :id")
    fun observeChecklist(id: Long): Flow<Checklist>

    /**
     * Reads more columns than getChecklist (statement_point and both photo prohibition flags) and
     * returns null when no row has this id.
     */
    @Query("SELECT statement_level, statement_point, status, support_comment_enable, planStartDate, photos_prohibited, photos_fixed_prohibited, num_id FROM checklists WHERE id = :id")
    suspend fun getChecklistAsync(id: Long): Checklist?

    @Query("SELECT photos_prohibited FROM checklists WHERE id = :checklistId")
    fun isLoadPhotoInCheckProhibited(checklistId: Long): Boolean

    /**
     * Blocking and suspend readers of the same column; isLoadPhotoFromGalleryMobile below follows
     * the same pairing.
     */
    @Query("SELECT photos_fixed_prohibited FROM checklists WHERE id = :checklistId")
    fun isLoadPhotoInFixedProhibited(checklistId: Long): Boolean

    @Query("SELECT photos_fixed_prohibited FROM checklists WHERE id = :checklistId")
    suspend fun isLoadPhotoInFixedProhibitedAsync(checklistId: Long): Boolean

    @Query("SELECT photos_from_gallery_mobile FROM checklists WHERE id = :checklistId")
    fun isLoadPhotoFromGalleryMobile(checklistId: Long): Boolean

    @Query("SELECT photos_from_gallery_mobile FROM checklists WHERE id = :checklistId")
    suspend fun isLoadPhotoFromGalleryMobileASync(checklistId: Long): Boolean

    /**
     * The caller builds the SQL, and its result columns must fit ChecklistWithTemplateCategory;
     * observedEntities names the only tables whose writes make the Flow emit again.
     */
    @RawQuery(observedEntities = [Checklist::class, TemplateCategory::class])
    fun observeChecklistByQuery(query: SupportSQLiteQuery): Flow<List<ChecklistWithTemplateCategory>>

    /**
     * Paging source: each change to the observed tables invalidates the current DataSource and the
     * factory builds a new one.
     */
    @RawQuery(observedEntities = [Checklist::class, TemplateCategory::class])
    fun searchChecklistsAsDataSource(query: SupportSQLiteQuery): DataSource.Factory<Int, ChecklistWithTemplateCategory>

    /**
     * One-shot form of the same caller-built query.
     */
    @RawQuery(observedEntities = [Checklist::class, TemplateCategory::class])
    suspend fun getChecklistByQuery(query: SupportSQLiteQuery): List<ChecklistWithTemplateCategory>

    /**
     * Loads the inspection graph unfiltered and emits null when no row matches; use
     * observeInspection instead.
     */
    @Query("SELECT * FROM checklists WHERE id = :id")
    fun _observeInspection(id: Long): Flow<Inspection?>

    /**
     * Copies the inspection, keeping every category but dropping questions whose
     * question.checklistId differs from id, and in kept questions dropping local attachments of
     * other checklists; with id 5, a category holding questions for checklists 5 and 7 keeps only
     * the first, and may end with an empty list. Null in gives null out.
     */
    @Deprecated("Room не может в Relation по нескольким полям, тут выбрасываем лишние сущности, не относящиеся к чеклисту по id")
    fun _filterInspectionEntitiesByChecklistId(
        id: Long,
        inspection: Inspection?
    ): Inspection? = inspection?.copy(
        categories = inspection.categories.map { category ->
            category.copy(
                questions = category.questions
                    .filter { it.question.checklistId == id }
                    .map { question ->
                        question.copy(
                            attachmentsLocalNotVideos = question.attachmentsLocalNotVideos
                                .filter { it.checklistId == id }
                        )
                    }
            )
        }
    )

    /**
     * Filtering runs on every emission of the raw Flow.
     */
    fun observeInspection(id: Long): Flow<Inspection?> =
        _observeInspection(id).map { inspection ->
            _filterInspectionEntitiesByChecklistId(id, inspection)
        }

    /**
     * One-shot read that getInspection passes through the same filter.
     */
    @Query("SELECT * FROM checklists WHERE id = :id")
    suspend fun _getInspection(id: Long): Inspection?

    suspend fun getInspection(id: Long): Inspection? =
        _filterInspectionEntitiesByChecklistId(id, _getInspection(id))

    /**
     * Matches by primary key and returns the number of rows changed, so 0 means no stored row had
     * that key.
     */
    @Update
    fun updateChecklist(checklist: Checklist): Int

    @Update
    suspend fun updateChecklistAsync(checklist: Checklist): Int

    /**
     * Deletes by primary key; a checklist not stored is a no-op.
     */
    @Delete
    fun deleteChecklist(checklist: Checklist)

    /**
     * last_modified_at holds milliseconds, so it is divided by 1000 (86_400_000 becomes 86_400
     * seconds) before being read as local time; day, month (1 to 12) and four-digit year are
     * compared separately as integers.
     */
    @Query("SELECT * FROM checklists WHERE " +
            "CAST(strftime('%d', last_modified_at / 1000, 'unixepoch', 'localtime') AS INTEGER) = :saveDay AND " +
            "CAST(strftime('%m', last_modified_at / 1000, 'unixepoch', 'localtime') AS INTEGER) = :saveMon AND " +
            "CAST(strftime('%Y', last_modified_at / 1000, 'unixepoch', 'localtime') AS INTEGER) = :saveYear")
    fun getChecklistsInfoForOneDay(saveDay: Int, saveMon: Int, saveYear: Int): MutableList<Checklist>

    /**
     * Takes raw strings rather than State; an empty list matches no rows.
     */
    @Query("DELETE FROM checklists WHERE status IN (:statusName)")
    fun deleteByStatusName(statusName: List<String>)

    /**
     * A rolling 24-hour window, not a calendar day: strftime('%s','now') gives seconds, times 1000
     * gives milliseconds, minus 86_400_000; rows with status 1 or 6 are excluded.
     */
    @Query("SELECT COUNT(*) FROM checklists where status not in (1,6) and last_modified_at > (strftime('%s','now')*1000 - 24*60*60*1000)")
    fun getCountCheckListToday(): LiveData<Long>

    /**
     * Null when no row has this id.
     */
    @Query("SELECT status FROM checklists WHERE  id = :id")
    fun getChecklistStatus(id: Long): State?

    @Query("UPDATE checklists SET status = :status WHERE id = :checklistId")
    suspend fun changeStatus(checklistId: Long, status: State)

    /**
     * Blocking and suspend forms of the same delete by id.
     */
    @Query("DELETE FROM checklists WHERE id = :checklistId")
    fun deleteChecklistBy(checklistId: Long)

    @Query("DELETE FROM checklists WHERE id = :checklistId")
    suspend fun deleteChecklistSuspend(checklistId: Long)

    /**
     * Loads the whole table into memory.
     */
    @Query("SELECT * FROM checklists")
    fun getChecklists(): MutableList<Checklist>

    @Query("SELECT * FROM checklists")
    suspend fun getChecklistsSuspend(): List<Checklist>

    /**
     * LiveData re-emits the count whenever the checklists table changes.
     */
    @Query(
        "SELECT COUNT(id) FROM checklists WHERE status IN (:statuses)"
    )

    fun getChecklistsCountByStatuses(statuses: List<State>): LiveData<Int>

    /**
     * COUNT always yields one row, so the Maybe emits a value rather than completing empty.
     */
    @Query("SELECT COUNT(id) FROM checklists WHERE status IN (:statuses)")
    fun getChecklistsCountSingle(statuses: List<State>): Maybe<Int>


    /**
     * The date is stored as given; the query checks no format.
     */
    @Query("UPDATE checklists SET planStartDate = :date WHERE id = :checklistId")
    fun setChecklistStartDate(checklistId: Long, date: String)

    @Query("UPDATE checklists SET comment = :comment WHERE id = :checklistId")
    suspend fun updateChecklistComment(checklistId: Long, comment: String)

    /**
     * Sets the timestamp and sync status in one statement; the blocking twin below and
     * CompleteChecklistEntitiesDao._updateChecklistLastModifiedDate run the same UPDATE.
     */
    @Query("UPDATE checklists SET last_modified_at = :lastModifiedAt, synchronizing_status = :syncStatus WHERE id = :checklistId")
    suspend fun updateChecklistModifiedDate(checklistId: Long, lastModifiedAt: Long, syncStatus: Int)

    @Query("UPDATE checklists SET last_modified_at = :lastModifiedAt, synchronizing_status = :syncStatus WHERE id = :checklistId")
    fun updateChecklistModifiedDateSync(checklistId: Long, lastModifiedAt: Long, syncStatus: Int)

}
