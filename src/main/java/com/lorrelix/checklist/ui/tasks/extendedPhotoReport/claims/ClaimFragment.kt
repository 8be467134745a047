/*
 * Shows one response (the child task) of a parent task, either to its executor or to its author,
 * as chosen by a flag in the arguments. newInstance packs the parent id, child id, author flag and
 * task type into arguments, and the Koin view models read them as parameters. onViewCreated sets
 * the storage picker callbacks, then runs toolbar, view and observer setup in that order: clicks
 * call the view models, and LiveData observers redraw the screen. Files arrive from the file
 * picker, the in-app camera listener, the system camera after a permission check, or the gallery
 * through onActivityResult, and all go to ExecutorsTaskViewModel. EventBus events received between
 * onAttach and onDetach trigger attachment reloads.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.anggrayudi.storage.SimpleStorageHelper
import com.lorrelix.camera.CameraPublicApi
import com.lorrelix.camera.CameraResultListener
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.model.network.SourceAttachment
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.databinding.FragmentClaimBinding
import com.lorrelix.checklist.dialog.SignatureDialog
import com.lorrelix.checklist.event.FileUploadedSuccessfullyEvent
import com.lorrelix.checklist.manualTasks.OpenAttachmentsDetailsModel
import com.lorrelix.checklist.manualTasks.OpenClaimModel
import com.lorrelix.checklist.manualTasks.OpenReturnToWorkDialogModel
import com.lorrelix.checklist.model.task.canClose
import com.lorrelix.checklist.model.task.canStart
import com.lorrelix.checklist.model.task.isReturnedToWork
import com.lorrelix.checklist.sync.synccontrollers.attachments.ChildTaskAttachmentSyncController
import com.lorrelix.checklist.tasks.TaskState
import com.lorrelix.checklist.tasks.event.TaskDbChanged
import com.lorrelix.checklist.ui.tasks.authorsTask.AuthorsTaskViewModel
import com.lorrelix.checklist.ui.tasks.executorsTask.ExecutorsTaskViewModel
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.ParticipantsFragment
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment.AttachmentDetailsFragment
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment.adapter.attachment.AttachmentAdapter
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment.adapter.attachment.OnOpenAttachmentCallbacks
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.author.dialog.ReturnToWorkDialog
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.executor.dialog.AddAttachmentsCategoryDialog
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.utils.AttachmentsFrom
import com.lorrelix.checklist.util.FileUtil
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.enable
import com.lorrelix.checklist.util.extensions.showSnack
import com.lorrelix.checklist.util.replaceFragment
import com.lorrelix.toastcompat.ToastCompat
import de.greenrobot.event.EventBus
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Combines three view models: the executor one drives status, comments and attachments, the author
 * one drives approve and return, and ClaimViewModel holds dialog and fullscreen UI state.
 */
class ClaimFragment : FragmentWithoutActivityToolbar(R.layout.fragment_claim) {

    internal val binding by viewBinding(FragmentClaimBinding::bind)

    /**
     * Parameters are child id first, then parent id, the same order ExecutorsTaskViewModel gets; a
     * missing argument or missing bundle becomes -1.
     */
    internal val authorViewModel by viewModel<AuthorsTaskViewModel> {
        parametersOf(arguments?.getLong(ARG_CHILD_TASK_ID, -1L) ?: -1L, arguments?.getLong(ARG_PARENT_TASK_ID, -1L) ?: -1L)
    }

    /**
     * Adds the task type string, which is null when the bundle lacks it.
     */
    internal val viewModel by viewModel<ExecutorsTaskViewModel> {
        parametersOf(
            arguments?.getLong(ARG_CHILD_TASK_ID, -1L) ?: -1L,
            arguments?.getLong(ARG_PARENT_TASK_ID, -1L) ?: -1L,
            arguments?.getString(ARG_TASK_TYPE)
        )
    }

