/*
 * Carries one contact's display data and selection state for the executor lists, built from
 * ContactWithBusinessDirection by Mapper.
 */
package com.lorrelix.checklist.ui.quickSurvey.filter.executors

import android.graphics.Color
import com.lorrelix.checklist.core.model.ContactWithBusinessDirection
import com.lorrelix.checklist.core.net.model.UserLevel

data class ExecutorDto(
    val id: Long,
    val avatarName: String,
    val avatarColor: Int,
    val displayName: String,
    val login: String,
    val level: UserLevel,
    val businessDirection: String? = null,
    var isChecked: Boolean
) {
    object Mapper {
        /**
         * Color.parseColor throws IllegalArgumentException when avatarColor is not a parseable
         * colour string, so a single bad contact also aborts listFrom.
         */
        fun from(
            model: ContactWithBusinessDirection,
            isChecked: Boolean
        ): ExecutorDto =
            ExecutorDto(
                model.contact.id,
                model.contact.avatarName,
                Color.parseColor(model.contact.avatarColor),
                model.contact.displayName,
                model.contact.login,
                model.contact.level,
                model.businessDirection?.name,
                isChecked
            )

        /**
         * Example: contacts with ids 5 and 8 and checked = {8} give isChecked false for 5 and true
         * for 8; ids in checked that match no contact are ignored.
         */
        fun listFrom(
            modelList: List<ContactWithBusinessDirection>,
            checked: HashSet<Long>
        ): List<ExecutorDto> =
            modelList.map { from(it, checked.contains(it.contact.id)) }.toList()
    }

}
