/*
 * Records microphone audio to an M4A file through a MediaRecorder that exists only between the
 * observed lifecycle's start and stop, so start() and stop() only work inside that window. Each
 * recording resets and reconfigures the recorder for MIC, MPEG-4 and AAC, sets the target file,
 * and runs a duration timer alongside it. A finished recording's path is emitted on
 * recordedFilePath. Failures are emitted on errors, and the target file is then deleted.
 */
package com.lorrelix.checklist.core.audio

import android.content.Context
import android.media.MediaRecorder
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lorrelix.checklist.core.utils.FileUtils
import java.io.File
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow

class AudioRecorder(private val applicationContext: Context) : DefaultLifecycleObserver {

    private var mediaRecorder: MediaRecorder? = null

    private var recordFile: File? = null

    /**
     * Holds one unconsumed value with DROP_OLDEST, so tryEmit never fails and a newer path
     * replaces one a slow collector has not yet taken. With zero replay, a path emitted while
     * nothing collects is lost.
     */
    private val _recordedFilePath = MutableSharedFlow<String>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val recordedFilePath: SharedFlow<String> = _recordedFilePath.asSharedFlow()

    private val durationTimer = AudioRecorderDurationTimer()
    val durationInMillis: StateFlow<Long> get() = durationTimer.durationInMillis

    private val _errors = MutableSharedFlow<Throwable>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val errors: SharedFlow<Throwable> = _errors.asSharedFlow()

    override fun onCreate(owner: LifecycleOwner) {
        // The timer follows the same lifecycle, so its coroutine scope is created and cancelled
        // together with the recorder.
        owner.lifecycle.addObserver(durationTimer)
    }

    override fun onStart(owner: LifecycleOwner) {
        mediaRecorder = MediaRecorder()
    }

    override fun onStop(owner: LifecycleOwner) {
        mediaRecorder?.release()
        mediaRecorder = null
    }

    fun start() {
        // The returned file, possibly null, becomes the target that onError and cancel delete.
        recordFile = FileUtils.createNewM4aAudioFileOrNull(applicationContext)

        startRecord()
    }

    fun start(file: File) {
        recordFile = file

        startRecord()
    }

    private fun startRecord() {
        // MediaRecorder needs its source, format and encoder set before setOutputFile and prepare,
        // so the reset and reconfigure step must come first. It also stops any running timer.
        reset()

        runCatching {
            requireNotNull(mediaRecorder).apply {
                setOutputFile(recordFile?.path)
                prepare()
                start()

                // Reached only after prepare() and start() succeed, so a failed start leaves the
                // timer stopped.
                durationTimer.start()
            }
        }
            .onFailure { onError(it) }
    }

    private fun reset() {
        runCatching {
            requireNotNull(mediaRecorder).apply {
                reset()

                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOnErrorListener(createOnErrorListener())
            }
        }
            .onFailure { onError(it) }

        durationTimer.stop()
    }

    private fun <T> withMediaRecorderCatchingErrors(block: MediaRecorder.() -> T): T? {
        return runCatching {
            requireNotNull(mediaRecorder)
                .block()
        }.onFailure(::onError)
            .getOrNull()
    }

    /**
     * Deleting the partial file means a failed recording leaves nothing on disk.
     */
    private fun onError(throwable: Throwable) {
        _errors.tryEmit(throwable)

        recordFile?.delete()
    }

    private fun createOnErrorListener(): MediaRecorder.OnErrorListener {
        return MediaRecorder.OnErrorListener { _, _, _ ->
            onError(Exception("media recorder error"))

            // Returns the recorder to a configured idle state so the next start can reuse it.
            reset()
        }
    }

    fun stop() {
        runCatching {
            // A failing stop() is reported through errors, and no path is emitted.
            requireNotNull(mediaRecorder).apply {
                stop()
            }

            val path = recordFile?.path ?: return
            _recordedFilePath.tryEmit(path)
        }
            .onFailure { onError(it) }

        // Stops the timer. durationInMillis keeps its last total until the next start.
        reset()
    }

    /**
     * Resetting drops the recording without finalizing it, and the file is then removed.
     */
    fun cancel() {
        reset()
        recordFile?.delete()
    }
}
