package com.lorrelix.camera

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.LifecycleOwner
import com.lorrelix.camera.nest.CameraNestFragment

class CameraPublicApi {

    companion object {
        /**
         * Both overloads listen on this key, and the result bundle is read with the "photos" and
         * "videos" entries below.
         */
        private const val ARGS_RESULT_KEY = "resultKey"
        private const val ARGS_PHOTOS_RESULT_KEY = "photos"
        private const val ARGS_VIDEOS_RESULT_KEY = "videos"

        /** Set globally photo camera only */
        fun getPhotoCamera(isSwitchingCameraTypeAllowed: Boolean): Fragment =
            CameraNestFragment.newPhotoCameraInstance(
                isSwitchingCameraTypeAllowed
            )

        /** Set globally video camera only */
        fun getVideoCamera(isSwitchingCameraTypeAllowed: Boolean): Fragment =
            CameraNestFragment.newVideoCameraInstance(
                isSwitchingCameraTypeAllowed
            )

        /** Set Fragment Result Listener from scope listening from scope of [FragmentManager] */
        fun FragmentManager.setCameraResultListener(
            listener: CameraResultListener,
            lifecycleOwner: LifecycleOwner,
        ) {
            // FragmentManager keeps one listener per key, so a later registration for "resultKey"
            // replaces this one.
            setFragmentResultListener(ARGS_RESULT_KEY, lifecycleOwner) { _, fragmentResult ->
                listenerDispatcher(listener, fragmentResult)
            }
        }

        /** Set Fragment Result Listener from scope listening from scope of [Fragment] */
        fun Fragment.setCameraResultListener(listener: CameraResultListener) {
            setFragmentResultListener(ARGS_RESULT_KEY) { _, fragmentResult ->
                listenerDispatcher(listener, fragmentResult)
            }
        }

        /** The same as [Fragment.setCameraResultListener], in the form taking the fragment first */
        @JvmName("setFragmentCameraResultListener")
        fun setCameraResultListener(fragment: Fragment, listener: CameraResultListener) =
            fragment.setCameraResultListener(listener)

        /** Central listener for fragment result */
        private fun listenerDispatcher(
            cameraListener: CameraResultListener,
            fragmentResult: Bundle
        ) {
            // A missing entry, or one that is not a List, becomes an empty list, so the listener
            // never receives null.
            val photos = fragmentResult.getSerializable(ARGS_PHOTOS_RESULT_KEY) as? List<String> ?: emptyList()
            val videos = fragmentResult.getSerializable(ARGS_VIDEOS_RESULT_KEY) as? List<String>

            cameraListener.onSuccess(photos, videos ?: emptyList())
        }
    }
}
