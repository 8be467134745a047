/*
 * Draws a ripple of expanding, fading circles centred in the view. An endlessly repeating ticker
 * spawns a wave on each repeat. Each wave runs its own 0→1 animator under a random UUID, writes
 * its progress into the shared map and invalidates. onDraw paints every wave still in the map, and
 * a wave's entry is removed when its animator ends. The ticker starts in init; detaching cancels
 * it and attaching restarts it, but waves already running finish on their own.
 */
package com.lorrelix.checklist.comment.ui.chatdetails.messageinput.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import androidx.core.animation.addListener
import androidx.core.content.ContextCompat
import com.google.android.material.math.MathUtils
import com.lorrelix.checklist.comment.R
import com.lorrelix.checklist.core.model.Progress
import com.lorrelix.checklist.core.utils.dp
import java.util.UUID
import kotlin.math.roundToInt

class RecordingAudioButtonWavesView(
    context: Context,
    attrs: AttributeSet?,
) : View(context, attrs) {

    companion object {
        private val DEFAULT_START_RADIUS = 40.dp
        private val DEFAULT_END_RADIUS = 70.dp
        private const val DEFAULT_CIRCLE_LIFETIME_MILLIS = 1500
        private const val DEFAULT_FREQUENCY_IN_HZ = 2f
        private const val START_ALPHA = 0.35f
    }

    private val wavePaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.persian_green)
    }
    /**
     * Live waves by id; entries are added on the first progress update and removed on end, so its
     * size is the number of waves in flight.
     */
    private val waveProgressesByUuids: MutableMap<String, Progress> = mutableMapOf()
    private var tickerAnimator: ValueAnimator? = null

    private val startRadius: Float
    private val endRadius: Float
    private val circleLifetimeMillis: Long
    private val newWaveDelayMillis: Int

    init {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.RecordingAudioButtonWavesView,
        )
        startRadius = array.getDimension(
            R.styleable.RecordingAudioButtonWavesView_startRadius,
            DEFAULT_START_RADIUS.pixels,
        )
        endRadius = array.getDimension(R.styleable.RecordingAudioButtonWavesView_endRadius, DEFAULT_END_RADIUS.pixels)
        circleLifetimeMillis = array.getInt(
            R.styleable.RecordingAudioButtonWavesView_circleLifetimeMillis,
            DEFAULT_CIRCLE_LIFETIME_MILLIS,
        ).toLong()
        val frequencyInHz = array.getFloat(R.styleable.RecordingAudioButtonWavesView_frequencyInHz, DEFAULT_FREQUENCY_IN_HZ)
        // Converts the rate to a spawn period: 2 Hz gives 1000 / 2 = 500 ms and 3 Hz gives 333 ms;
        // 0 Hz gives infinity, which rounds to Int.MAX_VALUE.
        newWaveDelayMillis = (1000 / frequencyInHz).roundToInt()
        // The typed array must be recycled once every attribute has been read.
        array.recycle()
        startAnimation()
    }

    // Spawns a new wave on every repeat of an endless ticker animation.
    private fun startAnimation() {
        // The animated values are unused, and only the repeat timing matters, so the first wave
        // appears one period after start.
        tickerAnimator = ValueAnimator.ofInt(0, 1).apply {
            duration = newWaveDelayMillis.toLong()
            repeatCount = ValueAnimator.INFINITE
            addListener(
                onRepeat = { startNewWaveAnimation() }
            )
        }.also { it.start() }
    }

    private fun startNewWaveAnimation() {
        val uuid = UUID.randomUUID().toString()
        ObjectAnimator.ofFloat(0f, 1f).apply {
            duration = circleLifetimeMillis
            addUpdateListener { onWaveAnimationUpdate(uuid, Progress.createSafe(it.animatedFraction)) }
            // onEnd also fires if the animator is cancelled, so the map does not keep finished
            // waves.
            addListener(onEnd = { waveProgressesByUuids.remove(uuid) })
        }.start()
    }

    private fun onWaveAnimationUpdate(uuid: String, progress: Progress) {
        waveProgressesByUuids[uuid] = progress
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Covers both a null ticker and one cancelled by a detach; on the first attach the ticker
        // is already running from init and is left alone.
        if (tickerAnimator?.isStarted != true) startAnimation()
    }

    override fun onDetachedFromWindow() {
        tickerAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Requests the end diameter (2 × endRadius) in both dimensions, limited by the parent's measure spec.
        setMeasuredDimension(
            resolveSize((endRadius * 2).roundToInt(), widthMeasureSpec),
            resolveSize((endRadius * 2).roundToInt(), heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        clear(canvas)
        waveProgressesByUuids.forEach { drawWave(canvas, it.value) }
    }

    private fun drawWave(canvas: Canvas, progress: Progress) {
        // With the default radii and progress 0.5, the radius is 40 + 0.5 × 30 = 55 dp in pixels.
        val radius = MathUtils.lerp(startRadius, endRadius, progress.value)
        // Alpha fades linearly from 0.35 × 255 ≈ 89 at progress 0 to 0 at progress 1; at 0.5 it is
        // 44.6, which rounds to 45.
        val alpha = ((START_ALPHA) * (1f - progress.value) * 255).roundToInt()
        wavePaint.alpha = alpha
        canvas.drawCircle(canvas.width / 2f, canvas.height / 2f, radius, wavePaint)
    }

    private fun clear(canvas: Canvas) {
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.SRC_OVER)
    }

}
