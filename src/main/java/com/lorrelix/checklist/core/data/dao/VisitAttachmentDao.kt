/*
 * Saves a batch of visits and their attachments in one transaction and links each attachment to
 * its local visit. Attachments arrive carrying a remote visit id. After the visits are inserted,
 * the inactive visits are read back, and each attachment takes the local visitId of the visit
 * whose remoteId matches.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lorrelix.checklist.core.model.AttachmentVisit
import com.lorrelix.checklist.core.model.AttachmentVisit.AttachmentWithRemoteVisitId
import com.lorrelix.checklist.core.model.Visit

@Dao
abstract class VisitAttachmentDao {

    @Transaction
    open fun insertVisitWithAttachments(
        visits: List<Visit>,
        attachments: List<AttachmentWithRemoteVisitId>,
        clearNonLocal: Boolean
    ) {

        // Removes inactive visits that have no attachment with a localPath, so visits that still
        // own local files survive.
        if (clearNonLocal) clearAllExceptLocal()

        // Visits are inserted before the lookup so that their generated visitIds exist.
        insertAllVisits(visits)
        val inactive = getInactiveVisits()

        attachments.forEach {
            // For an attachment with remoteVisitId 42, the inactive visit whose remoteId is 42
            // supplies its visitId; if none matches, the attachment keeps its previous visitId.
            val visit = inactive.firstOrNull({ inactiveVisit ->
                inactiveVisit.remoteId == it.remoteVisitId
            })
            visit?.let { found ->
                it.attachment.visitId = found.visitId
            }
        }
        insertAllAttachments(attachments.map { it.attachment })
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAllAttachments(attachment: List<AttachmentVisit>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAllVisits(visits: List<Visit>)

    @Query(
        """DELETE FROM `visit` WHERE `visitId` IN (
        SELECT DISTINCT `visitId` FROM `visit`
        LEFT JOIN `attachmentVisit` ON `localPath` IS NOT NULL 
        AND `visitId` == `rl_visit_attachment_local`
        WHERE `isActiveVisit` == 0
        AND `rl_visit_attachment_local` IS NULL
        )""")
    /**
     * Returns the number of visits deleted.
     */
    abstract fun clearAllExceptLocal(): Int

    @Query("SELECT * FROM `visit` WHERE `isActiveVisit` == 0")
    abstract fun getInactiveVisits(): List<Visit>
}
