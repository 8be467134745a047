/*
 * A horizontal row that holds a title, a description, an avatar and a counter badge from the
 * ViewTitledAuthorBinding layout. The init block applies the TitledButtonView attributes, and the
 * setters then replace the text, avatar and counter on demand. The two-value counter also tints
 * its badge when both values match.
 */
package com.lorrelix.checklist.ui.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.lorrelix.checklist.R
import com.lorrelix.checklist.databinding.ViewTitledAuthorBinding

class AuthorButtonView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewTitledAuthorBinding = ViewTitledAuthorBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        orientation = HORIZONTAL
        // The counter starts hidden unless tbvWithCounter is true, and the layout's title stays
        // when tbvTitle is absent.
        context.obtainStyledAttributes(attrs, R.styleable.TitledButtonView, 0, 0).run {
            getString(R.styleable.TitledButtonView_tbvTitle)?.let {
                setTitle(it)
            }
            setCounterVisible(getBoolean(R.styleable.TitledButtonView_tbvWithCounter, false))
            recycle()
        }
    }

    fun setTitle(text: String) {
        binding.title.text = text
    }

    fun setTitle(@StringRes res: Int) {
        binding.title.setText(res)
    }

    fun setDescription(text: String) {
        binding.description.text = text
    }

    fun setDescription(@StringRes res: Int) {
        binding.description.setText(res)
    }

    /**
     * Each AvatarView setter redraws the avatar, so the color and the short name may be set in
     * either order.
     */
    fun setAvatar(@ColorInt avatarColor: Int, avatarName: String) {
        binding.avatarView.apply {
            setColor(avatarColor)
            shortName = avatarName
        }
    }

    fun setVisibleAvatar(isVisible: Boolean) {
        binding.avatarView.isVisible = isVisible
    }

    fun setCounterVisible(visible: Boolean) {
        binding.counter.isVisible = visible
    }

    /**
     * Changes only the text; a tint left by the two-value form stays on the badge.
     */
    fun setCounterText(count: Int) {
        binding.counter.text = count.toString()
    }

    fun setCounterText(count: Int, of: Int) {
        binding.counter.text = "$count/$of"
        // Example: 3 of 3 tints the badge with the completed color and 2 of 3 removes the tint; 0
        // of 0 also counts as complete.
        if (count == of) {
            binding.counter.background.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(context, R.color.photo_report_claims_completed_counter_background),
                PorterDuff.Mode.SRC_ATOP
            )
        } else {
            binding.counter.background.colorFilter = null
        }
    }

}
