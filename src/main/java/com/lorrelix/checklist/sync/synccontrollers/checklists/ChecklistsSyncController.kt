/*
 * Brings local checklists in line with the server. Templates are fetched and saved first. The
 * online in-progress checklists are then paired with the offline ones by id, and each pair runs
 * its own sync strategy at the same time as the others. Once every pair has finished, an optional
 * success sound plays and a board update event is posted on the EventBus.
 */
package com.lorrelix.checklist.sync.synccontrollers.checklists

import android.content.Context
import android.media.MediaPlayer

import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.dao.PhotoDao
import com.lorrelix.checklist.event.ChecklistCanbanUpdate
import com.lorrelix.checklist.net.TemplateSync
import com.lorrelix.checklist.sync.synccontrollers.SyncController
import com.lorrelix.checklist.sync.synccontrollers.checklists.model.PairedChecklists
import com.lorrelix.checklist.sync.synccontrollers.checklists.notifier.IChecklistSyncNotificationsContract
import com.lorrelix.checklist.sync.synccontrollers.checklists.repositories.IChecklistSyncRepository
import com.lorrelix.checklist.sync.synccontrollers.checklists.repositories.model.InspectionsType
import com.lorrelix.checklist.sync.synccontrollers.checklists.strategies.ChecklistSyncStrategyFactory
import com.lorrelix.checklist.util.logger.SentryLog
import com.lorrelix.checklist.util.logger.log

import de.greenrobot.event.EventBus

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Synchronize local database with remote database.
 *
 * Online and offline checklists are matched by their id.
 */
class ChecklistsSyncController(
    private val applicationContext: Context,
    private val checklistSyncRepository: IChecklistSyncRepository,
    private val templateSync: TemplateSync,
    private val checklistSyncNotificationsInteractor: IChecklistSyncNotificationsContract,
    private val photoDao: PhotoDao
) : SyncController<Pair<Boolean, Boolean>> {

    override var isSyncRunning: Boolean = false

    /**
     * The first flag of arg turns the sound on, and the second flag is the show-message flag. A
     * null arg plays no sound and counts as show-message true. If updateChecklists throws, neither
     * the sound nor the event happens.
     */
    override suspend fun syncModule(arg: Pair<Boolean, Boolean>?) {
        fetchTemplates()
        updateChecklists(arg?.second)

        if (arg?.first == true) {
            val mediaPlayer = MediaPlayer.create(
                applicationContext,
                R.raw.alert_checklist_sync_success
            )
            mediaPlayer.start()
            // Releasing in the completion listener frees the player once playback ends, since
            // nothing else keeps a reference to it.
            mediaPlayer.setOnCompletionListener { mp ->
                mp?.release()
            }
        }

        EventBus.getDefault().post(ChecklistCanbanUpdate())
    }

    /**
     * A null isShowMessage counts as true, so the attachment scan in getCombinedChecklists is
     * skipped.
     */
    private suspend fun updateChecklists(isShowMessage: Boolean?) = coroutineScope {
        val combinedChecklists = getCombinedChecklists(isShowMessage ?: true)
        // Each pair syncs in its own async. runCatching turns a failure into a Result, so one
        // failing pair does not cancel the others in this coroutineScope.
        val syncResults = combinedChecklists.map<PairedChecklists, Deferred<Result<Unit>>> {
            async {
                runCatching {
                    ChecklistSyncStrategyFactory.strategy(
                        onlineShort = it.onlineShort,
                        offlineFull = it.offlineFull,
                        repo = checklistSyncRepository,
                        checklistSyncNotificationsInteractor = checklistSyncNotificationsInteractor
                    ).sync()
                }
            }
        }

        // Every failure is logged, the first one is rethrown
        syncResults.map { it.await() }.let { result ->
            result.mapNotNull { it.exceptionOrNull() }.onEach { log(it, SentryLog.Message.ChecklistSyncLog) }
                .let {
                    if (it.isNotEmpty()) {
                        throw it[0]
                    }
                }
        }
    }

    /**
     * Online checklists come first, each paired with the first offline checklist that has the same
     * id or with null. Offline-only checklists are appended after them. For example, online [A, B]
     * and offline [B, C] give (A, null), (B, B), (null, C).
     */
    private suspend fun getCombinedChecklists(isShowMessage: Boolean): List<PairedChecklists> {
        val onlineShortChecklists = checklistSyncRepository.getOnlineChecklists(InspectionsType.IN_PROGRESS)
        val offlineFullChecklists = checklistSyncRepository.getOfflineChecklists()
        val allPhoto = photoDao.getAllPhotos()
        return ArrayList<PairedChecklists>().apply {
            for (onlineChecklist in onlineShortChecklists) {
                val offlineChecklist = offlineFullChecklists.firstOrNull { it.id == onlineChecklist.id }
                add(PairedChecklists(onlineShort = onlineChecklist, offlineFull = offlineChecklist))
            }

            for (offlineChecklist in offlineFullChecklists) {
                // When no message is shown, isLocalAttachment is set to true only if some photo
                // with this checklist's id has not been delivered yet.
                if (!isShowMessage) {
                    offlineChecklist.isLocalAttachment =
                        allPhoto.filter { offlineChecklist.id == it.checklistId && !it.delivered }.isNotEmpty()
                }
                val onlineChecklist = onlineShortChecklists.firstOrNull { it.id == offlineChecklist.id }
                // Offline checklists that have an online match were already added in the first
                // loop, so only the unmatched ones are added here.
                if (onlineChecklist == null) {
                    add(PairedChecklists(onlineShort = onlineChecklist, offlineFull = offlineChecklist))
                }
            }
        }
    }

    /**
     * The repository's templates are handed to templateSync for saving before any checklist is
     * synced.
     */
    private suspend fun fetchTemplates() {
        templateSync.save(checklistSyncRepository.getTemplates())
    }
}
