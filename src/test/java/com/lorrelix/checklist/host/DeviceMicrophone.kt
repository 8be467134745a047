package com.lorrelix.checklist.host

import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import android.os.SystemClock
import java.io.File
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaRecorder

/**
 * The device's microphone under MediaRecorder: a recording writes an MPEG-4 audio file where the
 * app asked, and the device's media decoder reads its length from it; Robolectric's recorder
 * writes nothing. For tests run with `@Config(shadows = [..., DeviceMicrophone::class])`.
 */
@Implements(MediaRecorder::class)
class DeviceMicrophone : ShadowMediaRecorder() {
    private var startedAt = 0L

    @Implementation
    override fun start() {
        super.start()
        startedAt = SystemClock.uptimeMillis()
    }

    @Implementation
    override fun stop() {
        super.stop()
        // An MPEG-4 audio file's header ("ftyp M4A "), then the recorded sound.
        File(outputPath).writeBytes(byteArrayOf(0, 0, 0, 24) + "ftypM4A \u0000\u0000\u0000\u0000M4A isom".toByteArray() + ByteArray(512) { (it % 64).toByte() })
        ShadowMediaMetadataRetriever.addMetadata(outputPath, MediaMetadataRetriever.METADATA_KEY_DURATION, (SystemClock.uptimeMillis() - startedAt).toString())
    }
}
