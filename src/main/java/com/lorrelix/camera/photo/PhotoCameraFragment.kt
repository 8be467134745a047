/*
 * Runs a back-camera photo screen: onViewCreated builds an ImageCapture use case and binds it with
 * a preview, at once or after permissions are granted. An orientation listener keeps the capture's
 * target rotation in step with the device, and each capture tap saves a new file whose Uri goes to
 * the view model. A new imageCapture is built with each view and dropped in onDestroy, while the
 * listener is disabled with the view.
 */
package com.lorrelix.camera.photo

import android.content.pm.PackageManager
import android.net.Uri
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
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.lorrelix.camera.R
import com.lorrelix.camera.databinding.FragmentPhotoCameraBinding
import com.lorrelix.camera.utils.FileUtils
import com.lorrelix.camera.utils.PermissionUtils
import com.lorrelix.checklist.core.ext.viewBinding
import org.koin.android.ext.android.inject
import java.io.File

/**
 * Takes photos with the back camera; clickVideoCallback runs when the video button is tapped,
 * which is shown only when switching the camera type is allowed. One the system recreates has
 * neither; CameraNestFragment replaces it with a new one.
 */
class PhotoCameraFragment(
    val clickVideoCallback: (() -> Unit)? = null,
    private val isSwitchingCameraTypeAllowed: Boolean = false
) : Fragment(R.layout.fragment_photo_camera) {

    companion object {
        private val TAG = PhotoCameraFragment::class.simpleName

        fun newInstance(
            clickVideoCallback: (() -> Unit)?,
            isSwitchingCameraTypeAllowed: Boolean
        ): PhotoCameraFragment {
            return PhotoCameraFragment(clickVideoCallback, isSwitchingCameraTypeAllowed)
        }
    }

    private val vm by inject<PhotoCameraViewModel>()
    private val binding by viewBinding(FragmentPhotoCameraBinding::bind)

    private var imageCapture: ImageCapture? = null
    private var orientationListener: OrientationEventListener? = null

    /**
     * Registered as a field initializer so the launcher exists before the fragment is created. The
     * camera starts only if every returned permission is granted (an empty result also passes
     * all); any denial shows the toast and leaves the screen.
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

        // Built before binding so that initCamera, takePhoto and the orientation listener all use
        // this same instance; minimise-latency mode trades image quality for speed.
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .build()

        // When every permission is already held the camera starts at once; otherwise initCamera
        // runs from the launcher's result.
        if (allPermissionsGranted())
            initCamera()
        else
            requestPermissionLauncher.launch(PermissionUtils.PHOTO_CAMERA_PERMISSIONS)

        initDeviceOrientationListener()

        binding.buttonBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.captureImage.buttonCaptureImage.setOnClickListener {
            takePhoto()
        }

        // The button is hidden unless switching is allowed; with a null callback a tap does
        // nothing.
        binding.videoButton.visibility = if (isSwitchingCameraTypeAllowed) View.VISIBLE else View.GONE
        binding.videoButton.setOnClickListener {
            clickVideoCallback?.invoke()
        }
    }

    /**
     * Gets the camera provider asynchronously and, on the main executor, binds preview and capture
     * to the view's lifecycle owner, so they stop with the view.
     */
    private fun initCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        cameraProviderFuture.addListener({
            // The camera may come ready after the user has left this screen (its view gone).
            if (view == null) return@addListener
            val cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder()
                .build()
            preview.setSurfaceProvider(binding.cameraView.getSurfaceProvider())

            try {
                // Unbinding all use cases first clears whatever an earlier view bound, so the new
                // set is the only one; a failed bind is only logged.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(
                    viewLifecycleOwner,
                    CameraSelector.DEFAULT_BACK_CAMERA,
                    preview,
                    imageCapture
                )
            } catch (ex: Exception) {
                Log.e(TAG, "Use case binding failed", ex)
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * Returns at once if imageCapture is null; otherwise saves to a new path from FileUtils, with
     * the callbacks run on the main thread.
     */
    private fun takePhoto() {
        val capture = imageCapture ?: return
        val file = File(FileUtils.createImageFilePath(requireContext()))
        val outputOptions = ImageCapture.OutputFileOptions.Builder(file).build()

        // The saved file's Uri goes to the session storage; a failure is logged and nothing is
        // added.
        capture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    vm.addPhoto(Uri.fromFile(file))
                }

                override fun onError(exception: ImageCaptureException) {
                    Log.e(TAG, "Photo capture failed", exception)
                }
            }
        )
    }

    private fun initDeviceOrientationListener() {
        val listener = object : OrientationEventListener(context) {
            // Same bands as the video camera: centred on 90, 180 and 270 degrees.
            override fun onOrientationChanged(orientation: Int) {
                // Example: 100 degrees falls in 45..134 and sets ROTATION_270; 320 and 10 fall
                // outside all bands and set ROTATION_0, as does ORIENTATION_UNKNOWN (-1), reported
                // when the device lies flat.
                val rotation: Int = when (orientation) {
                    in 45..134 -> ROTATION_270
                    in 135..224 -> ROTATION_180
                    in 225..314 -> ROTATION_90
                    else -> ROTATION_0
                }

                imageCapture?.targetRotation = rotation
            }
        }
        // Stored before enabling so onDestroyView can disable it; if enabling throws, the error is
        // only logged and the capture keeps its current target rotation.
        orientationListener = listener
        try {
            listener.enable()
        } catch (e: IllegalStateException) {
            Log.e(TAG, "camera orientation exception: " + e.message, e)
        }
    }

    private fun allPermissionsGranted() = PermissionUtils.PHOTO_CAMERA_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(
            requireContext(),
            it
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Stops the orientation listener with the view; each new view enables a fresh one.
     */
    override fun onDestroyView() {
        orientationListener?.disable()
        orientationListener = null
        super.onDestroyView()
    }

    /**
     * onViewCreated builds a fresh ImageCapture for each view, so this only drops the last one
     * when the fragment itself ends.
     */
    override fun onDestroy() {
        super.onDestroy()
        imageCapture = null
    }
}
