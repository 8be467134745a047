/*
 * Uploads locally stored visits and then clears inactive local data. It stops early when there are
 * no local visits, and it sends attachments first only when some exist.
 */
package com.lorrelix.checklist.net

import com.lorrelix.checklist.data.VisitRepo

class VisitSync(private val visitRepo: VisitRepo)
{
    suspend fun start()
    {
        if (visitRepo.getVisitLocalCount() == 0) return
        if (visitRepo.getAttachmentLocalCount() != 0) syncAttachments()

        syncVisits()
        // Attachments are found through the inactive visits' IDs, so they must be deleted before
        // the visits themselves; in the other order they could no longer be reached.
        deleteAllAttachments()
        deleteAllVisits()
    }

    private suspend fun syncVisits() = visitRepo.sendVisitsOnServer();

    private suspend fun syncAttachments() = visitRepo.sendAttachmentsVisitOnServer();

    private suspend fun deleteAllVisits() = visitRepo.deleteAllInactiveVisits();


    private suspend fun deleteAllAttachments()
    {
        val allInactiveVisits = visitRepo.getAllInactiveVisits();
        for (visit in allInactiveVisits)
        {
            visitRepo.deleteAllAttachmentsByVisitId(visit.visitId);
        }
    }

}
