/*
 * A hold-to-record control that wraps a HoldingButtonLayout and reacts to its callbacks. Before
 * expanding it fades in a slide-to-cancel hint and raises the elapsed-time row; on expand it
 * starts recording through the RecordView listener and a self-reposting timer; drag offset moves
 * and fades the hint; before collapsing it animates both away, and on collapse it stops or cancels
 * recording and the timer. startTime and timerRunnable carry state between these steps.
 */
package com.lorrelix.checklist.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.LinearLayout
import com.lorrelix.checklist.databinding.InspectionRecordViewBinding
import com.lorrelix.checklist.widgets.holding.HoldingButtonLayout
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates

class InspectionRecordView(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet), HoldingButtonLayout.HoldingButtonLayoutListener {
    private val binding: InspectionRecordViewBinding = InspectionRecordViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var startTime: Long = 0
    private var timerRunnable: Runnable? = null
    private var animationDuration by Delegates.notNull<Long>()
    private var slideToCancelAnimator: ViewPropertyAnimator? = null
    private var timeAnimator: ViewPropertyAnimator? = null
    private var recordViewListener: RecordView.RecordViewListener? = null

    init {
        animationDuration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()

        binding.holdingLayout.addListener(this)

        // Fixed left-to-right so the hint moves the same way in every locale.
        layoutDirection = View.LAYOUT_DIRECTION_LTR
    }

    override fun onBeforeExpand() {
        // Keeps parents such as scroll containers from taking over the hold-and-drag gesture.
        requestDisallowInterceptTouchEvent(true)

        // Collapse animations still running are cancelled first so they stop changing alpha and
        // translation of the views reset below.
        cancelAllAnimations()

        with(binding) {
            slideToCancel.translationX = 0f
            slideToCancel.alpha = 0f
            slideToCancel.visibility = View.VISIBLE
            slideToCancelAnimator = slideToCancel.animate().alpha(1f).setDuration(animationDuration)
            slideToCancelAnimator?.start()

            // The time row starts one own height lower and transparent, then slides up into place.
            timeLayout.translationY = timeLayout.height.toFloat()
            timeLayout.alpha = 0f
            timeLayout.visibility = View.VISIBLE
            timeAnimator = timeLayout.animate().translationY(0f).alpha(1f).setDuration(animationDuration)
            timeAnimator?.start()
        }
    }

    override fun onExpand() {
        recordViewListener?.startRecord()
        startTime = System.currentTimeMillis()
        invalidateTimer()
    }

    override fun onBeforeCollapse() {
        cancelAllAnimations()
        // View.animate() returns the same animator each time for a view, so the end listener
        // removes itself; otherwise it would hide the view again at the end of the next expand
        // animation.
        slideToCancelAnimator = binding.slideToCancel.animate().alpha(0f).setDuration(animationDuration)
        slideToCancelAnimator?.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.slideToCancel.visibility = View.INVISIBLE
                slideToCancelAnimator?.setListener(null)
            }
        })

        slideToCancelAnimator?.start()

        timeAnimator = binding.timeLayout.animate().translationY(binding.timeLayout.height.toFloat()).alpha(0f).setDuration(animationDuration)
        timeAnimator?.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.timeLayout.visibility = View.INVISIBLE
                timeAnimator?.setListener(null)
            }
        })
        timeAnimator?.start()
    }

    override fun onCollapse(isCancel: Boolean) {
        if (isCancel)
            recordViewListener?.cancelRecord()
        else
            recordViewListener?.stopRecord()

        stopTimer()
    }

    override fun onOffsetChanged(offset: Float, isCancel: Boolean) {
        // Example: offset 0.2 moves the hint left by a fifth of the holding layout's width and
        // sets alpha to 0.5; at 0.4 alpha reaches 0.
        binding.slideToCancel.translationX = -binding.holdingLayout.width * offset
        binding.slideToCancel.alpha = 1 - offset * 2.5f
    }

    fun addListener(recordViewListener: RecordView.RecordViewListener) {
        this.recordViewListener = recordViewListener
    }

    fun setEnable(isEnable: Boolean) {
        binding.holdingLayout.setButtonEnable(isEnable)
    }

    fun setVisible(value: Boolean) {
        binding.holdingLayout.visibility = if (value) View.VISIBLE else View.GONE
    }

    fun isVisible(): Boolean {
        return binding.holdingLayout.visibility == View.VISIBLE
    }

    private fun invalidateTimer() {
        // Each call makes a new runnable that updates the text and posts the next one 50 ms later;
        // timerRunnable always holds the latest, which is the one stopTimer removes.
        timerRunnable = Runnable {
            if (this.context != null) {
                binding.time.text = getFormattedTime()
                invalidateTimer()
            }
        }

        binding.time.postDelayed(
                timerRunnable,
                50
        )
    }

    private fun stopTimer() {
        timerRunnable?.let {
            // Views attached to one window share a handler, so removing through timeLayout also
            // drops the runnable posted on time.
            binding.timeLayout.handler?.removeCallbacks(it)
        }
    }

    private fun cancelAllAnimations() {
        slideToCancelAnimator?.cancel()
        timeAnimator?.cancel()
    }

    private fun getFormattedTime(): String {
        // Example: 83456 ms gives 1 minute, 83 - 60 = 23 seconds and (83456 - 83000) / 10 = 45
        // hundredths, shown as 01:23:45; minutes are not wrapped at 60.
        val mills = System.currentTimeMillis() - startTime
        return String.format(
                "%02d:%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(mills),
                TimeUnit.MILLISECONDS.toSeconds(mills) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mills)),
                (TimeUnit.MILLISECONDS.toMillis(mills) - TimeUnit.SECONDS.toMillis(TimeUnit.MILLISECONDS.toSeconds(mills))) / 10)
    }
}
