/*
 * Shows a three-column grid of device media of one content type, lets the user select items, and
 * returns the selected file paths to the hosting activity. Its settings live in the arguments
 * bundle that newInstance builds, and each property reads them again on every access. The view
 * model is created with the content type and the activity's content resolver. It supplies the list
 * that is observed while the fragment is started and keeps track of selection, and the adapter
 * reports taps and selection changes back to it. Image taps open the photo editor, whose result
 * goes back to the view model. Menu items either finish the activity with the selection or replace
 * this fragment with one for the other content type.
 */
package com.lorrelix.checklist.ui.photo.picker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.observeWhileStarted
import com.lorrelix.checklist.core.ext.requireAppCompatActivity
import com.lorrelix.checklist.core.ext.requireSupportActionBar
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.databinding.FragmentPickerGalleryBinding
import com.lorrelix.checklist.ui.photo.picker.PickerGalleryActivity.ContentType
import com.lorrelix.checklist.util.replaceFragment
import com.lorrelix.photoeditor.ui.PhotoEditorFragment
import com.lorrelix.photoeditor.ui.setPhotoEditorFragmentResultListener
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PickerGalleryFragment : Fragment(R.layout.fragment_picker_gallery) {

    /**
     * Defaults to -1 when missing, and is passed back unchanged in the result intent under
     * "taskID".
     */
    private val taskId: Long
            get() = requireArguments().getLong(ARG_TASK_ID, -1L)
    /**
     * The non-null cast throws if the argument is missing, so the fragment must be created through
     * newInstance.
     */
    private val contentType: ContentType
            get() = requireArguments().getSerializable(ARG_CONTENT_TYPE) as ContentType
    private val isQvalonToolbarStyle: Boolean
            get() = requireArguments().getBoolean(ARG_QVALON_TOOLBAR_STYLE, false)
    private val isTaskCategory: Boolean
        get() = requireArguments().getBoolean(ARG_IS_TASK_CATEGORY, false)


    private val binding by viewBinding(FragmentPickerGalleryBinding::bind)
    /**
     * Resolved lazily with the content type and content resolver, so it must not be touched before
     * the fragment has arguments and is attached.
     */
    private val viewModel: PickerGalleryViewModel by viewModel {
        parametersOf(contentType, requireActivity().contentResolver)
    }

    /**
     * Lazy so that the callbacks are built after attachment, when contentType and viewModel can be
     * read.
     */
    private val adapter: PickerGalleryAdapter by lazy {
        PickerGalleryAdapter(
            onItemClick = { item ->
                if (contentType == ContentType.IMAGES) {
                    // Only images open the editor. A tap on a video does nothing here; selection
                    // goes through onItemSelectChange.
                    replaceFragment(fragment = PhotoEditorFragment.newInstance(Uri.fromFile(File(item.filePath))))
                }
            },
            onItemSelectChange = { filePath, isSelected ->
                viewModel.onItemSelectChanged(filePath, isSelected)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the options menu callbacks below are not called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initToolbar()
        init()
    }

    private fun initToolbar() {
        val toolbar = chooseToolbarByStyle()
        requireAppCompatActivity().setSupportActionBar(toolbar)
        requireAppCompatActivity().supportActionBar?.apply {
            // Uses the image title for IMAGES and the video title for any other content type.
            val title: String =
                if (contentType == ContentType.IMAGES) requireContext().getString(R.string.picker_gallery_image_title)
                else requireContext().getString(R.string.picker_gallery_video_title)
            requireActivity().requireSupportActionBar().title = title
        }
    }

    /**
     * Returns the default toolbar unless the qvalon style flag is set; in that case the default
     * toolbar is hidden, and the qvalon toolbar is shown and returned.
     */
    private fun chooseToolbarByStyle(): Toolbar {
        var toolbar = binding.toolbar
        val qvalonToolbar = binding.qvalonToolbar

        if (isQvalonToolbarStyle) {
            toolbar.visibility = View.GONE
            qvalonToolbar.visibility = View.VISIBLE
            toolbar = qvalonToolbar
        }
        return toolbar
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_create, menu)
        if (!isQvalonToolbarStyle) {
            // In the default style, items at index 0 and 1 get white icons.
            menu.getItem(0).setIcon(R.drawable.ic_gallery_white)
            menu.getItem(1).setIcon(R.drawable.ic_video_white)
        }
        // Hides index 0 for IMAGES and index 1 otherwise; for example, IMAGES with isTaskCategory
        // true leaves only item 1 visible of the two.
        if (contentType == ContentType.IMAGES) menu[0].isVisible = false else menu[1].isVisible = false
        // Outside a task category both switch items stay hidden, whatever the content type.
        if (!isTaskCategory) {
                menu[0].isVisible = false
                menu[1].isVisible = false
        }
        super.onCreateOptionsMenu(menu, inflater)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            item.itemId == R.id.actionDone -> {
                // Paths of the items the view model currently holds as selected.
                val allSelectedUri = viewModel.getSelectedGalleryItems().map { it.filePath }.toTypedArray()

                val intent = Intent()
                        .putExtra("all_path", allSelectedUri)
                        .putExtra("taskID", taskId)
                requireActivity().run {
                    // An empty selection finishes with RESULT_CANCELED, but the intent still
                    // carries the empty array and the task id.
                    setResult(if (allSelectedUri.isEmpty()) Activity.RESULT_CANCELED else Activity.RESULT_OK, intent)
                    finish()
                }
                return true
            }
            item.itemId == R.id.switchPhoto -> {
                // The fragment keeps the same task id and flags, and no back stack entry is added,
                // so Back does not return to this fragment.
                requireActivity().supportFragmentManager.run {
                    beginTransaction().replace(
                        R.id.nest,
                        newInstance(
                            taskId,
                            ContentType.IMAGES,
                            isQvalonToolbarStyle,
                            isTaskCategory
                        )
                    ).commit()
                }
                return true
            }
            item.itemId == R.id.switchVideo -> {
                requireActivity().supportFragmentManager.run {
                    beginTransaction().replace(
                        R.id.nest, newInstance(
                            taskId,
                            ContentType.VIDEOS,
                            isQvalonToolbarStyle,
                            isTaskCategory
                        )
                    ).commit()
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun init() {
        binding.run {
            gridGallery.run {
                layoutManager = GridLayoutManager(requireContext(), 3)
                adapter = this@PickerGalleryFragment.adapter
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
            initResultListener()

            // Each emission shows the no-media text when the list is empty and hands the list to
            // the adapter.
            observeWhileStarted(viewModel.pickerGalleryItems) { items ->
                textNoMedia.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                adapter.submitList(items)
            }
        }
    }

    private fun initResultListener() {
        // Tells the view model which edited file belongs to the original image uri, then
        // invalidates the grid so it redraws.
        setPhotoEditorFragmentResultListener { result ->
            viewModel.putEditedImageAfterUri(result.editedImageFilePath, result.originalImageUri)
            binding.gridGallery.invalidate()
        }
    }

    companion object {
        const val TAG = "PickerGalleryFragment"

        private const val ARG_TASK_ID = "ARG_TASK_ID"
        private const val ARG_CONTENT_TYPE = "ARG_CONTENT_TYPE"
        private const val ARG_QVALON_TOOLBAR_STYLE = "ARG_QVALON_TOOLBAR_STYLE"
        private const val ARG_IS_TASK_CATEGORY = "ARG_IS_TASK_CATEGORY"

        /**
         * ContentType goes into the bundle as a Serializable, which matches the getSerializable
         * read above.
         */
        fun newInstance(taskId: Long, contentType: ContentType, qvalonToolbarStyle: Boolean,isTaskCategory : Boolean) =
            PickerGalleryFragment().apply {
                arguments = bundleOf(
                    ARG_TASK_ID to taskId,
                    ARG_CONTENT_TYPE to contentType,
                    ARG_QVALON_TOOLBAR_STYLE to qvalonToolbarStyle,
                    ARG_IS_TASK_CATEGORY to isTaskCategory

                )
            }
    }
}
