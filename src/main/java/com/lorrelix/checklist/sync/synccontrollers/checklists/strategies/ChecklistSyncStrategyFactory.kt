/*
 * Picks the sync strategy for one checklist from its online summary and its full local copy.
 * Presence decides first: local only, online only, or both. When both exist, the local attachment
 * flag routes to attachment upload; otherwise the online and local statuses are matched against a
 * fixed table. Anything unmatched, including both inputs being null, gets FallbackSyncStrategy
 * with a message describing the case.
 */
package com.lorrelix.checklist.sync.synccontrollers.checklists.strategies

import com.lorrelix.checklist.core.model.Checklist
import com.lorrelix.checklist.core.net.State
import com.lorrelix.checklist.sync.synccontrollers.checklists.notifier.IChecklistSyncNotificationsContract
import com.lorrelix.checklist.sync.synccontrollers.checklists.repositories.IChecklistSyncRepository

internal object ChecklistSyncStrategyFactory {

    @Suppress("MemberVisibilityCanBePrivate")
    fun strategy(
        onlineShort: Checklist?,
        offlineFull: Checklist?,
        repo: IChecklistSyncRepository,
        checklistSyncNotificationsInteractor: IChecklistSyncNotificationsContract,
    ): ChecklistSyncStrategy {

        // Branches are checked in order; the third branch requires both to be non-null, so only
        // the both-null case reaches else.
        return when {

            onlineShort == null && offlineFull != null  ->
                onlineNullOfflineExists(offlineFull, repo)

            onlineShort != null && offlineFull == null ->
                onlineExistsOfflineNull(onlineShort, repo)

            onlineShort != null && offlineFull != null ->
                if (offlineFull.isLocalAttachment) {
                    AddAttachmentsOnlineChecklistStrategy(offlineFull, repo)
                } else {
                    onlineExistsOfflineExists(onlineShort, offlineFull, repo, checklistSyncNotificationsInteractor)
                }

            else ->
                FallbackSyncStrategy(onlineShort, offlineFull, repo, "Broken checklist sync strategies flow, both null")

        }
    }

    // MARK: Cases
    // if offline checklist exists and online checklist is missing/null
    private fun onlineNullOfflineExists(
        offlineFull: Checklist,
        repo: IChecklistSyncRepository,
    ): ChecklistSyncStrategy {
        return OnlineDeletedStrategy(offlineFull, repo)
    }

    // if no offline checklist exists and online checklist is present
    private fun onlineExistsOfflineNull(
        onlineShort: Checklist,
        repo: IChecklistSyncRepository,
    ): ChecklistSyncStrategy {

        // An online-only MISSED checklist gets a strategy built without the repository; for
        // example, MISSED gives OnlineNewMissedStrategy, while PLANNING gives OnlineNewStrategy.
        return if (onlineShort.status == State.MISSED) {
            OnlineNewMissedStrategy(onlineShort)
        } else {
            OnlineNewStrategy(onlineShort, repo)
        }

    }

    // if both checklists are present, MATRIX
    private fun onlineExistsOfflineExists(
        onlineShort: Checklist,
        offlineFull: Checklist,
        repo: IChecklistSyncRepository,
        checklistSyncNotificationsInteractor: IChecklistSyncNotificationsContract,
    ): ChecklistSyncStrategy {

        val onlineStatus = onlineShort.status
        val offlineStatus = offlineFull.status

        // MISSED
        if (onlineStatus == State.MISSED) {
            return OnlineMissedOfflineNotMissedStrategy(offlineFull, repo, checklistSyncNotificationsInteractor)
        }

        // CONFLICT RESOLUTION

        if (offlineStatus == State.REVIEW) {

            if (onlineStatus == State.PLANNING) {
                return OnlinePlanningOfflineReviewStrategy(onlineShort, offlineFull, repo)
            }

            if (onlineStatus == State.EDITING) {
                return OnlineEditingOfflineReviewStrategy(onlineShort, offlineFull, repo)
            }

        }

        if (offlineStatus == State.PLANNING && onlineStatus == State.PLANNING) {
            return OnlinePlanningOfflinePlanningStrategy(onlineShort, offlineFull)
        }

        if (offlineStatus == State.PLANNING && onlineStatus == State.EDITING) {
            return OnlineEditingOfflinePlanningStrategy(onlineShort, offlineFull, repo)
        }

        if (offlineStatus == State.EDITING && onlineStatus == State.PLANNING) {
            return OnlinePlanningOfflineEditingStrategy(onlineShort, offlineFull, repo)
        }

        if (offlineStatus == State.EDITING && onlineStatus == State.EDITING) {

            // When both are EDITING, the newer modification time wins; both timestamps must be
            // non-null or this throws, and equal times select the online-newer strategy.
            return if (offlineFull.lastModifiedAt!! > onlineShort.lastModifiedAt!!) {
                OnlineEditingOfflineEditingOfflineNewerStrategy(onlineShort, offlineFull, repo)
            } else {
                OnlineEditingOfflineEditingOnlineNewerStrategy(onlineShort, offlineFull, repo)
            }

        }

        // Reached for pairs outside the table, for example online REVIEW with local PLANNING or
        // EDITING, or local MISSED with online PLANNING.
        return FallbackSyncStrategy(onlineShort, offlineFull, repo, "Both checklists are not null, but no strategy for that scenario")

    }

}