    /**
     * Its callbacks are assigned in onViewCreated, before any click can open the picker.
     */
    internal val storageHelper = SimpleStorageHelper(this)
    internal val claimViewModel by viewModel<ClaimViewModel>()
    /**
     * Lazy, so the adapter and its handlers, which both receive this fragment, are built on first
     * use in initViews.
     */
    internal val fullscreenAttachmentAdapter: AttachmentAdapter by lazy {
        AttachmentAdapter(
            onAttachmentClick = FullscreenAttachmentCloseHandler(this),
            onOpenAttachmentCallbacksProvider = FullscreenCallbacksProvider(this)
        )
    }
    /**
     * False when arguments are absent; every author/executor branch in this class reads this flag.
     */
    internal val isAuthor: Boolean by lazy {
        arguments?.getBoolean(ARG_IS_AUTHOR, false) ?: false
    }

    /**
     * Same lookup as the view model parameters, so both agree on -1 when the id is missing.
     */
    private val parentTaskId: Long by lazy {
        arguments?.getLong(ARG_PARENT_TASK_ID, -1L) ?: -1L
    }

    private val childTaskId: Long by lazy {
        arguments?.getLong(ARG_CHILD_TASK_ID, -1L) ?: -1L
    }

    /**
     * A single slot filled by checkPermission and emptied in onRequestPermissionsResult; a second
     * request before the result replaces the first action.
     */
    private var pendingPermissionAction: (() -> Unit)? = null

