/*
 * Shows a dialog at the bottom of the screen that streams audio from the URL in its arguments,
 * with a play/pause button, a seek bar and an elapsed/total time label. Loading is asynchronous:
 * prepare shows a spinner, and the prepared listener enables the seek bar and starts playback. The
 * isPrepared flag decides whether a tap on the button prepares the player or toggles playback.
 * While audio plays, a coroutine copies the player position into the seek bar; pausing, completion
 * and onDetach cancel it. After an error the player is reset with the same source so that it can
 * be prepared again, and onDetach releases it.
 */
package com.lorrelix.checklist.ui.photo

import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.databinding.FragmentPlayerDialogBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PlayerDialogFragment : DialogFragment(R.layout.fragment_player_dialog) {

    /**
     * Both arguments are required and newInstance sets them; a fragment built without them throws
     * here on first access.
     */
    private val url: String by lazy { requireArguments().getString(ARG_URL)!! }
    private val title: String by lazy { requireArguments().getString(ARG_TITLE)!! }
    /**
     * The player is created on first use in onViewCreated, once a context is available; this block
     * only sets the source, and prepare() starts loading.
     */
    private val mediaPlayer: MediaPlayer by lazy {
        MediaPlayer().apply {
            setDataSource(url)
            setWakeMode(requireContext(), PowerManager.PARTIAL_WAKE_LOCK)
            setAudioStreamType(AudioManager.STREAM_MUSIC)
        }
    }
    private val binding: FragmentPlayerDialogBinding by viewBinding(FragmentPlayerDialogBinding::bind)
    /**
     * This is set true by the prepared callback and false by the error reset; the button and
     * onDetach read it before calling start or stop.
     */
    private var isPrepared = false
    private var seekJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Init position
        dialog!!.window!!.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        // The width is set on the live attributes object, x is offset by 200 px, and the
        // attributes are then assigned back so the window applies them.
        dialog!!.window!!.attributes.width = MATCH_PARENT
        val wlp = dialog!!.window!!.attributes
        wlp.x = 200
        dialog?.window?.attributes = wlp

        // Listener
        mediaPlayer.setOnCompletionListener {
            binding.ivPlayback.setImageResource(R.drawable.ic_baseline_play_arrow_24)
            seekJob?.cancel()
        }

        // Reset returns the player to the idle state, so the source, wake mode and stream type
        // must be set again. Returning true marks the error as handled, so the completion listener
        // is not called as well.
        mediaPlayer.setOnErrorListener { _, _, _ ->
            mediaPlayer.reset()
            mediaPlayer.setDataSource(requireContext(), Uri.parse(url))
            mediaPlayer.setWakeMode(requireContext(), PowerManager.PARTIAL_WAKE_LOCK)
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
            // After reset the player must be prepared again before playing
            isPrepared = false

            binding.progressBar.visibility = View.GONE
            binding.gpPlayback.visibility = View.VISIBLE

            binding.seekbar.also {
                it.isEnabled = false
                it.max = 0
                it.progress = 0
            }
            return@setOnErrorListener true
        }

        mediaPlayer.setOnPreparedListener {
            isPrepared = true
            // The seek bar works in milliseconds, the same unit as duration and currentPosition,
            // so its progress can go straight to seekTo.
            binding.seekbar.max = mediaPlayer.duration
            binding.seekbar.progress = mediaPlayer.currentPosition
            binding.seekbar.isEnabled = true

            binding.gpPlayback.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
            binding.tvTime.text = "00:00 / ${convertMillisecondsToTimeFormat(mediaPlayer.duration)}"

            play()
        }

        binding.seekbar.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // This runs for user drags and for the polling job's updates, so the label follows
                // playback; only user changes seek the player.
                binding.tvTime.text = "${convertMillisecondsToTimeFormat(progress)} / ${convertMillisecondsToTimeFormat(mediaPlayer.duration)}"
                if (fromUser) {
                    mediaPlayer.seekTo(progress)
                }
            }

            // Pausing during a drag stops the polling job from moving the thumb; releasing the
            // thumb always resumes playback.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                pause()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                play()
            }
        })
        binding.tvTitle.text = title
        binding.ivPlayback.setOnClickListener {
            if (!isPrepared) {
                prepare()
            } else {
                if (!mediaPlayer.isPlaying) {
                    play()
                } else {
                    pause()
                }
            }
        }
        binding.tvClose.setOnClickListener {
            dismiss()
        }

        // Init state
        binding.seekbar.isEnabled = false
        // Loading starts at once, so playback begins by itself when the player is prepared.
        prepare()
    }

    private fun prepare() {
        mediaPlayer.prepareAsync()
        binding.progressBar.visibility = View.VISIBLE
        binding.gpPlayback.visibility = View.INVISIBLE
    }

    private fun pause() {
        seekJob?.cancel()
        mediaPlayer.pause()
        binding.ivPlayback.setImageResource(R.drawable.ic_baseline_play_arrow_24)
    }

    private fun play() {
        seekJob = createAndStartUpdateSeekJob()
        mediaPlayer.start()
        binding.ivPlayback.setImageResource(R.drawable.ic_baseline_pause_24)
    }

    /**
     * Only minutes and seconds are shown: 75000 ms gives "01:15", and 3661000 ms gives "01:01"
     * because the hour is dropped.
     */
    fun convertMillisecondsToTimeFormat(milliseconds: Int): String {
        // Durations are formatted as offsets from zero, independent of the device time zone
        val sdf = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
        return sdf.format(Date(milliseconds.toLong()))
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            MATCH_PARENT,
            WRAP_CONTENT
        )
    }

    override fun onDetach() {
        super.onDetach()
        seekJob?.cancel()
        if (isPrepared) {
            // MediaPlayer allows stop only after preparation, which is why the isPrepared check
            // comes first; release then frees the native player.
            mediaPlayer.stop()
        }
        mediaPlayer.release()
    }

    private fun createAndStartUpdateSeekJob(): Job {
        // The job runs on the main thread because it writes to views. It ends when it is cancelled
        // during the delay or when the fragment's lifecycle scope is destroyed.
        return lifecycleScope.launch(Dispatchers.Main) {
            while (coroutineContext.isActive) {
                binding.seekbar.progress = mediaPlayer.currentPosition
                delay(50)
            }
        }
    }

    companion object {

        /**
         * The URL and title go into the arguments bundle, so they survive when the fragment is
         * recreated.
         */
        fun newInstance(
            url: String,
            title: String
        ): PlayerDialogFragment {
            val args = bundleOf(
                ARG_URL to url,
                ARG_TITLE to title
            )
            val fragment = PlayerDialogFragment()
            fragment.arguments = args
            return fragment
        }

        private const val ARG_URL = "ARG_URL"
        private const val ARG_TITLE = "ARG_TITLE"
    }
}
