/*
 * Builds a task's photo report participants by observing the stored participant rows and adding
 * contact data to them on each emission. The Boolean query is passed straight through to the task
 * repository.
 */
package com.lorrelix.checklist.repository.photoReportRepository

import android.graphics.Color

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.model.PhotoReportParticipant
import com.lorrelix.checklist.data.TaskDbHolder
import com.lorrelix.checklist.repository.task.TaskRepo

class ParticipantsRepositoryImpl(
    private val taskDb: TaskDbHolder,
    private val wrsDB: WrsDB,
    private val taskRepo: TaskRepo
) : ParticipantsRepository {

    override fun getParticipants(taskId: Long): LiveData<List<PhotoReportParticipant>> {
        // LiveData.map runs this transform on the main thread at each DAO emission, so the contact
        // lookup runs synchronously there. Rows whose participantId is null are skipped in the
        // lookup but still appear in the result. A contact matches when its id equals pr.id
        // converted to Long, so pr.id 7 matches a contact with id 7L.
        return taskDb.manualTaskDao.getParticipants(taskId)
            .map { participants ->
                wrsDB.contactDao
                    .getContactsByIdList(participants.mapNotNull { it.participantId })
                    .let { contacts ->
                        participants.map { participant ->
                            PhotoReportParticipant.fromEntity(participant).let { pr ->
                                val c = contacts.find { it.id == pr.id.toLong() }

                                // Without a matching contact, the entry stays as built from the
                                // entity. With a match, position, avatar colour and avatar name
                                // come from the contact.
                                // Color.parseColor throws on a malformed avatarColor string.
                                c?.let { contact ->
                                    pr.copy(
                                        position = contact.position,
                                        avatarColor = Color.parseColor(contact.avatarColor),
                                        avatarName = contact.avatarName
                                    )
                                } ?: pr
                            }
                        }
                    }
                }
    }

    /**
     * Returns the task repository's LiveData unchanged.
     */
    override fun getWithManyExecutors(parentTaskId: Long): LiveData<Boolean> {
        return taskRepo.getManualTaskAsync(parentTaskId)
    }
}
