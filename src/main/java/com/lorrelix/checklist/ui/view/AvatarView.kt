/*
 * Draws a circle filled with colorAvatar and shortName centered over it in bold white. Both values
 * come first from the AvatarView attributes and can later change through setShortName or setColor.
 * Each of these calls invalidate, so onDraw repaints with the new value.
 */
package com.lorrelix.checklist.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.lorrelix.checklist.R
import kotlin.math.min

class AvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    companion object {
        private const val DEFAULT_COLOR = Color.BLACK
        private const val DEFAULT_TEXT_COLOR = Color.WHITE
    }


    var shortName: String = ""
        set(value) {
            field = value
            invalidate()
        }

    @ColorInt
    var colorAvatar = DEFAULT_COLOR
        private set

    /**
     * Declared before init, so both paints exist when the attribute values are applied to them.
     */
    private val paintAvatar = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintText = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.AvatarView).run {
            shortName = getString(R.styleable.AvatarView_avShortName) ?: ""
            colorAvatar = getColor(R.styleable.AvatarView_avColor, DEFAULT_COLOR)
            recycle()
        }
        paintAvatar.apply {
            color = colorAvatar
            style = Paint.Style.FILL
        }
        paintText.apply {
            color = DEFAULT_TEXT_COLOR
            style = Paint.Style.FILL
            textAlign = Paint.Align.CENTER
            typeface = Typeface.DEFAULT_BOLD
        }
        // A FrameLayout skips onDraw by default; without this call the circle and text are never
        // drawn.
        setWillNotDraw(false)
    }

    /** The callers' form of the shortName setter (named apart on the JVM from the property's own). */
    @JvmName("setShortNameText")
    fun setShortName(shortName: String) {
        this.shortName = shortName
    }

    fun setColor(@ColorInt colorAvatar: Int) {
        this.colorAvatar = colorAvatar
        paintAvatar.color = colorAvatar
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Integer division happens before the conversion to float: a 91 by 90 view gives a radius
        // of 45. The circle is anchored at the top-left corner of a non-square view.
        val radius = (min(width, height) / 2).toFloat()
        canvas.drawCircle(radius, radius, radius, paintAvatar)
        // Sized from the height alone, so a view 90 px tall uses 29.7 px text.
        paintText.textSize = height * 0.33f
        // ascent is negative, so this is the offset from the baseline to the middle of the glyphs;
        // subtracting it from radius centers the text vertically.
        val cy = (paintText.descent() + paintText.ascent()) / 2
        canvas.drawText(shortName, radius, radius - cy, paintText)
    }
}
