/*
 * Shows a back-camera preview and records video to a file, reporting saved videos and timer start
 * and stop to VideoCameraViewModel. onViewCreated builds the VideoCapture use case and the
 * orientation listener, then binds the camera either at once or after the permission request
 * grants everything. The start and stop buttons swap their own visibility and call startRecording
 * and stopRecording, which share the recording field with the Finalize callback. The orientation
 * listener keeps the capture rotation matched to how the device is held, and it lives only as long
 * as the view.
 */
package com.lorrelix.camera.video

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.OrientationEventListener
import android.view.Surface.ROTATION_0
import android.view.Surface.ROTATION_180
import android.view.Surface.ROTATION_270
import android.view.Surface.ROTATION_90
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.fragment.app.Fragment
import com.lorrelix.camera.R
import com.lorrelix.camera.databinding.FragmentVideoCameraBinding
import com.lorrelix.camera.utils.FileUtils
import com.lorrelix.camera.utils.HH_mm_ss_pattern
import com.lorrelix.camera.utils.PermissionUtils
import com.lorrelix.camera.utils.formatToPattern
import com.lorrelix.camera.utils.timezoneUTC
import com.lorrelix.checklist.core.ext.viewBinding
import org.koin.android.ext.android.inject
import java.io.File
import java.util.Date

/**
 * Records video with the back camera; clickPhotoCallback runs when the photo button is tapped.
 * One the system recreates has none; CameraNestFragment replaces it with a new one.
 */
