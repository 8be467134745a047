/*
 * Declares two LiveData queries for photo reports: the participants of a task, and a Boolean flag
 * looked up by parent task id.
 */
package com.lorrelix.checklist.repository.photoReportRepository

import androidx.lifecycle.LiveData

import com.lorrelix.checklist.core.model.PhotoReportParticipant

interface ParticipantsRepository {
    fun getParticipants(taskId: Long): LiveData<List<PhotoReportParticipant>>
    fun getWithManyExecutors(parentTaskId: Long): LiveData<Boolean>
}
