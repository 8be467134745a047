/*
 * Stores question history rows keyed by template and shop, and reads them by template and shop or
 * by checklist and question. replace swaps every row of one template/shop pair for a new list
 * inside a transaction, using deleteByTemplateAndShop and then insert.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lorrelix.checklist.core.model.HistoryQuestionLiteDb

@Dao
interface HistoryQuestionLiteDao {

    /**
     * Returns the row id of each inserted record, in input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(records: List<HistoryQuestionLiteDb>): List<Long>

    /**
     * Returns the number of rows deleted.
     */
    @Query("DELETE FROM HistoryQuestionLiteDb where templateId = :templateId and shopId = :shopId")
    fun deleteByTemplateAndShop(templateId: Long, shopId: Long): Int

    @Query("SELECT * FROM HistoryQuestionLiteDb where templateId = :templateId and shopId = :shopId")
    fun getByTemplateAndShop(templateId: Long, shopId: Long): HistoryQuestionLiteDb

    /**
     * Nullable, so a missing pair gives null.
     */
    @Query("SELECT * FROM HistoryQuestionLiteDb where checklistId = :checklistId and question = :questionId")
    fun getByChecklistAndQuestion(checklistId: Long, questionId: Long): HistoryQuestionLiteDb?

    @Transaction
    fun replace(
        templateId: Long,
        shopId: Long,
        records: List<HistoryQuestionLiteDb>
    ): List<Long> {
        // Deleting first removes rows of that pair that are absent from records; the transaction
        // rolls back the delete if the insert fails.
        deleteByTemplateAndShop(templateId, shopId)
        return insert(records)
    }

    @Query("DELETE FROM HistoryQuestionLiteDb")
    fun deleteAll()
}
