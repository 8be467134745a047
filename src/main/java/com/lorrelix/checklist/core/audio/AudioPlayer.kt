/*
 * Plays one audio URL at a time through a MediaPlayer tied to a lifecycle: onStart creates the
 * player and a main-thread coroutine scope, and onStop releases both. setAudioUrl resets the
 * player and starts asynchronous preparation. A play call made before preparation ends only sets a
 * pending flag, which the prepared listener then acts on. A coroutine polls the position every 100
 * ms into playingAudioState, which also carries the duration and the playing flag. Player calls
 * other than release run inside runCatching, and their failures go to errors instead of being
 * thrown.
 */
package com.lorrelix.checklist.core.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.lorrelix.checklist.core.model.Progress

import kotlin.properties.Delegates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AudioPlayer(
    private val applicationContext: Context,
) : DefaultLifecycleObserver {

    companion object {
        private const val PROGRESS_UPDATE_INTERVAL_MILLIS = 100L
    }

    private val _playingAudioState: MutableStateFlow<PlayingAudioState> =
        MutableStateFlow(PlayingAudioState())

    val playingAudioState: StateFlow<PlayingAudioState> =
        _playingAudioState.asStateFlow()

    /**
     * tryEmit never suspends here: when the one buffered error has not been collected yet, it is
     * dropped in favour of the newer one.
     */
    private val _errors = MutableSharedFlow<Throwable>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val errors: SharedFlow<Throwable> =
        _errors.asSharedFlow()

    private var mediaPlayer: MediaPlayer? = null

    /**
     * Replaced at each onStart and cancelled at onStop; reading it before the first onStart
     * throws, as Delegates.notNull does.
     */
    private var coroutineScope: CoroutineScope by Delegates.notNull()

    private var currUrl: String? = null

    /**
     * Records a play request made before preparation finished; the prepared listener starts
     * playback and clears it.
     */
    private var isPlayPending: Boolean = false

    /**
     * True only from the prepared callback until the next reset; progress, pause and seek all
     * check it.
     */
    private var isPrepared: Boolean = false

    override fun onStart(owner: LifecycleOwner) {
        mediaPlayer = MediaPlayer()
        // A URL kept from before the last onStop is loaded into the new player.
        currUrl?.let { onNewAudioUrl() }
        coroutineScope = CoroutineScope(Dispatchers.Main.immediate)
        observeMediaPlayerProgress()
    }

    /**
     * Runs on the main dispatcher until onStop cancels the scope, publishing progress 0 while the
     * player is unprepared.
     */
    private fun observeMediaPlayerProgress(): Job =
        coroutineScope.launch {
            delay(PROGRESS_UPDATE_INTERVAL_MILLIS)
            while (true) {
                val progress = if (isPrepared) {
                    getCurrProgress()
                } else {
                    Progress(0f)
                }
                _playingAudioState.update { currState -> currState.copy(progress = progress) }
                delay(PROGRESS_UPDATE_INTERVAL_MILLIS)
            }
        }

    private fun getCurrProgress(): Progress {

        // Fraction of the track played: 2500 ms into a 10000 ms track gives 0.25.
        fun MediaPlayer.getProgressValueSafely(): Float =
            currentPosition / duration.toFloat()

        // Any exception, including one from a null player, is emitted and yields progress 0.
        return runCatching {
            Progress.createSafe(mediaPlayer!!.getProgressValueSafely())
        }.onFailure {
            _errors.tryEmit(it)
        }.getOrNull() ?: Progress(0f)
    }

    /**
     * After this, player calls fail into errors until the next onStart; cancelling the scope stops
     * the progress loop.
     */
    override fun onStop(owner: LifecycleOwner) {
        mediaPlayer?.release()
        mediaPlayer = null
        coroutineScope.cancel()
    }

    fun setAudioUrl(url: String?) {
        val currUrl = currUrl
        this.currUrl = url
        // Null clears the player; the same URL keeps the current playback and state; a different
        // URL reloads.
        if (url == null) {
            reset()
        } else if (url != currUrl) {
            onNewAudioUrl()
        } else {
            // no-op
        }
    }

    private fun onNewAudioUrl() {

        reset()

        runCatching {
            with(mediaPlayer!!) {
                // This return leaves onNewAudioUrl itself, because runCatching and with are
                // inline, so setDataSource is skipped when no URL is set.
                val currUrl = currUrl ?: return
                setDataSource(applicationContext, Uri.parse(currUrl))
                // Preparation finishes later in the prepared listener, which sets isPrepared and
                // applies any pending play.
                prepareAsync()
            }
        }.onFailure {
            _errors.tryEmit(it)
        }
    }

    /**
     * Returns the block's result, or null after emitting the failure.
     */
    private fun <T> withMediaPlayerCatchingErrors(block: MediaPlayer.() -> T): T? =
        runCatching {
            mediaPlayer!!.block()
        }.onFailure { throwable ->
            _errors.tryEmit(throwable)
        }.getOrNull()

    private fun reset() {
        runCatching {
            with(mediaPlayer!!) {
                // Returns the player to its idle state, then applies attributes and listeners
                // before any new data source is set.
                reset()
                setAudioAttributes(createAudioAttributes())
                setOnPreparedListener(createOnPreparedListener())
                setOnErrorListener(createOnErrorListener())
                setOnCompletionListener(createOnCompletionListener())
            }
        }.onFailure { throwable ->
            _errors.tryEmit(throwable)
        }

        // These flags are cleared even if the player calls above failed, so a pending play for the
        // old URL cannot start the new one.
        isPrepared = false
        isPlayPending = false
        _playingAudioState.value = PlayingAudioState()
    }

    private fun createAudioAttributes(): AudioAttributes =
        AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .build()

    private fun createOnPreparedListener(): MediaPlayer.OnPreparedListener =
        MediaPlayer.OnPreparedListener {
            isPrepared = true
            _playingAudioState.update { currState ->
                currState.copy(durationInSeconds = getDurationOfCurrAudioInSeconds())
            }
            if (isPlayPending) {
                withMediaPlayerCatchingErrors { start() }
                isPlayPending = false
            } else {
                // no-op
            }
        }

    private fun getDurationOfCurrAudioInSeconds(): Int {
        // Integer division truncates, so a 2999 ms track reports 2 seconds; a failure reports 0.
        fun MediaPlayer.getDurationSafely(): Int =
            duration / 1000

        return withMediaPlayerCatchingErrors {
            getDurationSafely()
        } ?: 0
    }

    private fun createOnErrorListener(): MediaPlayer.OnErrorListener =
        MediaPlayer.OnErrorListener { _, _, _ ->
            _errors.tryEmit(Exception("media player error"))
            // Returning true marks the error as handled, so the completion listener is not called;
            // the player is rebuilt for the same URL.
            onNewAudioUrl() // - reset media player
            true
        }

    private fun createOnCompletionListener(): MediaPlayer.OnCompletionListener =
        MediaPlayer.OnCompletionListener {
            _playingAudioState.update { currState ->
                currState.copy(
                    isPlaying = false,
                    progress = Progress(0f),
                )
            }
            // Progress was just set to 0, so this rewinds the track to its start for the next
            // play.
            seekToProgress(_playingAudioState.value.progress)
        }

    fun play() {
        if (isPrepared) {
            withMediaPlayerCatchingErrors { start() }
        } else {
            isPlayPending = true
        }
        // isPlaying turns true at once, even while still preparing, so observers see the request
        // before sound starts.
        _playingAudioState.update { currState -> currState.copy(isPlaying = true) }
    }

    fun pause() {
        // Only acts when prepared and playing; a pause during preparation changes nothing, so a
        // pending play still starts.
        if (isPrepared && _playingAudioState.value.isPlaying) {
            withMediaPlayerCatchingErrors { pause() }
            isPlayPending = false
            _playingAudioState.update { currState ->
                currState.copy(isPlaying = false)
            }
        } else {
            // no-op
        }
    }

    fun seekToProgress(progress: Progress) {

        fun MediaPlayer.seekToSafely() {
            // Converts the fraction to milliseconds: 0.5 of a 10000 ms track seeks to 5000.
            seekTo((progress.value * duration.toFloat()).toInt())
        }

        // Before preparation the seek is ignored rather than remembered.
        if (!isPrepared) return

        withMediaPlayerCatchingErrors { seekToSafely() }
    }
}
