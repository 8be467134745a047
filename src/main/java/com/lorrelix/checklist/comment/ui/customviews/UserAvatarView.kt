/*
 * A view that inflates its own layout and shows a user's initials over a background tinted with
 * the avatar's color. The color comes from a string and falls back to green when parsing fails.
 */
package com.lorrelix.checklist.comment.ui.customviews

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.lorrelix.checklist.comment.R
import com.lorrelix.checklist.comment.domain.chatuser.Avatar

class UserAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Initializers run in declaration order, so this init block must stay above the findViewById
     * properties. Otherwise the lookups would run before the layout is inflated.
     */
    init {
        inflate(context, R.layout.view_user_avatar, this)
    }

    private val avatarImageView: ImageView = findViewById(R.id.ivAvatar)
    private val initialsTextView: TextView = findViewById(R.id.tvInitials)

    fun setAvatar(avatar: Avatar) {
        when (avatar) {
            is Avatar.Image -> TODO("Not implemented yet")
            is Avatar.Initials -> setInitialsAvatar(avatar)
        }
    }

    private fun setInitialsAvatar(avatar: Avatar.Initials) {
        initialsTextView.text = avatar.name
        val color = parseColorSafe(avatar.color)
        val mutableBackground = initialsTextView.background
        // SRC_ATOP tints only the drawable's drawn pixels, so the background keeps its shape and
        // takes the parsed color.
        mutableBackground.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }

    private fun parseColorSafe(colorHex: String): Int {
        // An unparsable value such as "blue-ish" throws inside runCatching, becomes null and ends
        // up as Color.GREEN.
        return runCatching {
            Color.parseColor(colorHex)
        }.getOrNull() ?: Color.GREEN
    }
}
