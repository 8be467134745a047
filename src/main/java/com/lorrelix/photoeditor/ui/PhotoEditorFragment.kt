/*
 * Hosts the Compose photo editor screen in a fragment and sends the edited image back through the
 * Fragment Result API. The image Uri is stored in the arguments by newInstance and passed to the
 * view model as a Koin parameter. While the fragment is started, each state it receives is
 * checked. A non-null edited file path publishes a Result under REQUEST_CODE_EDITED_IMAGE, and
 * isExitScreen navigates back. An adjust-resize soft input observer is tied to the view lifecycle.
 */
package com.lorrelix.photoeditor.ui

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.lorrelix.checklist.core.ext.observeWhileStarted
import com.lorrelix.checklist.core.ui.AdjustResizeSoftInputModeLifecycleObserver
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.checklist.core.utils.FileUtils
import com.lorrelix.core.ui.compose.theme.LorrelixTheme
import com.lorrelix.photoeditor.presentation.PhotoEditorViewModel
import com.lorrelix.photoeditor.presentation.state.PhotoEditorState

import java.io.File

import kotlinx.parcelize.Parcelize

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PhotoEditorFragment : FragmentWithoutActivityToolbar() {
    /**
     * Read again on every access. It throws IllegalStateException when the arguments lack the Uri,
     * for example when the fragment was not built through newInstance.
     */
    private val imageUri: Uri
        get() = requireArguments().getParcelable<Uri>(IMAGE_URI_ARG)
            ?: error("image uri argument is not provided")

    /**
     * The lambda runs only when the view model is first requested, so the arguments must be set
     * before then.
     */
    private val viewModel: PhotoEditorViewModel by viewModel { parametersOf(imageUri) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                LorrelixTheme {
                    PhotoEditorScreen(
                        viewModel
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeState()
        initSoftInputMode()
    }

    private fun observeState() {
        // Both checks run for each state. When a state has both an edited path and the exit flag,
        // the result is published before navigating back.
        observeWhileStarted(viewModel.state) { state ->
            if (state.editedImageFilePath != null) {
                setEditedImageResult(state)
            }
            if (state.isExitScreen) {
                requireActivity().onBackPressed()
            }
        }
    }

    private fun setEditedImageResult(state: PhotoEditorState) {
        setFragmentResult(
            requestKey = REQUEST_CODE_EDITED_IMAGE,
            result = bundleOf(FRAGMENT_RESULT to state.createFragmentResult())
        )
    }

    /**
     * The !! relies on the caller having checked editedImageFilePath for null. editedImageUri
     * comes from that path through FileUtils, and originalImageUri is the input argument.
     */
    private fun PhotoEditorState.createFragmentResult(): Result {
        val editedImageFilePath = editedImageFilePath!!
        return Result(
            originalImageUri = imageUri,
            editedImageFilePath = editedImageFilePath,
            editedImageUri = FileUtils.getUriForFile(
                requireContext(),
                File(editedImageFilePath)
            )
        )
    }

    private fun initSoftInputMode() {
        // The observer is added to viewLifecycleOwner, so it follows the view's lifecycle rather
        // than the fragment's.
        viewLifecycleOwner.lifecycle.addObserver(
            AdjustResizeSoftInputModeLifecycleObserver(requireActivity())
        )
    }

    companion object {
        private const val IMAGE_URI_ARG = "IMAGE_URI_ARG"

        /**
         * These keys are shared with setPhotoEditorFragmentResultListener, which listens on this
         * request key and reads the Result under FRAGMENT_RESULT.
         */
        const val REQUEST_CODE_EDITED_IMAGE = "REQUEST_CODE_EDITED_IMAGE"
        const val FRAGMENT_RESULT = "FRAGMENT_RESULT"

        fun newInstance(imageUri: Uri): PhotoEditorFragment {
            return PhotoEditorFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(IMAGE_URI_ARG, imageUri)
                }
            }
        }
    }

    @Parcelize
    data class Result(
        val originalImageUri: Uri,
        val editedImageFilePath: String,
        val editedImageUri: Uri
    ) : Parcelable
}
