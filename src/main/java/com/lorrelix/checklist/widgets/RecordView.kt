/*
 * Runs the on-screen part of a hold-to-record button by handling the expand, drag and collapse
 * callbacks of the embedded HoldingButtonLayout. It fades a slide-to-cancel hint and a timer panel
 * in and out, and passes start, stop and cancel to a single RecordViewListener. Expanding sets
 * startTime and starts a self-rescheduling runnable that rewrites the elapsed time every 50 ms.
 * Collapsing reports stop or cancel and removes that runnable. The expand and collapse paths share
 * the two animator references and cancel both before starting new fades.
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
import com.lorrelix.checklist.databinding.RecordViewBinding
import com.lorrelix.checklist.widgets.holding.HoldingButtonLayout
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates

class RecordView(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet), HoldingButtonLayout.HoldingButtonLayoutListener {
    
    private val binding = RecordViewBinding.inflate(LayoutInflater.from(context), this, true)
    
    /**
     * Only one listener is held; addListener replaces any earlier one.
     */
    private var recordViewListener: RecordViewListener? = null
    
    private var timerRunnable: Runnable? = null
    private var startTime: Long = 0
    
    /**
     * Set once in init from the platform's short animation time and used by every fade.
     */
    private var animationDuration: Long by Delegates.notNull()

    private var slideToCancelAnimator: ViewPropertyAnimator? = null
    private var timeAnimator: ViewPropertyAnimator? = null
    
    init {
        animationDuration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        binding.holdingLayout.addListener(this)
        // Keeps the layout left-to-right regardless of locale, to match the leftward slide applied
        // in onOffsetChanged.
        layoutDirection = View.LAYOUT_DIRECTION_LTR
    }
    
    override fun onBeforeExpand() {
        // Stops parent views from taking over the touch stream while the button is held and
        // dragged.
        requestDisallowInterceptTouchEvent(true)
        // Running fades are stopped first so they do not overwrite the position, alpha and
        // visibility set below.
        cancelAllAnimations()

        with(binding) {
            with(slideToCancel) {
                translationX = 0f
                alpha = 0f
                visibility = View.VISIBLE
                slideToCancelAnimator = animate().alpha(1f).setDuration(animationDuration)
                slideToCancelAnimator?.start()
            }
            with(timeLayout) {
                // The panel starts one own height lower and fully transparent, then slides up into
                // place while fading in.
                translationY = timeLayout.height.toFloat()
                alpha = 0f
                visibility = View.VISIBLE
                timeAnimator = animate().translationY(0f).alpha(1f).setDuration(animationDuration)
                timeAnimator?.start()
            }
        }
    }

    override fun onExpand() {
        recordViewListener?.startRecord()
        // startTime is set before the first tick is posted, because formattedTime measures from
        // it.
        startTime = System.currentTimeMillis()
        invalidateTimer()
    }

    override fun onBeforeCollapse() {
        cancelAllAnimations()

        with(binding) {
            slideToCancelAnimator = slideToCancel.animate().alpha(0f).setDuration(animationDuration)
            slideToCancelAnimator?.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    slideToCancel.visibility = View.INVISIBLE
                    // A view's animator keeps its listener across later animate() calls, so the
                    // listener is cleared here; otherwise the end of the next expand fade would
                    // hide the view again.
                    slideToCancelAnimator?.setListener(null)
                }
            })
            slideToCancelAnimator?.start()

            timeAnimator = timeLayout.animate().translationY(timeLayout.height.toFloat()).alpha(0f)
                    .setDuration(animationDuration)
            timeAnimator?.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    timeLayout.visibility = View.INVISIBLE
                    timeAnimator?.setListener(null)
                }
            })
            timeAnimator?.start()
        }
    }

    override fun onCollapse(isCancel: Boolean) {
        if (isCancel) {
            recordViewListener?.cancelRecord()
        } else {
            recordViewListener?.stopRecord()
        }
        stopTimer()
    }
    
    override fun onOffsetChanged(offset: Float, isCancel: Boolean) {
        // The hint follows the drag: at offset 0.2 it moves left by a fifth of the layout width
        // and its alpha is 1 - 0.5 = 0.5; at offset 0.4 its alpha reaches 0.
        binding.slideToCancel.translationX = -binding.holdingLayout.width * offset
        binding.slideToCancel.alpha = 1 - offset * 2.5f
    }

    fun addListener(recordViewListener: RecordViewListener) {
        this.recordViewListener = recordViewListener
    }

    fun setEnable(isEnable: Boolean) {
        binding.holdingLayout.setButtonEnable(isEnable)
    }

    fun setVisible(value: Boolean) {
        binding.holdingLayout.visibility = if (value) View.VISIBLE else View.GONE
    }

    fun isVisible(): Boolean = binding.holdingLayout.visibility == View.VISIBLE

    // Refreshes the elapsed time label every 50 ms until stopped
    private fun invalidateTimer() {
        // Each tick creates and stores a fresh runnable, so stopTimer removes the one that is
        // currently pending.
        timerRunnable = Runnable {
            context?.let {
                binding.time.text = formattedTime
                invalidateTimer()
            }
        }
        binding.time.postDelayed(timerRunnable, 50)
    }

    private fun stopTimer() {
        timerRunnable?.let { binding.timeLayout.handler?.removeCallbacks(it) }
    }

    private fun cancelAllAnimations() {
        if (slideToCancelAnimator != null) {
            slideToCancelAnimator?.cancel()
        }
        if (timeAnimator != null) {
            timeAnimator?.cancel()
        }
    }

    private val formattedTime: String
        get() {
            // Formats minutes:seconds:hundredths, and minutes do not wrap at 60; for example,
            // 83456 ms gives 1 minute, 83 - 60 = 23 seconds and 456 / 10 = 45 hundredths, shown as
            // "01:23:45".
            val duration = System.currentTimeMillis() - startTime
            return String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(duration),
                    TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(duration)),
                    duration.let {
                        TimeUnit.MILLISECONDS.toMillis(it) - TimeUnit.SECONDS.toMillis(
                                TimeUnit.MILLISECONDS.toSeconds(it))
                    } / 10
            )
        }

    /**
     * startRecord is called on expand, and each collapse calls either stopRecord or cancelRecord,
     * depending on whether the gesture was cancelled.
     */
    interface RecordViewListener {
        fun startRecord()
        fun stopRecord()
        fun cancelRecord()
    }
}
