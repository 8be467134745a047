/*
 * Audio helpers: setting up a MediaRecorder to record from the microphone as AAC in MPEG-4 to a
 * given path, reading a file's duration, and building an .mp3 path under the app's music folder.
 * The two recorder functions apply the same settings in the same order.
 */
package com.lorrelix.checklist.util

import android.content.Context
import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import android.os.Environment
import android.webkit.URLUtil

@Deprecated("Use AudioRecorder")
object AudioUtil {

    @JvmStatic
    fun configureMediaRecorder(mediaRecorder: MediaRecorder, path: String) {
        // MediaRecorder requires the source before the format and the format before the encoder;
        // any other order throws IllegalStateException.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        mediaRecorder.setOutputFile(path)
    }

    fun getMediaRecorder(path: String): MediaRecorder =
        MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(path)
        }

    @Deprecated("Use getDuration from AttachmentUtils")
    @JvmStatic
    fun getDurationAudio(path: String): Long {
        // Stays 0 unless a duration is read successfully.
        var duration = 0L
        var mmr: MediaMetadataRetriever? = null
        try {
            mmr = MediaMetadataRetriever()
            // Valid URLs use the overload that takes headers, here an empty map. Any other string
            // is treated as a local file path.
            if (URLUtil.isValidUrl(path)) {
                mmr.setDataSource(path, HashMap())
            } else {
                mmr.setDataSource(path)
            }
            val durationStr =
                mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // The duration is a string of milliseconds; when the key is missing, 0 is returned.
            if (durationStr != null) {
                duration = durationStr.toLong()
            }
        } catch (_: Exception) {
        } finally {
            // Releasing in finally frees the native retriever even when setDataSource throws. mmr
            // is null only if the constructor failed.
            mmr?.release()
        }

        return duration
    }

    fun getExternalPath(context: Context, subDir: String = "", name: String): String {
        // With subDir "42" and name "rec1" the result is <music>/42/rec1.mp3; with an empty subDir
        // it is <music>/rec1.mp3. No folder is created here.
        val externalMusic = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC)

        return if (subDir.isNotEmpty())
            "$externalMusic/$subDir/$name.mp3"
        else
            "$externalMusic/$name.mp3"
    }
}
