/*
 * A ProgressBar that also draws a vertical marker at a goal given as a percentage of its width.
 * Marker height, thickness, colour and goal come from the GoalProgressBar styled attributes in the
 * constructor, and onDraw draws the marker over the normal progress drawing, mirrored for
 * right-to-left layouts.
 */
package com.lorrelix.checklist.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ProgressBar
import com.lorrelix.checklist.R

class GoalProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ProgressBar(context, attrs) {
    /**
     * Percentage of the view's width, not of max; setting the same value again skips the redraw.
     */
    var goal: Int = 0
        set(value) {
            if (value != field) {
                field = value
                postInvalidate()
            }
        }

    private val progressPaint: Paint
    private var goalIndicatorHeight: Float = 0f
    private var goalIndicatorThickness: Float = 0f
    private var goalColor: Int = 0

    init {
        progressPaint = Paint().also {
            it.style = Paint.Style.FILL_AND_STROKE
        }

        context.theme.obtainStyledAttributes(attrs, R.styleable.GoalProgressBar, 0, 0).apply {
            // These defaults are in pixels, not dp.
            goalIndicatorHeight = getDimensionPixelSize(R.styleable.GoalProgressBar_goalIndicatorHeight, 16).toFloat()
            goalIndicatorThickness = getDimensionPixelSize(R.styleable.GoalProgressBar_goalIndicatorThickness, 4).toFloat()
            goalColor = getColor(R.styleable.GoalProgressBar_goalColor, 0xFF0000FF.toInt())
            goal = getInteger(R.styleable.GoalProgressBar_goal, 0)
            progressPaint.color = goalColor
            progressPaint.strokeWidth = goalIndicatorThickness
            recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val heightCenterY = height / 2

        // Example: width 400 and goal 25 give x = 100 in LTR and x = 300 in RTL; the line spans
        // goalIndicatorHeight centred on the vertical middle.
        val widthGoalX = if (layoutDirection == LAYOUT_DIRECTION_LTR) {
            (width * goal / 100f)
        } else {
            width - (width * goal / 100f)
        }

        canvas.drawLine(
                widthGoalX, heightCenterY - goalIndicatorHeight / 2,
                widthGoalX, heightCenterY + goalIndicatorHeight / 2,
                progressPaint
        )
    }
}
