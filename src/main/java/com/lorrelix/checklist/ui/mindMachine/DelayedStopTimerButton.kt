/*
 * Shows a stop icon over a circular progress indicator and runs a five-second countdown on the
 * indicator each time the view is made visible, except on its first visibility change. While the
 * countdown runs, clicks are dropped, so the listener given to setOnClickListener only fires once
 * it has ended. A finished countdown hides the indicator and shows the icon again, and detaching
 * from the window cancels it.
 */
package com.lorrelix.checklist.ui.mindMachine

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.lorrelix.checklist.R

class DelayedStopTimerButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : FrameLayout(context, attrs, defStyleAttrs) {

    private val imageView = ImageView(context).apply {
        setImageResource(R.drawable.ic_stop)
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * The indicator starts empty (progress 0 of max 100) and is only filled by the animator below.
     */
    private val progressBar = CircularProgressIndicator(context, null).apply {
        max = 100
        isIndeterminate = false
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        progress = 0
        setIndicatorSize(80)
        setIndicatorColor(resources.getColor(R.color.white))
    }

    private var clickListener: OnClickListener? = null

    private var counter = 0

    /**
     * Counts from 100 down to 0 over 5000 ms; each frame copies the value into the indicator, so
     * it drains from full to empty.
     */
    private val animator = ValueAnimator.ofInt(100, 0).apply {
        addUpdateListener { progressBar.progress = it.animatedValue as Int }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // Cancelling a ValueAnimator also calls onAnimationEnd, so this check keeps a
                // cut-short run from bringing the icon back; only a run that reached 0 does.
                if (animatedValue == 0) {
                    imageView.visibility = VISIBLE
                    progressBar.visibility = GONE
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

        })
        duration = 5000
    }



    init {
        // Uses the superclass method because the override below only stores the caller's listener;
        // this wrapper is the one the view actually calls.
        super.setOnClickListener {
            if (animator.isRunning) {
                return@setOnClickListener
            }
            clickListener?.onClick(it)
        }
        foregroundGravity = Gravity.CENTER
        val id = TypedValue()
        // With resolveRefs true, resourceId holds the theme's selectable background drawable,
        // which gives the whole button its touch feedback.
        context.theme.resolveAttribute(
            android.R.attr.selectableItemBackground,
            id,
            true
        )
        setBackgroundResource(id.resourceId)
        // The indicator is added first, so the icon draws on top of it.
        addView(progressBar)
        addView(imageView)
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        clickListener = listener
    }

    override fun setVisibility(visibility: Int) {
        counter++
        // The countdown is not started on the very first visibility change
        if (visibility == VISIBLE && counter != 1) {
            // Cancelling first makes a repeated VISIBLE call restart from 100 rather than be
            // ignored; for example, the second call (counter 2) starts a run, and a third call
            // during it starts over.
            animator.cancel()
            imageView.visibility = GONE
            progressBar.visibility = VISIBLE
            animator.start()
        }
        super.setVisibility(visibility)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the animator from updating views after the button has left the window.
        animator.cancel()
    }
}