    companion object {
        private const val ARG_PARENT_TASK_ID = "ARG_PARENT_TASK_ID"
        private const val ARG_CHILD_TASK_ID = "ARG_CHILD_TASK_ID"
        private const val ARG_IS_AUTHOR = "ARG_IS_AUTHOR"
        private const val ARG_TASK_TYPE = "ARG_TASK_TYPE"

        /**
         * Used only for the camera permission request and matched in onRequestPermissionsResult.
         */
        private const val REQUEST_CODE_PERMISSION_PHOTO = 1
        /**
         * Internal so other code in this module can use these codes; onActivityResult matches the
         * capture and gallery codes.
         */
        internal const val REQUEST_CODE_TASK_CAPTURE_PHOTO = 2
        internal const val REQUEST_CODE_TASK_GALLERY_PICTURE = 3
        internal const val REQUEST_CODE_VIDEO_CAPTURE = 4

        /**
         * Maps taskId to the parent id and responseId to the child id, so OpenClaimModel(taskId =
         * 5, responseId = 9) gives parent 5 and child 9.
         */
        fun newInstance(navigationModel: OpenClaimModel): ClaimFragment {
            return ClaimFragment().apply {
                arguments = bundleOf(
                    ARG_PARENT_TASK_ID to navigationModel.taskId,
                    ARG_CHILD_TASK_ID to navigationModel.responseId,
                    ARG_IS_AUTHOR to navigationModel.isAuthor,
                    ARG_TASK_TYPE to navigationModel.taskType
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Once storage access is granted, the picker opens at once; the chosen files go straight
        // to the executor view model.
        storageHelper.onStorageAccessGranted = { _, _ ->
            storageHelper.openFilePicker()
        }
        storageHelper.onFileSelected = { _, fileList ->
            viewModel.sendFilesAttachments(fileList)
        }
        initFragment()
    }

    /**
     * Listeners and the pager adapter are set before observers are attached, so the first emitted
     * data finds the views ready.
     */
    private fun initFragment() {
        initToolbar()
        initViews()
        bindViewModel()
    }

    private fun initToolbar() {
        // Back navigation is left to the activity's back handling rather than popping a specific
        // fragment.
        binding.toolbarClaim.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun initViews() = with(binding) {
        // Start and finish both first call setOnSaveCommentClickFragmentListener(true), as onPause
        // does, then log analytics and call the view model.
        btnTaskStart.setOnClickListener {
            commentView.setOnSaveCommentClickFragmentListener(true)
            Analytics.log(Analytics.Event.tasksInfoScreen_inProgress_click, viewModel.getAnalyticsAttributes(false))
            viewModel.startTask()
        }

        btnTaskFinish.setOnClickListener {
            commentView.setOnSaveCommentClickFragmentListener(true)
            Analytics.log(Analytics.Event.tasksInfoScreen_finish_click, viewModel.getAnalyticsAttributes(false))
            // Validation runs in the view model; its outcome comes back through closeTaskResult
            // and may request a signature through showSignatureDialog.
            viewModel.tryCloseTaskWithValidation()
        }

        // Goes through ClaimViewModel, whose event is observed in bindViewModel, which then opens
        // the dialog.
        btnBackToWork.setOnClickListener {
            claimViewModel.showReturnToWorkDialog()
        }

        attachmentSlider.apply {
            // Sets a ClaimViewModel flag; the observer on isFullscreenAttachmentsOpened shows the
            // fullscreen pager.
            setOnAttachmentClickListener { claimViewModel.openFullscreenAttachments() }
            setOnOpenAttachmentCallbacks(OnOpenAttachmentCallbacks.createDefault(this@ClaimFragment))
        }
        viewPagerFullscreenAttachments.adapter = fullscreenAttachmentAdapter
        // The participants screen gets the parent task id, or -1 when arguments are missing.
        toParticipantsBtn.setOnClickListener {
            this@ClaimFragment.replaceFragment(
                fragment = ParticipantsFragment.newInstance(
                    arguments?.getLong(ARG_PARENT_TASK_ID, -1L) ?: -1L
                )
            )
        }

        userAttachmentsGrid.setOnAddAttachmentsClickListener {
            viewModel.addFiles()
        }

        btnConfirm.setOnClickListener {
            authorViewModel.approveResponse(parentTaskId, childTaskId)
        }

        // True hides the confirm button; false keeps it and shows a network error toast.
        authorViewModel.goneVisibilityButtonLiveData.observe(viewLifecycleOwner, EventObserver {
            if (it)
                btnConfirm.isVisible = false
            else
                ToastCompat.makeText(requireContext(), R.string.network_error_msg, Toast.LENGTH_LONG).show()
        })

        // The editable flag is true only for an executor whose task is not CLOSED; if taskInfo has
        // no value yet, null != CLOSED holds, so an executor still gets an editable screen.
        userAttachmentsGrid.setOnAttachmentClickListener { uid ->
            this@ClaimFragment.replaceFragment(
                fragment = AttachmentDetailsFragment.newInstance(
                    AttachmentsFrom.EXECUTOR_CLAIM,
                    OpenAttachmentsDetailsModel(
                        arguments?.getLong(ARG_CHILD_TASK_ID, -1L) ?: -1L,
                        0,
                        0,
                        viewModel.taskInfo.value?.manualTask?.status != TaskState.CLOSED && !isAuthor,
                        uid
                    )
                )
            )
        }

        commentView.apply {
            // Authors see a different comment title; the comment text itself comes from the child
            // task observer.
            if (isAuthor) {
                setTitle(requireContext().getString(R.string.comment_dir))
            }
            // Saving a comment first asks the view model to start the task if needed, then stores
            // the text; the start-comment listener only stores the text.
            setOnSaveCommentClickListener {
                viewModel.checkAndStartTask()
                viewModel.updateComment(it)
            }
            setOnSaveStartCommentClickListener {
                viewModel.updateComment(it)
            }
        }

        srlReloadAttachments.setOnRefreshListener {
            srlReloadAttachments.isRefreshing = true
            viewModel.reloadAttachments()
            srlReloadAttachments.isRefreshing = false
        }
    }

    /**
     * Child attachments are requested before observers attach, and an author's screen is locked at
     * once whatever the task state.
     */
    private fun bindViewModel() {
        viewModel.reloadChildAttachments()

        if (isAuthor) {
            binding.userAttachmentsGrid.apply {
                setTitle(R.string.photo_executor)
                setNoAttachmentsImageEnabled(true)
            }
            setInterfaceLocked()
        }

        viewModel.taskAuthorInfoEvent.observe(viewLifecycleOwner) {
            ParticipantsButtonBinder(binding)(it)
        }

        // A null task info is skipped and only non-null values reach ManualTaskBinder.
        viewModel.taskInfo.observe(viewLifecycleOwner) {
            it?.let(ManualTaskBinder(binding, this))
        }

        // A null task leaves the screen unchanged. A CLOSED task locks editing before the rest of
        // the state is applied.
        viewModel.childTask.observe(viewLifecycleOwner) { task ->
            if (task != null) {
                if (task.status == TaskState.CLOSED)
                    setInterfaceLocked()

                binding.taskReturned.isVisible = task.isReturnedToWork()
                binding.taskReturnedSupervisorComment.text = task.supervisorComment

                // For authors, return-to-work is shown only when CLOSED and hidden when
                // IN_PROGRESS; OPEN leaves it as it was. Executors get the minimum attachment
                // count instead.
                if (isAuthor) {
                    when (task.status) {
                        TaskState.IN_PROGRESS -> {
                            binding.btnBackToWork.isVisible = false
                        }
                        TaskState.CLOSED -> {
                            binding.btnBackToWork.isVisible = true
                        }
                        else -> {}
                    }
                } else {
                    binding.userAttachmentsGrid.setRequireAttachments(task.minAttachmentCount)
                }

                // A required comment takes priority; a non-required comment on a CLOSED task gets
                // the no-comment hint; otherwise neither hint is set.
                binding.commentView.apply {
                    if (task.executorsCommentRequired)
                        setCommentRequiredTitleHint()
                    else if (task.status == TaskState.CLOSED)
                        setNoCommentTitleHintEnabled()
                    setCommentText(task.comment)
                }

                // Skipped when the fragment has no context. The when has no else branch, so these
                // three states cover every TaskState, and the colour tints the status background
                // with SRC_ATOP.
                context?.let { context ->
                    val statusColorResId = when (task.status) {
                        TaskState.OPEN -> R.color.photo_report_status_new
                        TaskState.IN_PROGRESS -> R.color.photo_report_status_in_progress
                        TaskState.CLOSED -> R.color.photo_report_status_closed
                    }
                    binding.tvStatus.apply {
                        text = task.status.stateText
                        background = ContextCompat.getDrawable(context, R.drawable.bg_status_new_extended)
                        background.colorFilter = PorterDuffColorFilter(
                            ContextCompat.getColor(context, statusColorResId),
                            PorterDuff.Mode.SRC_ATOP
                        )
                    }
                }

                // Start and finish appear only for executors and only when the task allows them;
                // finish is enabled whenever canClose holds.
                binding.btnTaskStart.isVisible = task.canStart && !isAuthor
                binding.btnTaskFinish.isVisible = task.canClose && !isAuthor
                if (task.canClose) binding.btnTaskFinish.enable()
            }
        }

        viewModel.childTaskAttachments.observe(viewLifecycleOwner) {
            OnlineAttachmentsBinder(binding)(it)
        }

        viewModel.responsibleAttachmentCounter.observe(viewLifecycleOwner) {
            it?.let(IgnoredPairHandler)
        }

        viewModel.offlineAttachments.observe(viewLifecycleOwner) {
            OfflineAttachmentsBinder(binding)(it)
        }

        // When the gallery is not allowed, the choice dialog is skipped and a photo is taken
        // straight into the event's file; otherwise the dialog passes the choice to
        // AddFilesTypeHandler.
        viewModel.openAddFilesDialogEvent.observe(viewLifecycleOwner, EventObserver { event ->
            if (event.isGalleryProhibited) {
                val uri = FileUtil.getUriFromFile(requireContext(), event.file)
                openCamera(uri, AttachmentType.PHOTO)
            } else {
                AddAttachmentsCategoryDialog(
                    event.isGalleryProhibited,
                    AddFilesTypeHandler(this@ClaimFragment, event)
                ).show(parentFragmentManager, "addAttachmentsDialog")
            }
        })

        viewModel.startTaskResult.observe(viewLifecycleOwner) { result ->
            StartResultHandler(binding)(result)
        }

        // Close results arrive wrapped in events and are handled once, while start results use a
        // plain observer.
        viewModel.closeTaskResult.observe(viewLifecycleOwner, EventObserver { state ->
            FinishResultHandler(binding, this)(state)
        })

        // The emitted value is ignored, so any emission opens the signature dialog.
        viewModel.showSignatureDialog.observe(viewLifecycleOwner) { showSignatureDialog() }

        // After a successful return to work, both author actions are hidden; failures leave the
        // buttons unchanged.
        authorViewModel.returnTaskEvent.observe(viewLifecycleOwner, EventObserver {
            if (it is Result.Success) {
                binding.btnBackToWork.isVisible = false
                binding.btnConfirm.isVisible = false
            }
        })

        // Only an explicit false hides confirm; true or null shows it.
        authorViewModel.approvedTask.observe(viewLifecycleOwner) {
            if (it == false) {
                binding.btnConfirm.isVisible = false
            } else {
                binding.btnConfirm.isVisible = true
            }
        }

        claimViewModel.showReturnToWorkDialogEvent.observe(viewLifecycleOwner, EventObserver {
            showReturnToWorkDialog(it)
        })

        // Shows a toast, then pops the activity's back stack and leaves this screen.
        viewModel.returnBack.observe(viewLifecycleOwner, EventObserver {
            ToastCompat.makeText(requireContext(), R.string.task_available_at_web, Toast.LENGTH_SHORT).show()
            requireActivity().supportFragmentManager.popBackStack()
        })

        claimViewModel.isFullscreenAttachmentsOpened.observe(viewLifecycleOwner) { opened ->
            binding.viewPagerFullscreenAttachments.isVisible = opened
        }

        // In-app camera results: photos are sent together, videos are attached one by one
        CameraPublicApi.setCameraResultListener(this, object : CameraResultListener {
            override fun onSuccess(capturedPhotos: List<String>, capturedVideos: List<String>) {

                viewModel.sendAttachments(
                    ChildTaskAttachmentSyncController.Companion.AttachmentType.IMAGE,
                    true,
                    capturedPhotos.toTypedArray(),
                    SourceAttachment.CAMERA
                )
                capturedVideos.map { Uri.fromFile(File(it)) }
                    .forEach { viewModel.attachVideoFromCamera(it) }
            }
        })
    }

    /**
     * A captured bitmap goes to closeTaskWithSignature; the third argument shows a snackbar
     * reminder.
     */
    private fun showSignatureDialog() {
        SignatureDialog(
            R.string.task_confirmation_signature_description,
            this::onSignatureCaptured,
            { binding.root.showSnack(R.string.task_confirmation_signature_close_alert) }
        ).show(parentFragmentManager, "signatureDialog")
    }

    private fun onSignatureCaptured(signature: Bitmap) {
        viewModel.closeTaskWithSignature(signature)
    }

    private fun showReturnToWorkDialog(navigationModel: OpenReturnToWorkDialogModel) {
        // May be null if childTask has not emitted yet; it is passed on as it is.
        val task = viewModel.childTask.value
        ReturnToWorkDialog(
            navigationModel.isCommentRequired,
            ReturnToWorkCommentAction(task, this)
        ).show(parentFragmentManager, "returnToWorkDialog")
    }

    override fun onStop() {
        super.onStop()
        // Forwards the stop to the executor view model after the base class handles it.
        viewModel.onStop()
    }

    /**
     * With the system camera, the Uri is passed to OpenCameraAction once camera permission is
     * confirmed. Otherwise an in-app camera fragment replaces this one, the Uri is not used, and
     * results come back through the camera listener set in bindViewModel.
     */
    internal fun openCamera(externalFileUri: Uri, type: AttachmentType) {
        if (viewModel.systemCameraEnabled) {
            checkPermission(Manifest.permission.CAMERA, REQUEST_CODE_PERMISSION_PHOTO, OpenCameraAction(type, this, externalFileUri))
        } else {
            when (type) {
                AttachmentType.PHOTO -> {
                    this@ClaimFragment.replaceFragment(fragment = CameraPublicApi.getPhotoCamera(viewModel.videoAttachmentsEnabled))
                }
                AttachmentType.VIDEO -> {
                    this@ClaimFragment.replaceFragment(fragment = CameraPublicApi.getVideoCamera(viewModel.videoAttachmentsEnabled))
                }
            }
        }
    }

    /**
     * Before Android M, permissions are granted at install time, so the action runs at once.
     */
    private fun checkPermission(permission: String, requestCode: Int, success: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    permission
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                success.invoke()
            } else {
                // When the permission is not granted, only the request is made and success is not
                // run in this call. It is kept and run from the permission result once granted.
                pendingPermissionAction = success
                requestPermissions(arrayOf(permission), requestCode)
            }
        } else {
            success.invoke()
        }
    }

    /**
     * The pending action is cleared before the result is checked, so a denial drops it. An empty
     * grantResults array, as on a cancelled request, counts as a denial.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_PERMISSION_PHOTO) {
            val action = pendingPermissionAction
            pendingPermissionAction = null
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                action?.invoke()
            }
        }
    }

    /**
     * Results other than RESULT_OK are ignored for every request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_TASK_CAPTURE_PHOTO -> {
                    // peekContent reads the last add-files event without consuming it, so the
                    // camera writes to the same file the event holds. If the LiveData has no
                    // value, nothing is sent.
                    viewModel.openAddFilesDialogEvent.value?.let { attachmentEvent ->
                        val attribute = mapOf(Analytics.Attribute.fileUri to Uri.parse(attachmentEvent.peekContent().file.path).toString())
                        Analytics.log(Analytics.Event.tasksInfoScreen_addPhoto_adding, getFileAnalyticsAttributes(listOf(attribute.values.first())))
                        viewModel.checkAndStartTask()
                        viewModel.sendAttachments(
                            ChildTaskAttachmentSyncController.Companion.AttachmentType.IMAGE,
                            true,
                            arrayOf(attachmentEvent.peekContent().file.absolutePath),
                            source = SourceAttachment.CAMERA
                        )
                    }
                }
                REQUEST_CODE_TASK_GALLERY_PICTURE -> {
                    // Analytics are logged only for a non-empty array, but sending runs whenever
                    // the array is non-null, even when it is empty.
                    val paths = data?.getStringArrayExtra("all_path")
                    if (!paths.isNullOrEmpty()) {
                        val attributes = getFileAnalyticsAttributes(paths.map { it })
                        Analytics.log(Analytics.Event.tasksInfoScreen_addPicture_adding, attributes)
                    }
                    paths?.let {
                        viewModel.checkAndStartTask()
                        viewModel.sendAttachments(
                            ChildTaskAttachmentSyncController.Companion.AttachmentType.IMAGE,
                            false,
                            it,
                            source = SourceAttachment.GALLERY
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns an empty map when task info is not loaded. One uri is stored as it is; several use
     * the list's toString, so ["a", "b"] becomes "[a, b]".
     */
    private fun getFileAnalyticsAttributes(fileUri: List<String>): MutableMap<Analytics.Attribute, String> {
        val taskInfo = viewModel.taskInfo.value
        taskInfo ?: return mutableMapOf()

        return mutableMapOf(
            Analytics.Attribute.taskId to taskInfo.manualTask.serverId.toString(),
            Analytics.Attribute.responseId to taskInfo.manualTask.id.toString(),
            Analytics.Attribute.fileUri to if (fileUri.size == 1) fileUri.first() else fileUri.toString()
        )
    }

    /**
     * Hides start, finish and return, makes the comment read-only and locks the attachment grid;
     * confirm is not touched.
     */
    private fun setInterfaceLocked() {
        with(binding) {
            btnTaskStart.isVisible = false
            btnTaskFinish.isVisible = false
            btnBackToWork.isVisible = false
            commentView.setEditable(false)
            userAttachmentsGrid.lock()
        }
    }

    /**
     * Selects which in-app camera openCamera opens and is passed to OpenCameraAction for the
     * system camera.
     */
    internal enum class AttachmentType {
        PHOTO, VIDEO
    }

    /**
     * greenrobot EventBus finds public methods named onEvent by their parameter type; both events
     * only trigger an attachment reload.
     */
    fun onEvent(event: FileUploadedSuccessfullyEvent) {
        viewModel.reloadAttachments()
    }

    fun onEvent(event: TaskDbChanged) {
        viewModel.reloadAttachments()
    }

    /**
     * Registration lasts from attach to detach, so events may arrive while the view is not
     * created; the handlers only call the view model.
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
        // Makes the same call the start and finish buttons make, before the fragment leaves the
        // foreground.
        binding.commentView.setOnSaveCommentClickFragmentListener(true)
    }
}
