/*
 * Builds the participants screen state for one parent task from ParticipantsRepository and the
 * contact table. On each repository emission, participantsLiveData splits participants by role and
 * adds an author fallback, read from the contact DAO by authorId. It also reads withManyExecutors
 * during that mapping.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.model.AuthorInfo
import com.lorrelix.checklist.core.model.ParticipantRole
import com.lorrelix.checklist.core.model.ParticipantsView
import com.lorrelix.checklist.repository.photoReportRepository.ParticipantsRepository

class ParticipantsViewModel(
    parentTaskId: Long,
    authorId: Int,
    participantsRepo: ParticipantsRepository,
    private val wrsDB: WrsDB
) : ViewModel() {
    val withManyExecutors: LiveData<Boolean> = participantsRepo.getWithManyExecutors(parentTaskId)

    val participantsLiveData: LiveData<ParticipantsView> = participantsRepo.getParticipants(parentTaskId).map { participants ->
        val author = participants.find { it.role == ParticipantRole.AUTHOR }

        // distinctBy keeps the first entry for each id, so a participant listed twice in the same
        // role appears once.
        val executors = participants.filter { it.role == ParticipantRole.EXECUTOR }.distinctBy { it.id }
        val observers = participants.filter { it.role == ParticipantRole.OBSERVER }.distinctBy { it.id }

        // Only the current value is read; if withManyExecutors has no value yet, the executors
        // keep their positions, and the participant objects are changed in place.
        if (withManyExecutors.value == true)
            executors.forEach { it.position = null }

        var authorGetContact: AuthorInfo? = null
        val getContacts = wrsDB.contactDao
            .getContactsByIdList(listOf(authorId)).firstOrNull()
        if(getContacts != null){
            val position = getContacts.position
            val avatarColor = Color.parseColor(getContacts.avatarColor)
            val avatarName = getContacts.avatarName
            val name = getContacts.displayName
            authorGetContact = AuthorInfo(avatarColor, avatarName, name, position)
        }

        ParticipantsView(
            author = author,
            executors = executors,
            observers = observers,
            authorGetContact = authorGetContact)
    }

}
