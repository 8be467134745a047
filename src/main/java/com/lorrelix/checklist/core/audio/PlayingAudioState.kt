/*
 * Holds playback state whose position in seconds is derived by scaling the progress value by the
 * duration and rounding.
 */
package com.lorrelix.checklist.core.audio

import com.lorrelix.checklist.core.model.Progress
import kotlin.math.roundToInt

data class PlayingAudioState(
    val isPlaying: Boolean = false,
    val progress: Progress = Progress(0f),
    val durationInSeconds: Int? = null,
) {
    val currPositionInSeconds: Int
        get() = currPositionInSecondsOrNull ?: 0

    private val currPositionInSecondsOrNull: Int?
        get() = durationInSeconds?.let { (progress.value * it).roundToInt() }

    val currPositionInSecondsIfHasProgressOrNull: Int?
        get() = currPositionInSecondsOrNull.takeUnless { isNoProgress }

    private val isNoProgress: Boolean
        get() = progress.value == 0f
}
