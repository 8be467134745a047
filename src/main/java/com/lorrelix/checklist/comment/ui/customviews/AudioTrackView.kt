package com.lorrelix.checklist.comment.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import com.lorrelix.checklist.core.model.Progress

/**
 * The track of an audio message: shows how far it has played, and the user seeks by dragging.
 */
class AudioTrackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatSeekBar(context, attrs) {

    init {
        max = MAX
    }

    fun setProgress(progress: Progress) {
        setProgress((progress.value * MAX).toInt())
    }

    /**
     * Only the user's drags are reported, not the progress set from playback.
     */
    fun setOnProgressChangeListener(listener: (Progress) -> Unit) {
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) listener(Progress.createSafe(progress.toFloat() / MAX))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
        })
    }

    private companion object {
        const val MAX = 1000
    }
}