class VideoCameraFragment(val clickPhotoCallback: (() -> Unit)? = null):
    Fragment(R.layout.fragment_video_camera) {

    companion object {
        private val TAG = VideoCameraFragment::class.simpleName

        fun newInstance(
            clickPhotoCallback: (() -> Unit)?
        ): VideoCameraFragment {
            return VideoCameraFragment(clickPhotoCallback)
        }
    }

    /**
     * Injected through Koin on first use.
     */
    private val vm by inject<VideoCameraViewModel>()
    private val binding by viewBinding(FragmentVideoCameraBinding::bind)

    /**
     * Set in onViewCreated and cleared in onDestroy; initCamera binds it and createNewRecording
     * records through it.
     */
    private var videoCapture: VideoCapture<Recorder>? = null
    /**
     * Non-null while a recording exists, so a second start is refused until stop or a failed
     * Finalize clears it.
     */
    private var recording: Recording? = null
    private var orientationListener: OrientationEventListener? = null

    /**
     * Registered when the fragment is constructed, because a result launcher has to be registered
     * before the fragment is created.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.values.all { it })
            initCamera()
        else {
            vm.permissionsNotGranted()
            requireActivity().onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (allPermissionsGranted())
            initCamera()
        else
            requestPermissionLauncher.launch(PermissionUtils.VIDEO_CAMERA_PERMISSIONS)

        // This runs after initCamera is called, but the binding there runs later from the main
        // executor, so videoCapture is set by the time it is bound.
        val recorder = Recorder.Builder()
            .setQualitySelector(QualitySelector.from(Quality.HIGHEST))
            .build()
        videoCapture = VideoCapture.withOutput(recorder)
        initDeviceOrientationListener()

        binding.buttonBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.captureVideo.buttonStartCapture.setOnClickListener {
            startRecording()
            // The indicator and start button hide while recording and return on stop.
            binding.captureVideo.buttonStartCapture.visibility = View.GONE
            binding.captureVideo.indicator.visibility = View.GONE
            binding.captureVideo.buttonStopCapture.visibility = View.VISIBLE
        }
        binding.captureVideo.buttonStopCapture.setOnClickListener {
            stopRecording()
            binding.captureVideo.buttonStartCapture.visibility = View.VISIBLE
            binding.captureVideo.indicator.visibility = View.VISIBLE
            binding.captureVideo.buttonStopCapture.visibility = View.GONE
        }

        // The value must be non-null and is read as milliseconds; formatting in UTC keeps the
        // local zone offset out, so 65000 shows as 00:01:05.
        vm.observeVideoTimer.observe(viewLifecycleOwner) {
            binding.timer.text = Date(it!!).formatToPattern(HH_mm_ss_pattern, timezoneUTC)
        }

        binding.photoButton.setOnClickListener {
            clickPhotoCallback?.invoke()
        }
    }

    private fun initCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        cameraProviderFuture.addListener({
            // The camera may come ready after the user has left this screen (its view gone).
            if (view == null) return@addListener
            val cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder()
                .build()
            preview.setSurfaceProvider(binding.cameraView.getSurfaceProvider())

            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            try {
                // Clears any earlier binding on this provider so binding the same use cases again
                // does not conflict.
                cameraProvider.unbindAll()
                // Tied to the view's lifecycle, so the camera closes when the view is destroyed.
                cameraProvider.bindToLifecycle(
                    viewLifecycleOwner,
                    cameraSelector,
                    preview,
                    videoCapture
                )
            } catch (ex: Exception) {
                // A failure is only logged; the preview stays empty and recording cannot work.
                Log.e(TAG, "Use case binding failed", ex)
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun startRecording() {
        // The check and the assignment happen under one lock, so two quick taps cannot create two
        // recordings.
        synchronized(this) {
            if (recording != null) return
            recording = createNewRecording()
        }
        // Reached only when a new recording was created, so the timer does not restart on an
        // ignored tap.
        vm.startVideoTimer()
    }

    private fun stopRecording() {
        // Stopping is asynchronous; the Finalize event arrives later through the callback in
        // createNewRecording.
        recording?.stop()
        recording = null
        vm.stopVideoTimer()
    }

    @SuppressLint("MissingPermission")
    private fun createNewRecording(): Recording {
        val videoPath = FileUtils.createVideoFilePath(requireContext())
        val file = File(videoPath)
        val outputOptions = FileOutputOptions.Builder(file).build()

        // Needs videoCapture to be set, so this must not run after onDestroy.
        val pendingRecording = videoCapture?.output!!.prepareRecording(requireContext(), outputOptions)
        // Audio is added only if RECORD_AUDIO is granted; otherwise the file has no sound track.
        if (PermissionChecker.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) ==
            PackageManager.PERMISSION_GRANTED) {
            pendingRecording.withAudioEnabled()
        }

        // Recording events arrive on the main thread, the same thread that changes recording on
        // button taps.
        return pendingRecording.start(ContextCompat.getMainExecutor(requireContext())) { res ->
            when (res) {
                is VideoRecordEvent.Start -> {
                }
                is VideoRecordEvent.Finalize -> {
                    if (!res.hasError()) {
                        // A successful Finalize hands the saved file's Uri to the ViewModel.
                        vm.addVideo(res.outputResults.outputUri)
                    } else {
                        // On error, whatever recording the field holds is closed and cleared, so a
                        // new start is allowed.
                        recording?.close()
                        recording = null
                    }
                }
            }
        }
    }

    private fun initDeviceOrientationListener() {
        val listener = object : OrientationEventListener(context) {
            // Maps the device orientation in degrees to the capture target rotation
            override fun onOrientationChanged(orientation: Int) {
                // For example, 90 degrees (device turned clockwise) gives ROTATION_270; the
                // unknown value -1 reported when the device lies flat, along with 315 to 44, falls
                // through to ROTATION_0.
                val rotation: Int = when (orientation) {
                    in 45..134 -> {
                        ROTATION_270
                    }
                    in 135..224 -> {
                        ROTATION_180
                    }
                    in 225..314 -> {
                        ROTATION_90
                    }
                    else -> {
                        ROTATION_0
                    }
                }

                videoCapture?.targetRotation = rotation
            }
        }
        orientationListener = listener
        // A failure to enable is only logged, and the capture then keeps its default rotation.
        try {
            listener.enable()
        } catch (e: IllegalStateException) {
            Log.e(TAG, "camera orientation exception: " + e.message, e)
        }
    }

    /**
     * Checks the same list that the launcher requests, so the camera is bound only when every
     * permission is held.
     */
    private fun allPermissionsGranted() = PermissionUtils.VIDEO_CAMERA_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(
            requireContext(),
            it
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun onDestroyView() {
        // Stopped with the view so it no longer sends rotation updates after the view is gone.
        orientationListener?.disable()
        orientationListener = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared only when the fragment itself is destroyed, not with the view.
        videoCapture = null
    }
}
