/*
 * Puts the info's name and an initials avatar in its color onto the participants button.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims

import android.graphics.Color
import com.lorrelix.checklist.databinding.FragmentClaimBinding
import com.lorrelix.checklist.ui.tasks.executorsTask.AuthorExecutorInfo

internal class ParticipantsButtonBinder(
    private val binding: FragmentClaimBinding
) : (AuthorExecutorInfo) -> Unit {

    override fun invoke(info: AuthorExecutorInfo) = with(binding) {
        toParticipantsBtn.setDescription(info.name)
        // Color.parseColor throws IllegalArgumentException if colorAvatar is not a recognized
        // color string such as "#RRGGBB".
        toParticipantsBtn.setAvatar(
            avatarColor = Color.parseColor(info.colorAvatar),
            avatarName = info.initials
        )
    }
}
