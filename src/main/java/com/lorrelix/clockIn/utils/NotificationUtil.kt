package com.lorrelix.clockIn.utils

import android.content.Context
import android.media.MediaPlayer
import androidx.annotation.RawRes

object NotificationUtil {

    /**
     * Plays a short sound from res/raw once; the player is released when it finishes.
     */
    fun playNotificationSound(context: Context, @RawRes soundResId: Int) {
        val player = MediaPlayer.create(context, soundResId) ?: return
        player.setOnCompletionListener { it.release() }
        player.start()
    }
}
