/*
 * Hosts either a photo or a video camera screen as a child fragment in the camera_nest container,
 * picked from the arguments that only the two factory functions set. The two camera screens swap
 * by calling each other's start method through callbacks. Captured items come from the view
 * model's StateFlow and are shown in a horizontal list. Tapping a photo opens the photo editor,
 * and the editor's result inserts the edited photo next to its original. Done hands the photo and
 * video paths to the caller under RESULT_KEY and leaves the screen.
 */
package com.lorrelix.camera.nest

import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.camera.R
import com.lorrelix.camera.adapter.CameraContentAdapter
import com.lorrelix.camera.databinding.FragmentCameraNestBinding
import com.lorrelix.camera.photo.PhotoCameraFragment
import com.lorrelix.camera.photo.model.CameraPhoto
import com.lorrelix.camera.video.VideoCameraFragment
import com.lorrelix.checklist.core.ext.observeWhileStarted
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.photoeditor.ui.PhotoEditorFeatureNavigation
import com.lorrelix.photoeditor.ui.setPhotoEditorFragmentResultListener
import org.koin.android.ext.android.inject
import java.io.File

internal class CameraNestFragment : Fragment(R.layout.fragment_camera_nest) {

    private val vm: CameraNestViewModel by inject()

    private val binding: FragmentCameraNestBinding by viewBinding(FragmentCameraNestBinding::bind)

    private val photoEditorFeatureNavigation: PhotoEditorFeatureNavigation by inject()

    /**
     * The first lambda handles item taps and only reacts to CameraPhoto, so other content types do
     * nothing when tapped. The second removes the item through the view model, and the list only
     * redraws once the observed flow emits again.
     */
    private val adapter = CameraContentAdapter({ item ->
        when (item) {
            is CameraPhoto -> {
                with(photoEditorFeatureNavigation) { openPhotoEditor(item.path) }
            }
        }
    }, { itemToRemove ->
        vm.deleteItem(itemToRemove)
    })

    private var currentCameraType: CameraType? = null

    /**
     * This reads the arguments on every access, so missing arguments or a missing key give false.
     */
    private val isSwitchingCameraTypeAllowed: Boolean
        get() {
            return arguments?.getBoolean(IS_SWITCHING_CAMERA_TYPE_ALLOWED) ?: false
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvCameraContent.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvCameraContent.adapter = adapter

        // This throws if the fragment was built without one of the factory functions. It runs on
        // each view creation and commits a child for the type in the arguments.
        when (arguments?.getParcelable<CameraType>(CAMERA_TYPE)
            ?: error("No camera type supplied")) {
            CameraType.PHOTO -> startPhotoFragment()
            CameraType.VIDEO -> startVideoFragment()
        }

        binding.ivDone.setOnClickListener {
            // The result is built before popBackStack, so the listener registered for RESULT_KEY
            // gets two lists of path strings, one for photos and one for videos.
            val result = vm.getSavedContent()

            setFragmentResult(
                RESULT_KEY,
                bundleOf(PHOTOS_KEY to result.photos, VIDEOS_KEY to result.videos)
            )

            parentFragmentManager.popBackStack()
        }

        observeWhileStarted(vm.observeSavedCameraContent) { content ->
            adapter.submitList(content)
            // For three items the list scrolls to index 2, the newest. The empty branch hides
            // Done, so an empty result cannot be sent, and it also avoids scrolling to -1.
            if (content.isNotEmpty()) {
                binding.rvCameraContent.visibility = View.VISIBLE
                binding.rvCameraContent.smoothScrollToPosition(content.size - 1)
                binding.ivDone.visibility = View.VISIBLE
            } else {
                binding.rvCameraContent.visibility = View.GONE
                binding.ivDone.visibility = View.GONE
            }
        }

        // The edited file path becomes a file Uri, and the view model places it right after the
        // original's Uri in storage.
        setPhotoEditorFragmentResultListener { result ->
            vm.addEditedPhoto(
                result.originalImageUri,
                Uri.fromFile(File(result.editedImageFilePath))
            )
        }
    }

    private fun startPhotoFragment() {
        currentCameraType = CameraType.PHOTO

        // Only the photo screen receives the switching flag. The video screen gets just the
        // callback that switches back.
        val fragment = PhotoCameraFragment.newInstance({
            startVideoFragment()
        }, isSwitchingCameraTypeAllowed = isSwitchingCameraTypeAllowed)

        // No addToBackStack is used, so Back does not step through earlier camera switches and
        // leaves the nest instead.
        childFragmentManager.beginTransaction()
            .replace(R.id.camera_nest, fragment)
            .commit()
    }

    private fun startVideoFragment() {
        currentCameraType = CameraType.VIDEO

        val fragment = VideoCameraFragment.newInstance {
            startPhotoFragment()
        }

        childFragmentManager.beginTransaction()
            .replace(R.id.camera_nest, fragment)
            .commit()
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
    }

    override fun onPause() {
        super.onPause()
        (requireActivity() as AppCompatActivity).supportActionBar?.show()
    }

    /**
     * This runs on every exit, including the Done path, which already cleared storage keeping the
     * files.
     */
    override fun onDestroy() {
        super.onDestroy()
        // A null activity counts as not changing, so storage is cleared then. During a
        // configuration change such as rotation, the clear is skipped and the captured files stay.
        if (activity?.isChangingConfigurations != true) {
            vm.clearStorage()
        }
    }

    companion object {

        const val RESULT_KEY = "resultKey"

        const val PHOTOS_KEY = "photos"
        const val VIDEOS_KEY = "videos"

        private const val CAMERA_TYPE = "cameraType"
        private const val IS_SWITCHING_CAMERA_TYPE_ALLOWED = "isSwitchingCameraTypeAllowed"

        /**
         * Each value is written as its name and read back with valueOf, so renaming a constant
         * breaks restoring a saved bundle that holds the old name.
         */
        private enum class CameraType : Parcelable {
            PHOTO, VIDEO;

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(name)
            }

            class Creator : Parcelable.Creator<CameraType> {
                override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString())

                override fun newArray(size: Int): Array<CameraType?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                /**
                 * JvmField exposes CREATOR as the static field that Android's Parcelable handling
                 * looks up.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<CameraType> = Creator()
            }
        }

        /**
         * These two factories are the only code shown that sets CAMERA_TYPE, which onViewCreated
         * requires.
         */
        fun newPhotoCameraInstance(isSwitchingCameraTypeAllowed: Boolean): CameraNestFragment {
            return CameraNestFragment().apply {
                arguments = bundleOf(
                    CAMERA_TYPE to CameraType.PHOTO,
                    IS_SWITCHING_CAMERA_TYPE_ALLOWED to isSwitchingCameraTypeAllowed
                )
            }
        }

        fun newVideoCameraInstance(isSwitchingCameraTypeAllowed: Boolean): CameraNestFragment {
            return CameraNestFragment().apply {
                arguments = bundleOf(
                    CAMERA_TYPE to CameraType.VIDEO,
                    IS_SWITCHING_CAMERA_TYPE_ALLOWED to isSwitchingCameraTypeAllowed
                )
            }
        }
    }

}
