/*
 * Drives the screen for one category of an extended photo report task, where the executor reads
 * the description and author attachments, adds their own attachments and a comment, and then
 * skips, proceeds, completes or reopens the category. The fragment forwards user actions to
 * TaskCategoryViewModel, renders its LiveData, and turns its one-shot events into dialogs,
 * pickers, camera launches and fragment replacement. New attachments return through
 * onActivityResult, the storage helper's file callback or the camera module listener, and each
 * path ends in a view model send call. Between onAttach and onDetach the fragment is registered on
 * the EventBus, so upload and database events reload executor attachments.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.executor

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.anggrayudi.storage.SimpleStorageHelper
import com.lorrelix.camera.CameraPublicApi
import com.lorrelix.camera.CameraResultListener
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.model.AttachmentSource
import com.lorrelix.checklist.core.model.StartTaskFromCategory
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.core.utils.FileUtils
import com.lorrelix.checklist.databinding.FragmentTaskCategoryBinding
import com.lorrelix.checklist.event.FileUploadedSuccessfullyEvent
import com.lorrelix.checklist.sync.synccontrollers.attachments.ChildTaskAttachmentSyncController
import com.lorrelix.checklist.tasks.TaskState
import com.lorrelix.checklist.tasks.event.TaskDbChanged
import com.lorrelix.checklist.ui.photo.picker.PickerGalleryActivity
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment.AttachmentDetailsFragment
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment.adapter.attachment.AttachmentAdapter
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment.adapter.attachment.OnOpenAttachmentCallbacks
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.executor.dialog.AddAttachmentsCategoryDialog
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.executor.dialog.SkipCategoryDialog
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.utils.AttachmentsFrom
import com.lorrelix.checklist.util.FileUtil
import com.lorrelix.checklist.util.replaceFragment
import com.lorrelix.checklist.util.replaceFragmentWithoutBackStack
import com.lorrelix.toastcompat.ToastCompat
import de.greenrobot.event.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TaskCategoryFragment : FragmentWithoutActivityToolbar(R.layout.fragment_task_category) {
    private val binding: FragmentTaskCategoryBinding by viewBinding(FragmentTaskCategoryBinding::bind)

    /**
     * Read from arguments on every access and true when the flag or the whole bundle is missing.
     * When false, adding attachments and skipping only show a toast with the planned date.
     */
    private val isClickable: Boolean
        get() = arguments?.getBoolean(ARG_IS_CLICKABLE, true) ?: true

    /**
     * Used only to fill the planned-start toast, so a missing argument yields an empty date in
     * that text.
     */
    private val datePlanned: String
        get() = arguments?.getString(ARG_PLANNED_DATE, "") ?: ""

    /**
     * parametersOf is positional, so this order must match the view model's definition. Missing
     * long ids fall back to -1, but the category id falls back to -1 only when the bundle is null;
     * a bundle without that key yields 0 from getInt.
     */
    internal val viewModel: TaskCategoryViewModel by viewModel {
        parametersOf(
            arguments?.getLong(PARENT_TASK_ID_ARG, -1L) ?: -1L,
            arguments?.getLong(ARG_CHILD_TASK_ID, -1L) ?: -1L,
            arguments?.getInt(CATEGORY_ID_ARG) ?: -1,
            arguments?.getParcelable<StartTaskFromCategory>(ARG_START_TASK_MODEL)
        )
    }

    /**
     * Drives the file-system path: requestStorageAccess leads to onStorageAccessGranted, which
     * opens the picker, which then calls onFileSelected.
     */
    private val storageHelper = SimpleStorageHelper(this)
    /**
     * Holds the camera launch while the permission dialog is open. It is cleared in
     * onRequestPermissionsResult, and a second request before the result replaces it.
     */
    private var pendingPermissionAction: (() -> Unit)? = null
    /**
     * Shows the same list as the attachment slider, and tapping a page closes the fullscreen pager
     * again.
     */
    private val fullscreenAttachmentAdapter: AttachmentAdapter by lazy {
        AttachmentAdapter(
            onAttachmentClick = { viewModel.closeFullscreenAttachments() },
            onOpenAttachmentCallbacksProvider = { OnOpenAttachmentCallbacks.createDefault(this) }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Opens the picker with an empty MIME filter list once storage access is granted.
        storageHelper.onStorageAccessGranted = { _, _ ->
            storageHelper.openFilePicker(filterMimeTypes = emptyArray())
        }

        // Copying runs on the IO dispatcher. On success the copied paths go out as FILE
        // attachments; on error the toast is posted back to Main because toasts must be shown from
        // the main thread.
        storageHelper.onFileSelected = { _, files ->
            lifecycleScope.launch(Dispatchers.IO) {
                FileUtils.copyFilesToExternalDir(
                    context = requireContext(),
                    files = files,
                    onSuccess = { fileInternalPaths ->
                        viewModel.sendTaskAttachment(
                            type = ChildTaskAttachmentSyncController.Companion.AttachmentType.FILE,
                            paths = fileInternalPaths.toList()
                        )
                    },
                    onError = {
                        lifecycleScope.launch(Dispatchers.Main) {
                            ToastCompat.makeText(requireContext(), R.string.unknown_error, Toast.LENGTH_SHORT).show()
                        }
                    }
                )
            }
        }

        // Runs after the storage callbacks are set, so they are in place before any view model
        // event can request storage access.
        initFragment()
    }

    /**
     * Listeners are attached before bindViewModel starts observing and loading, so no data arrives
     * while views are still unwired.
     */
    private fun initFragment() {
        initToolbar()
        initViews()
        bindViewModel()
    }

    private fun initToolbar() {
        binding.toolbarCategory.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun initViews() {
        binding.attachmentSlider.run {
            // Only asks the view model to open; the pager's visibility follows
            // isFullscreenAttachmentsOpened.
            setOnAttachmentClickListener { viewModel.openFullscreenAttachments() }
            setOnOpenAttachmentCallbacks(OnOpenAttachmentCallbacks.createDefault(this@TaskCategoryFragment))
        }

        binding.viewPagerFullscreenAttachments.adapter = fullscreenAttachmentAdapter

        binding.commentView.setOnSaveCommentClickListener {
            viewModel.saveComment(it)
        }

        binding.userAttachmentsGrid.apply {
            setOnAddAttachmentsClickListener {
                // The qualifier is required because inside apply the receiver is the grid view,
                // and an unqualified isClickable would read View.isClickable instead of the
                // fragment's argument.
                if (!this@TaskCategoryFragment.isClickable) {
                    ToastCompat.makeText(
                        requireContext(),
                        requireContext().getString(R.string.planned_task_start, datePlanned),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    viewModel.showAddAttachmentsDialog(requireContext())
                }
            }

            setOnAttachmentClickListener(viewModel::moveToExecutorAttachments)
        }

        binding.btnSkip.setOnClickListener {
            // The same comment-view call that onPause makes; each button that leaves the category
            // makes it first.
            binding.commentView.setOnSaveCommentClickFragmentListener()

            if (!isClickable) {
                ToastCompat.makeText(
                    requireContext(),
                    requireContext().getString(R.string.planned_task_start, datePlanned),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // The value returned from the dialog is stored by skipCategory before
                // moveToNextCategory runs, so skipping always advances.
                SkipCategoryDialog {
                    viewModel.skipCategory(it)
                    viewModel.moveToNextCategory()
                }.show(parentFragmentManager, "skipCategoryDialog")
            }
        }

        binding.btnNext.setOnClickListener {
            binding.commentView.setOnSaveCommentClickFragmentListener()

            // The category is saved before moving; the next category then arrives as
            // moveToNextFragmentEvent.
            viewModel.saveCategory()
            viewModel.moveToNextCategory()
        }

        binding.btnBackToWork.setOnClickListener {
            viewModel.backCategoryToWork()
        }

        binding.btnComplete.setOnClickListener {
            binding.commentView.setOnSaveCommentClickFragmentListener()

            // Same save as Next, but it leaves for the previous screen instead of opening another
            // category.
            viewModel.saveCategory()
            viewModel.moveToPreviousScreen()
        }
    }

    private fun bindViewModel() {
        // Starts loading before the observers below are attached; LiveData still delivers the
        // latest value once they are.
        viewModel.loadExecutorAttachments()

        viewModel.moveToExecutorAttachmentsEvent.observe(viewLifecycleOwner, EventObserver {
            replaceFragment(
                AttachmentDetailsFragment.newInstance(
                    attachmentsFrom = AttachmentsFrom.EXECUTOR_CATEGORY,
                    navigationModel = it
                )
            )
        })

        // The event value decides whether the dialog offers video. A choice made after the
        // fragment lost its context is ignored.
        viewModel.showAttachmentsDialogEvent.observe(viewLifecycleOwner, EventObserver { isVideo ->
            AddAttachmentsCategoryDialog(
                videoAttachmentsEnabled = isVideo,
                onAttachmentTypeClickListener = { attachmentType ->
                    context?.let { viewModel.addFiles(it, attachmentType) }
                }
            ).show(parentFragmentManager, "addAttachmentsDialog")
        })

        viewModel.toolbarSubtitleLiveData.observe(viewLifecycleOwner) {
            binding.toolbarCategory.subtitle = it
        }

        // Any emission swaps Next for Complete and the value is ignored; nothing in this fragment
        // swaps them back.
        viewModel.lastCategoryLiveData.observe(viewLifecycleOwner) {
            binding.btnNext.isVisible = false
            binding.btnComplete.isVisible = true
        }

        viewModel.categoryLiveData.observe(viewLifecycleOwner) { (category, taskState) ->
            // A category removed from the database has nothing left to show.
            category ?: return@observe

            binding.toolbarCategory.title = category.name

            binding.description.setDescription(category.description)

            // Passes the category's minimum attachment count to the grid.
            binding.userAttachmentsGrid.setRequireAttachments(category.minAttachmentsCount)

            // Reloads author attachments for this category each time the category emits.
            viewModel.loadAuthorAttachments(category.taskCategoryId)

            val commentView = binding.commentView

            // needComment wins even for closed or skipped categories; otherwise closed or skipped
            // shows the no-comment hint, and in any other case the hint is left unchanged.
            if (category.needComment) {
                commentView.setCommentRequiredTitleHint()
            } else if (taskState == TaskState.CLOSED || category.isSkipped) {
                commentView.setNoCommentTitleHintEnabled()
            }

            // A null skip comment leaves the previous banner text in place.
            category.skipComment?.let {
                binding.topSkipInfoDescr.text = it
            }

            // Skip state is applied before the lock, so a closed category hides the whole button
            // row even when the skipped state had just shown Back to work. For example, a category
            // that is both skipped and closed shows the skip banner, no buttons and a locked grid.
            setInterfaceSkipped(category.isSkipped)

            if (taskState == TaskState.CLOSED) {
                setInterfaceLocked()
            }
        }

        viewModel.categoryCommentText.observe(viewLifecycleOwner) {
            binding.commentView.setCommentText(it)
        }

        // An empty list hides the slider and also closes the fullscreen pager, so it is never left
        // open with no pages.
        viewModel.authorAttachmentsLiveData.observe(viewLifecycleOwner) { attachments ->
            binding.attachmentSlider.run {
                setAttachments(attachments)
                isVisible = attachments.isNotEmpty()
            }

            fullscreenAttachmentAdapter.submitList(attachments)

            if (attachments.isEmpty()) {
                viewModel.closeFullscreenAttachments()
            }
        }

        viewModel.isFullscreenAttachmentsOpened().observe(viewLifecycleOwner) { isOpened ->
            binding.viewPagerFullscreenAttachments.isVisible = isOpened
        }

        viewModel.executorAttachmentsLiveData.observe(viewLifecycleOwner) {
            binding.userAttachmentsGrid.setOnlineAttachments(it)
        }

        viewModel.offlineExecutorAttachmentsLiveData.observe(viewLifecycleOwner) {
            binding.userAttachmentsGrid.setOfflineAttachments(it)
        }

        // Replaces this fragment without a back-stack entry, so Back does not return to the
        // previous category. The start model is passed as null, and the clickable flag and planned
        // date are carried forward.
        viewModel.moveToNextFragmentEvent.observe(viewLifecycleOwner, EventObserver {
            replaceFragmentWithoutBackStack(
                newInstance(
                    it.parentTaskId,
                    it.childTaskId,
                    it.categoryId,
                    null,
                    it.isClickable,
                    it.datePlanned
                )
            )
        })

        // Gallery results come back in onActivityResult under the gallery request code. For the
        // camera, the target file path is saved in the view model first, so
        // sendTaskCameraAttachment can find it after capture. Other sources are ignored.
        viewModel.openAddFilesDialogEvent.observe(viewLifecycleOwner, EventObserver { (type, args) ->
            when (type) {
                AttachmentSource.GALLERY -> startActivityForResult(
                    PickerGalleryActivity.getStartIntent(
                        activity = requireActivity(),
                        taskId = args.childTaskToAttachFile,
                        contentType = PickerGalleryActivity.ContentType.IMAGES,
                        isTaskCategory = true
                    ), REQUEST_CODE_TASK_GALLERY_PICTURE
                )
                AttachmentSource.CAMERA -> {
                    viewModel.saveFilePathFromCamera(args.file.path)
                    val externalPhotoUri = FileUtil.getUriFromFile(requireContext(), args.file)
                    // This path always opens the camera for a photo.
                    openCamera(externalPhotoUri, AttachmentType.PHOTO)
                }
                AttachmentSource.FILE_SYSTEM -> storageHelper.requestStorageAccess()
                else -> {}
            }
        })

        // Pops the parent manager's back stack, which removes this screen when it is the top
        // entry.
        viewModel.popUpEvent.observe(viewLifecycleOwner, EventObserver {
            parentFragmentManager.popBackStack()
        })

        // Both lists are sent on every success, even when one of them is empty.
        CameraPublicApi.setCameraResultListener(this, object : CameraResultListener {
            override fun onSuccess(photos: List<String>, videos: List<String>) {
                viewModel.sendTaskAttachment(ChildTaskAttachmentSyncController.Companion.AttachmentType.IMAGE, photos)
                viewModel.sendTaskAttachment(ChildTaskAttachmentSyncController.Companion.AttachmentType.VIDEO, videos)
            }
        })
    }

    /**
     * With the system camera enabled, a capture intent writes into externalFileUri. Otherwise the
     * camera module's fragment replaces this one, and its result arrives through the listener set
     * in bindViewModel.
     */
    private fun openCamera(externalFileUri: Uri, type: AttachmentType) {
        if (viewModel.systemCameraEnabled) {
            // When the permission is not yet granted, this only requests it; the capture starts
            // from the permission result once granted.
            checkPermission(Manifest.permission.CAMERA, REQUEST_CODE_PERMISSION_PHOTO) {
                // Both vals are assigned in an exhaustive when over the enum, so no default is
                // needed.
                val action: String
                val requestCode: Int
                when (type) {
                    AttachmentType.PHOTO -> {
                        action = MediaStore.ACTION_IMAGE_CAPTURE
                        requestCode = REQUEST_CODE_TASK_CAPTURE_PHOTO
                    }
                    AttachmentType.VIDEO -> {
                        action = MediaStore.ACTION_VIDEO_CAPTURE
                        requestCode = REQUEST_CODE_VIDEO_CAPTURE
                    }
                }
                val intent = Intent(action)
                // If no app can handle the intent, nothing happens and no message is shown.
                if (intent.resolveActivity(requireContext().packageManager) != null) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, externalFileUri)
                    // Only on API 21 and lower, and only for video, the output URI is also placed
                    // in ClipData with read and write grant flags, so the capture app gets access
                    // to it.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP && action == MediaStore.ACTION_VIDEO_CAPTURE) {
                        intent.clipData = ClipData.newRawUri("", externalFileUri)
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    // The request code tells onActivityResult whether to send an image or a video.
                    startActivityForResult(intent, requestCode)
                }
            }
        } else {
            when (type) {
                AttachmentType.VIDEO -> replaceFragment(CameraPublicApi.getVideoCamera(viewModel.videoAttachmentsEnabled))
                AttachmentType.PHOTO -> replaceFragment(CameraPublicApi.getPhotoCamera(viewModel.videoAttachmentsEnabled))
            }
        }
    }

    /**
     * Below API 23 permissions are granted at install, so success runs at once. Otherwise it runs
     * at once if already granted, or is stored until the permission result arrives.
     */
    private fun checkPermission(permission: String, requestCode: Int, success: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
                success()
            } else {
                pendingPermissionAction = success
                requestPermissions(
                    arrayOf(permission),
                    requestCode
                )
            }
        } else {
            success()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the photo request code is handled. The action is cleared before it is invoked, so
        // it cannot run twice. A denial, or an empty result from an interrupted request, drops it.
        if (requestCode == REQUEST_CODE_PERMISSION_PHOTO) {
            val action = pendingPermissionAction
            pendingPermissionAction = null
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                action?.invoke()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are ignored, including a cancelled capture, so the camera
        // path saved earlier is not sent.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            REQUEST_CODE_TASK_CAPTURE_PHOTO ->
                viewModel.sendTaskCameraAttachment(ChildTaskAttachmentSyncController.Companion.AttachmentType.IMAGE)

            REQUEST_CODE_VIDEO_CAPTURE ->
                viewModel.sendTaskCameraAttachment(ChildTaskAttachmentSyncController.Companion.AttachmentType.VIDEO)

            // Paths come from the "all_path" string-array extra. Any path containing "mp4"
            // anywhere goes out as VIDEO and the rest as IMAGE; for example, "/a/clip.mp4" is a
            // video and "/a/pic.jpg" is an image. Both sends happen even when a list is empty.
            REQUEST_CODE_TASK_GALLERY_PICTURE -> {
                if (data != null) {
                    val paths: MutableList<String> = ArrayList()
                    data.getStringArrayExtra("all_path")?.let {
                        for (path in it) {
                            paths.add(path)
                        }
                    }

                    viewModel.sendTaskAttachment(
                        ChildTaskAttachmentSyncController.Companion.AttachmentType.VIDEO,
                        paths.filter { it.contains("mp4") }
                    )

                    viewModel.sendTaskAttachment(
                        ChildTaskAttachmentSyncController.Companion.AttachmentType.IMAGE,
                        paths.filterNot { it.contains("mp4") }
                    )
                }
            }
        }
    }

    /**
     * The skip banner and Back to work replace the Skip button, the comment becomes read-only, and
     * the grid is locked. Unskipping reverses all of it.
     */
    internal fun setInterfaceSkipped(skipped: Boolean) = with(binding) {
        topSkipInfo.isVisible = skipped
        btnSkip.isVisible = !skipped
        btnBackToWork.isVisible = skipped

        commentView.setEditable(!skipped)

        if (skipped) {
            userAttachmentsGrid.lock()
        } else {
            userAttachmentsGrid.unlock()
        }
    }

    /**
     * Hides the entire button row; nothing in this fragment restores it.
     */
    internal fun setInterfaceLocked() = with(binding) {
        buttonsLayout.isVisible = false
        commentView.setEditable(false)
        userAttachmentsGrid.lock()
    }

    /**
     * EventBus calls methods named onEvent for the matching event type, on the thread that posted
     * the event.
     */
    fun onEvent(event: FileUploadedSuccessfullyEvent) {
        viewModel.loadExecutorAttachments(true)
    }

    fun onEvent(event: TaskDbChanged) {
        viewModel.loadExecutorAttachments()
    }

    /**
     * Registration follows attach and detach rather than the view, so events between onDestroyView
     * and onDetach still reach these handlers, which touch only the view model.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        EventBus.getDefault().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()

        // Runs the same comment-view call as the leaving buttons whenever the fragment pauses.
        binding.commentView.setOnSaveCommentClickFragmentListener()
    }

    /**
     * Picks the capture intent and request code, or which in-app camera to open. It is separate
     * from the sync controller's attachment type.
     */
    enum class AttachmentType {
        PHOTO, VIDEO
    }

    companion object {

        /**
         * These codes must stay distinct, because the result callbacks dispatch on them.
         */
        private const val REQUEST_CODE_PERMISSION_PHOTO = 1
        private const val REQUEST_CODE_TASK_CAPTURE_PHOTO = 2
        private const val REQUEST_CODE_TASK_GALLERY_PICTURE = 3
        private const val REQUEST_CODE_VIDEO_CAPTURE = 4

        /**
         * Keys shared by newInstance, the property getters and the view model factory.
         */
        private const val PARENT_TASK_ID_ARG = "parentTaskId"
        private const val ARG_CHILD_TASK_ID = "childTaskId"
        private const val CATEGORY_ID_ARG = "categoryId"
        private const val ARG_START_TASK_MODEL = "startTaskModel"
        private const val ARG_IS_CLICKABLE = "ARG_IS_CLICKABLE"
        private const val ARG_PLANNED_DATE = "ARG_PLANNED_DATE"

        /**
         * startTaskModel has a default but later parameters do not, so callers pass it
         * positionally or use named arguments; the move to the next category passes null.
         */
        fun newInstance(
            parentTaskId: Long,
            childTaskId: Long,
            categoryId: Int,
            startTaskModel: StartTaskFromCategory? = null,
            isClickable: Boolean,
            datePlanned: String
        ) = TaskCategoryFragment().apply {
            arguments = bundleOf(
                PARENT_TASK_ID_ARG to parentTaskId,
                ARG_CHILD_TASK_ID to childTaskId,
                CATEGORY_ID_ARG to categoryId,
                ARG_START_TASK_MODEL to startTaskModel,
                ARG_IS_CLICKABLE to isClickable,
                ARG_PLANNED_DATE to datePlanned
            )
        }
    }
}
