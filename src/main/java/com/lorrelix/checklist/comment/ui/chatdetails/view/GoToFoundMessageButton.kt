/*
 * An image view that shows an up or down arrow and is tinted by whether it is enabled. The
 * direction comes from a layout attribute and is loaded with Glide once, during construction.
 * Setting isBtnEnabled also sets the view's own enabled state and recolours the arrow. Setting
 * isEnabled directly would leave the tint unchanged.
 */
package com.lorrelix.checklist.comment.ui.chatdetails.view

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.lorrelix.checklist.comment.R

internal class GoToFoundMessageButton(context: Context, attributes: AttributeSet?) : AppCompatImageView(context, attributes) {

    private enum class Direction(val drawableRes: Int) {
        Up(R.drawable.ic_arrow_up),
        Down(R.drawable.ic_arrow_down_unread_comments)
    }

    /**
     * Starts true, so the init block applies the enabled tint.
     */
    var isBtnEnabled = true
        set(value) {
            field = value
            isEnabled = value
            updateTint()
        }

    init {
        (attributes?.let(::getDirection) ?: Direction.Up)
            .let(::initDirection)

        updateTint()
    }

    private fun getDirection(attributes: AttributeSet): Direction {
        val array: TypedArray =
            context
                .obtainStyledAttributes(
                    attributes,
                    R.styleable.GoToFoundMessageButton
                )
        // The stored integer is used as an index into the enum's declaration order, so 0 selects
        // Up and 1 selects Down; a missing attribute falls back to 0, which is Up.
        val direction = Direction.values()[array.getInt(R.styleable.GoToFoundMessageButton_direction, 0)]
        array.recycle()
        return direction
    }

    private fun initDirection(direction: Direction) {
        Glide.with(context)
            .load(direction.drawableRes)
            .into(this)
    }

    private fun updateTint() {
        val tint =
            if (isBtnEnabled) R.color.flamingo
            else R.color.gray20

        // The enabled colour and the gray colour come from resources and are resolved against this
        // view's context.
        imageTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(context, tint)
            )
    }
}
