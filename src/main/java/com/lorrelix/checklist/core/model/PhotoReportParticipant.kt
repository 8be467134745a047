/*
 * Participant in a photo report task, with a role and avatar fields; the companion factory builds
 * one from the database entity.
 */
package com.lorrelix.checklist.core.model

data class PhotoReportParticipant(
    val id: Int,
    val name: String,
    var position: String? = null,
    val taskId: Int,
    val responseId: Int? = null,
    val role: ParticipantRole,
    val avatarColor: Int = 0,
    val avatarName: String = ""
) {
    companion object {
        private const val DEFAULT_TEXT = ""
        private const val WRONG_ID = -1
        private const val DEFAULT_PHOTO_NAME = ""

        /**
         * Maps null ids to -1, a null name to an empty string and a null role to UNKNOWN. A role
         * string that matches no constant makes valueOf throw.
         */
        fun fromEntity(
            entity: com.lorrelix.checklist.core.model.db.tasks.PhotoReportParticipant
        ) = PhotoReportParticipant(
            id = entity.participantId ?: WRONG_ID,
            role = entity.role?.let { ParticipantRole.valueOf(it) } ?: ParticipantRole.UNKNOWN,
            taskId = entity.taskId ?: WRONG_ID,
            name = entity.name ?: DEFAULT_TEXT,
            position = entity.position,
            responseId = entity.responseId
        )
    }
}
