/*
 * Renders one child task for the person executing it and turns their taps into calls on
 * ExecutorsTaskViewModel. Rendering is split between two observers. The taskInfo observer fills
 * the shared task details. The childTask observer fills the child task's status, close date,
 * buttons, comment and survey results. The two exchange state through the deadline and
 * executableTaskStatus fields. User actions pass through isClickableButton, which blocks them
 * while the planned start lies in the future. Photos, videos, files and audio come back through
 * the camera listener, the storage helper, onActivityResult and onRequestPermissionsResult.
 * EventBus events are received between onAttach and onDetach, and they close surveys or reload
 * attachments.
 */
package com.lorrelix.checklist.ui.tasks.executorsTask

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.anggrayudi.storage.SimpleStorageHelper
import com.google.android.material.snackbar.Snackbar
import com.lorrelix.camera.CameraPublicApi
import com.lorrelix.camera.CameraResultListener
import com.lorrelix.checklist.R
import com.lorrelix.checklist.comment.domain.messagecounter.MessageCounter
import com.lorrelix.checklist.comment.ui.CommentFeatureNavigation
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.ext.setHtmlTextFont
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.model.db.tasks.VideoOfflineAttachment
import com.lorrelix.checklist.core.model.network.SourceAttachment
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.core.utils.PermissionUtils
import com.lorrelix.checklist.databinding.FragmentExecutorsTaskBinding
import com.lorrelix.checklist.dialog.SignatureDialog
import com.lorrelix.checklist.event.FileUploadedSuccessfullyEvent
import com.lorrelix.checklist.manualTasks.RoleE
import com.lorrelix.checklist.manualTasks.TaskTypeE
import com.lorrelix.checklist.manualTasks.event.CloseSurveyTaskEvent
import com.lorrelix.checklist.manualTasks.event.TypeAttachment
import com.lorrelix.checklist.model.task.canClose
import com.lorrelix.checklist.model.task.canCloseSurvey
import com.lorrelix.checklist.model.task.canIsNotExecutor
import com.lorrelix.checklist.model.task.canStart
import com.lorrelix.checklist.model.task.canStartSurvey
import com.lorrelix.checklist.model.task.isSurvey
import com.lorrelix.checklist.sync.synccontrollers.attachments.ChildTaskAttachmentSyncController
import com.lorrelix.checklist.tasks.TaskState
import com.lorrelix.checklist.tasks.event.TaskDbChanged
import com.lorrelix.checklist.tasks.event.VideoUploadedEvent
import com.lorrelix.checklist.ui.photo.picker.PickerGalleryActivity
import com.lorrelix.checklist.ui.survey.SurveyFragment
import com.lorrelix.checklist.ui.survey.SurveyResultFragment
import com.lorrelix.checklist.ui.survey.SurveyType
import com.lorrelix.checklist.ui.taskAttachments.TaskAttachmentsFragment
import com.lorrelix.checklist.ui.tasks.delegation.ui.TaskDelegationFragment
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.ParticipantsFragment
import com.lorrelix.checklist.ui.tasks.photoAdapter.VideoStatusAdapter
import com.lorrelix.checklist.ui.tasks.photoAdapter.VideoStatusViewHolder
import com.lorrelix.checklist.ui.view.StyledDialog
import com.lorrelix.checklist.util.FileUtil
import com.lorrelix.checklist.util.KeyboardUtil
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.addFragment
import com.lorrelix.checklist.util.disable
import com.lorrelix.checklist.util.enable
import com.lorrelix.checklist.util.replaceFragment
import com.lorrelix.checklist.util.exceptions.task.AttachmentsRequiredException
import com.lorrelix.checklist.util.exceptions.task.CommentRequiredException
import com.lorrelix.checklist.util.exceptions.task.SurveyCountRequiredException
import com.lorrelix.checklist.util.exceptions.task.SurveyNotFilledRequiredException
import com.lorrelix.checklist.util.exceptions.task.TaskAlreadyAtWorkException
import com.lorrelix.checklist.util.exceptions.task.TaskAlreadyFinishedException
import com.lorrelix.checklist.util.exceptions.task.TaskNotFoundException
import com.lorrelix.checklist.util.exceptions.task.UnknownException
import com.lorrelix.checklist.util.exceptions.task.VideosUploadingException
import com.lorrelix.toastcompat.ToastCompat
import de.greenrobot.event.EventBus
import java.io.File
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Uses the toolbar inside fragment_executors_task instead of the activity's toolbar; the
 * task-related menu is inflated into that toolbar by the taskDelegationEnabled observer.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
class ExecutorsTaskFragment : FragmentWithoutActivityToolbar(R.layout.fragment_executors_task) {

    /**
     * Holds the argument keys, the request codes that route permission and activity results back
     * to this fragment, and the text sizes for the survey point labels.
     */
    companion object {
        /**
         * The three argument keys are written by newInstance and read again when the view model is
         * built and when the author label opens the participants screen.
         */
        private const val ARG_CHILD_TASK_ID = "ARG_CHILD_TASK_ID"
        private const val ARG_PARENT_TASK_ID = "ARG_PARENT_TASK_ID"
        private const val ARG_TASK_TYPE = "ARG_TASK_TYPE"
        /**
         * The request codes only need to be distinct from each other: onRequestPermissionsResult
         * and onActivityResult branch on them to decide what to do with a result.
         */
        private const val REQUEST_CODE_PERMISSION_PHOTO = 0x1
        /**
         * Internal rather than private, so code elsewhere in the module can start the capture
         * activity with the same code that onActivityResult matches.
         */
        internal const val REQUEST_CODE_CAPTURE_PHOTO = 0x2
        private const val REQUEST_CODE_TASK_GALLERY_PICTURE = 0x3
        private const val REQUEST_CODE_PERMISSION_MIC = 0x4
        internal const val REQUEST_CODE_CAPTURE_VIDEO = 0x5
        private const val REQUEST_CODE_TASK_GALLERY_VIDEO = 0x6
        private const val REQUEST_CODE_FILE = 0x7
        /**
         * Point-label text sizes are chosen by how many characters the number has; the more
         * digits, the smaller the font, so long numbers still fit the badge.
         */
        private const val EARNED_ONE_SYMBOL_TEXT_SIZE = 15f
        private const val TWO_SYMBOL_TEXT_SIZE = 14f
        private const val THREE_SYMBOL_TEXT_SIZE = 13f
        private const val FOUR_SYMBOL_TEXT_SIZE = 12f
        private const val FIVE_SYMBOL_TEXT_SIZE = 9f
        // more than 5 symbols
        private const val MANY_SYMBOL_TEXT_SIZE = 8f
        /**
         * The one-digit size for the maximum-points label differs from the earned-points one (16
         * versus 15); every other digit count shares the same constants.
         */
        private const val MAX_ONE_SYMBOL_TEXT_SIZE = 16f

        /**
         * Packs both task ids and the task type into the arguments Bundle, so they survive
         * fragment recreation and are available to the Koin view model factory.
         */
        fun newInstance(
            childTaskId: Long,
            parentTaskId: Long,
            taskType: String
        ): ExecutorsTaskFragment {
            val fragment = ExecutorsTaskFragment()
            val args = Bundle()
            args.putLong(ARG_CHILD_TASK_ID, childTaskId)
            args.putLong(ARG_PARENT_TASK_ID, parentTaskId)
            args.putString(ARG_TASK_TYPE, taskType)
            fragment.arguments = args
            return fragment
        }

        /**
         * Selects between the photo and video variants in openCamera and in the system camera
         * action.
         */
        internal enum class AttachmentType {
            PHOTO,
            VIDEO
        }
    }

    /**
     * Koin builds the view model with the child id, the parent id and the type; a missing Bundle
     * or key falls back to -1 for the ids and to null for the type.
     */
    internal val viewModel: ExecutorsTaskViewModel by viewModel {
        parametersOf(
            arguments?.getLong(ARG_CHILD_TASK_ID, -1) ?: -1,
            arguments?.getLong(ARG_PARENT_TASK_ID, -1) ?: -1,
            arguments?.getString(ARG_TASK_TYPE)
        )
    }
    /**
     * Bound lazily to the fragment's view, so it may only be used while a view exists, that is
     * between onViewCreated and onDestroyView.
     */
    internal val binding by viewBinding(FragmentExecutorsTaskBinding::bind)
    /**
     * Created together with the fragment; its callbacks are assigned in onViewCreated and fire
     * after requestStorageAccess and openFilePicker.
     */
    private val storageHelper = SimpleStorageHelper(this)
    /**
     * Not-null delegate: any read before the taskDelegationEnabled observer assigns it throws
     * IllegalStateException, so the messageCounter observer relies on the delegation value
     * arriving first.
     */
    private var menu: Menu by Delegates.notNull()

    /**
     * Set to false by the taskInfo observer when the planned start is still ahead and early start
     * is not allowed; the gallery, camera, file, survey and comment actions then only show a
     * toast.
     */
    internal var isClickableButton = true
    /**
     * Text of the planned start moment, inserted into the toast that explains why an action is
     * blocked.
     */
    internal var datePlanned = ""
    /**
     * Copied from the task's deadlineDate by the taskInfo observer, then used by the childTask
     * observer to measure how late a closed task was.
     */
    private var deadline: Long? = 0L
    /**
     * Starts as CLOSED and is overwritten by the childTask observer; the taskInfo observer and the
     * attachment counter read whatever value was stored last.
     */
    private var executableTaskStatus: TaskState = TaskState.CLOSED
    /**
     * Lists videos still being processed or uploaded; the retry callback restarts an upload and
     * the second lambda deletes the processing video, both through the view model.
     */
    private val offlineVideosAdapter = VideoStatusAdapter(
        true,
        object : VideoStatusViewHolder.RetryProcessVideo {
            override fun retry(videoOfflineAttachment: VideoOfflineAttachment) {
                viewModel.restartVideoUpload(videoOfflineAttachment)
            }
        },
        {
            viewModel.deleteProcessingVideo(it)
        }
    )
    /**
     * Injected by Koin and used only to open the chat with the id delivered by
     * openChatDetailsEvent.
     */
    private val commentFeatureNavigation: CommentFeatureNavigation by inject()
    /**
     * Read at click time and passed to startTask and openDelegationFragment, so the value current
     * at the moment of the tap is what the view model receives.
     */
    internal var isProhibitionAction = false
    /**
     * Becomes true once the child task has left the OPEN state; recalculated on every childTask
     * emission.
     */
    internal var clickableSurvey = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the fragment take part in options menu callbacks, so onOptionsItemSelected receives
        // the home item.
        setHasOptionsMenu(true)
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * are registered again for a new view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Hides the root while fields are rewritten and shows it again at the end, so a
        // half-filled screen never appears.
        viewModel.taskInfo.observe(viewLifecycleOwner) { taskInfo ->
            val task = taskInfo.manualTask
            binding.apply {
                executorsTaskRoot.isVisible = false
                // Opens the participant list for the parent task, reading the id from the
                // arguments with the same -1 fallback as the view model.
                tvLabelAuthor.setOnClickListener {
                    replaceFragment(
                        ParticipantsFragment.newInstance(
                            arguments?.getLong(ARG_PARENT_TASK_ID, -1) ?: -1,
                            true
                        )
                    )
                }
                tvName.text = task.name
                // When the gallery is prohibited, both the gallery button and the file button
                // disappear; the camera button stays available.
                btnAddImageFromGallery.visibility =
                    if (viewModel.isGalleryProhibited) View.GONE else View.VISIBLE
                btnAddFiles.visibility =
                    if (viewModel.isGalleryProhibited) View.GONE else View.VISIBLE
                // An action gate applies only when startBeforePlannedStartDate is exactly false;
                // null does not gate. Example: a planned start one hour after the current time,
                // with the flag false, sets isClickableButton to false.
                if (task.plannedStartDate != null && task.startBeforePlannedStartDate == false && task.plannedStartDate > Calendar.getInstance().time.time) {
                    isClickableButton = false
                    datePlanned = task.plannedDateUI.orEmpty()
                    btnTaskStart.isClickable = false
                    // Because this observer runs after onViewCreated, this replaces the start
                    // listener set there; tapping start then shows only the planned date toast.
                    btnTaskStart.setOnClickListener {
                        val text =
                            getString(R.string.planned_task_start, task.plannedDateUI)
                        ToastCompat.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
                    }
                }
                // The start card needs a non-zero createDate and a non-closed status. It shows
                // plannedStartDate when present and falls back to createDate.
                binding.tvStartDate.root.visibility =
                    if (task.createDate != 0L && executableTaskStatus != TaskState.CLOSED) View.VISIBLE else View.GONE
                binding.tvStartDate.tvTitle.text = getString(R.string.start_common)
                binding.tvStartDate.tvDate.text = DateUtil.getLocalTimeFromUTC(
                    utcTime = task.plannedStartDate ?: task.createDate,
                    pattern = DateUtil.DATE_MONTH_HOURS_MINUTES_PATTERN
                )
                binding.tvStartDate.tvTimeCompletion.isVisible = false
                // A deadlineDate of 0 means no deadline, and the card is hidden.
                binding.tvEndDate.root.visibility =
                    if (task.deadlineDate != 0L) View.VISIBLE else View.GONE
                deadline = task.deadlineDate
                binding.tvEndDate.tvTitle.text = getString(R.string.deadline_task)
                binding.tvEndDate.tvDate.text = DateUtil.getLocalTimeFromUTC(
                    utcTime = task.deadlineDate,
                    pattern = DateUtil.DATE_MONTH_HOURS_MINUTES_PATTERN
                )
                // The overrun line appears only for a positive timeAfterDeadline on a task that is
                // not closed; closed tasks show their overrun on the close card instead.
                binding.tvEndDate.tvTimeCompletion.visibility =
                    if (task.timeAfterDeadline > 0L && executableTaskStatus != TaskState.CLOSED) View.VISIBLE else View.GONE
                if (task.timeAfterDeadline > 0L && executableTaskStatus != TaskState.CLOSED) {
                    // Example: 90,000,000 ms is 25 hours, so toDays gives 1 and toHours % 24 gives
                    // 1, which renders as one day and one hour.
                    val days = TimeUnit.MILLISECONDS.toDays(task.timeAfterDeadline)
                    val hours = TimeUnit.MILLISECONDS.toHours(task.timeAfterDeadline) % 24
                    binding.tvEndDate.tvTimeCompletion.text =
                        getString(R.string.deadline_date_time, days, hours)
                    // Overdue styling: deadline background and decline stroke. The else branch
                    // restores white and the default stroke, because the same card is reused on
                    // every emission.
                    binding.tvEndDate.cardViewTaskDate.setCardBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_deadline_tasks
                        )
                    )
                    binding.tvEndDate.cardViewTaskDate.strokeColor = ContextCompat.getColor(
                        requireContext(),
                        R.color.colorDecline
                    )
                } else {
                    binding.tvEndDate.cardViewTaskDate.setCardBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    binding.tvEndDate.cardViewTaskDate.strokeColor = ContextCompat.getColor(
                        requireContext(),
                        R.color.colorButtonSetting
                    )
                }
                // Caps the shown description at 500 characters; the text comes from
                // descriptionOriginal while visibility is decided by the blankness of description.
                tvDescription.setMaxDescriptionLength(500)
                tvDescription.setDescription(task.descriptionOriginal)
                tvDescription.visibility =
                    if (task.description.isBlank()) View.GONE else View.VISIBLE
                // Picks the type icon and label; every type other than ROUTED, SURVEY and
                // PHOTO_REPORT is shown as a common task.
                when (task.type) {
                    TaskTypeE.ROUTED -> {
                        ivTaskType.setImageResource(R.drawable.ic_tasktype_inspection)
                        binding.tvType.text =
                            binding.tvType.context.getString(R.string.checklist_task_type)
                    }
                    TaskTypeE.SURVEY -> {
                        ivTaskType.setImageResource(R.drawable.ic_tasktype_survey)
                        binding.tvType.text = binding.tvType.context.getString(R.string.survey)
                    }
                    TaskTypeE.PHOTO_REPORT -> {
                        ivTaskType.setImageResource(R.drawable.ic_tasktype_photoreport)
                        binding.tvType.text =
                            binding.tvType.context.getString(R.string.task_photo_report)
                    }
                    else -> {
                        ivTaskType.setImageResource(R.drawable.ic_tasktype_common)
                        binding.tvType.text = binding.tvType.context.getString(R.string.common_female)
                    }
                }
                // Loading and Success hide the error label. On Error the label shows and
                // groupAuthorsAttachments keeps its previous visibility. On Success the group
                // shows only for a non-empty list, with its size as the count.
                when (taskInfo.attachments) {
                    is Result.Loading -> {
                        tvErrorLoadingAttachments.isVisible = false
                    }
                    is Result.Success -> {
                        tvErrorLoadingAttachments.isVisible = false
                        val attachments = taskInfo.attachments.data
                        if (!attachments.isNullOrEmpty()) {
                            groupAuthorsAttachments.isVisible = true
                            tvCountAttachment.text = attachments.size.toString()
                        } else {
                            groupAuthorsAttachments.isVisible = false
                        }
                    }
                    is Result.Error -> {
                        tvErrorLoadingAttachments.isVisible = true
                    }
                }

                // The "comment required" label appears only when exCommentRequired equals 1; any
                // other value, including 0, hides it.
                val exCommentRequired = taskInfo.manualTask.exCommentRequired
                val commentRequired = 1L
                tvIsCommentNecessaryLabel.isVisible = exCommentRequired == commentRequired

                // Requests a fresh layout before the root becomes visible again with the new
                // contents.
                executorsTaskRoot.forceLayout()
                executorsTaskRoot.isVisible = true
            }
        }
        // Null emissions are ignored, so the screen keeps the last rendered child task.
        viewModel.childTask.observe(viewLifecycleOwner) { task ->
            if (task == null) return@observe
            binding.apply {
                executorsTaskRoot.isVisible = false
                // Closed tasks make the processing-video rows read-only.
                offlineVideosAdapter.setCanEdit(task.status != TaskState.CLOSED)
                // Stored for the other observers; the taskInfo observer uses it to decide the
                // start card and overdue styling.
                executableTaskStatus = task.status
                toolbar.title = getString(R.string.number_task, task.serverId)
                // The close card appears only for a CLOSED task that has a closeDate; otherwise it
                // is hidden.
                if (task.closeDate != null && executableTaskStatus == TaskState.CLOSED) {
                    if (deadline == null || deadline != 0L) {
                        // A negative difference means the task closed after the deadline. Example:
                        // closing 95,400,000 ms late gives -95,400,000; negated, that is 1 day and
                        // 26 % 24 = 2 hours.
                        val differenceBetweenToDatesInMilliSeconds =
                            deadline!! - task.closeDate!!
                        if (differenceBetweenToDatesInMilliSeconds < 0L) {
                            val d = differenceBetweenToDatesInMilliSeconds
                            // Negating turns the overrun into a positive duration before it is
                            // split into days and hours.
                            val days = TimeUnit.MILLISECONDS.toDays(d * -1)
                            val hours = TimeUnit.MILLISECONDS.toHours(d * -1) % 24
                            binding.tvCloseDate.tvTimeCompletion.text =
                                getString(R.string.deadline_date_time, days, hours)
                            binding.tvCloseDate.cardViewTaskDate.setCardBackgroundColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_deadline_tasks
                                )
                            )
                            binding.tvCloseDate.cardViewTaskDate.strokeColor = ContextCompat.getColor(
                                requireContext(),
                                R.color.colorDecline
                            )
                        }
                    } else {
                        // A deadline of 0 means there is nothing to be late against, so the
                        // overrun text is hidden.
                        binding.tvCloseDate.tvTimeCompletion.isVisible = false
                    }
                    binding.tvCloseDate.tvDate.text = DateUtil.getLocalTimeFromUTC(
                            utcTime = task.closeDate,
                        pattern = DateUtil.DATE_MONTH_HOURS_MINUTES_PATTERN
                    )
                    binding.tvCloseDate.tvTitle.text = getString(R.string.closed)
                    binding.tvCloseDate.root.isVisible = true
                } else {
                    binding.tvCloseDate.root.isVisible = false
                }

                // The executor's attachment controls show only while the task is not closed and
                // the user is an executor (canIsNotExecutor is false).
                groupResponsibleAttachments.isVisible = task.status != TaskState.CLOSED && !task.canIsNotExecutor

                // The when expression yields a colour resource for the status, and the also block
                // applies it to the status text and the status icon.
                when (task.status) {
                    TaskState.OPEN -> {
                        R.color.task_status_new
                    }
                    TaskState.IN_PROGRESS -> {
                        R.color.task_status_in_progress
                    }
                    TaskState.CLOSED -> R.color.task_status_finished
                }.also { taskStatusColor ->
                    val animation: Animation =
                        AnimationUtils.loadAnimation(activity, R.anim.smooth_appearance)
                    // The appearance animation repeats without end, so the status label keeps
                    // pulsing while visible.
                    animation.repeatCount = Animation.INFINITE
                    tvStatus.startAnimation(animation)
                    tvStatus.setTextColor(ContextCompat.getColor(requireContext(), taskStatusColor))
                    tvStatus.text = task.status.stateText
                    tvTaskStatusImage.setColorFilter(requireContext().resources.getColor(taskStatusColor))
                }
                // These add-attachment listeners are reassigned on every emission; each one checks
                // isClickableButton at tap time and shows the planned-start toast when blocked.
                btnAddImageFromGallery.setOnClickListener {
                    if (isClickableButton) {
                        viewModel.clickToImageGallery(TypeAttachment.GALLERY)
                    } else {
                        val text =
                            getString(R.string.planned_task_start, datePlanned)
                        ToastCompat.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
                    }
                }

                btnAddPhotoFromCamera.setOnClickListener {
                    if (isClickableButton) {
                        viewModel.clickToImageGallery(TypeAttachment.CAMERA)
                    } else {
                        val text =
                            getString(R.string.planned_task_start, datePlanned)
                        ToastCompat.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
                    }
                }

                btnAddFiles.setOnClickListener {
                    if (isClickableButton) {
                        // Starts the storage access flow; the helper's onStorageAccessGranted
                        // callback set in onViewCreated opens the file picker afterwards.
                        storageHelper.requestStorageAccess()
                    } else {
                        val text =
                            getString(R.string.planned_task_start, datePlanned)
                        ToastCompat.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
                    }
                }

                btnAddAudio.addListener(RecordListener(this@ExecutorsTaskFragment, binding))
                // The record button is enabled only when microphone permission is already granted.
                btnAddAudio.setEnable(PermissionUtils.isMicPermissionsGranted(requireContext()))

                // Server text is written only while the user has no local comment, so a new
                // emission does not overwrite typing. setText also fires the TextWatcher, which
                // records the text as localComment.
                if (localComment.isNullOrBlank()) {
                    etResponsibleComment.setText(task.comment?.trim())
                }
                // Closed tasks and non-executors get an empty hint and a disabled comment field.
                etResponsibleComment.hint =
                    if (task.status != TaskState.CLOSED && !task.canIsNotExecutor)
                        getString(R.string.checklist_comment_dialog_title) else ""
                etResponsibleComment.isEnabled =
                    task.status != TaskState.CLOSED && !task.canIsNotExecutor

                // The supervisor comment is rendered as HTML, and its group is hidden when the
                // comment is null or empty.
                tvAuthorComment.setHtmlTextFont(task.supervisorComment)
                groupAuthorsComment.isVisible = !task.supervisorComment.isNullOrEmpty()

                btnTaskStart.isVisible = task.canStart || task.canStartSurvey
                clickableSurvey = task.status != TaskState.OPEN

                // enable() is called each time because the Loading state of closeTaskResult
                // disables the finish button.
                if (task.canClose || task.canCloseSurvey) {
                    btnTaskFinish.isVisible = true
                    btnTaskFinish.enable()
                } else {
                    btnTaskFinish.isVisible = false
                }
                btnTaskOpenSurvey.isVisible = task.isSurvey

                // Closed tasks offer to view the survey; all other states offer to pass it.
                btnTaskOpenSurvey.text = getString(
                    when (task.status) {
                        TaskState.CLOSED -> R.string.survey_view
                        else -> R.string.survey_pass
                    }
                )

                // The result block needs a closed survey with the percentage, maximum and sum all
                // present.
                groupSurveyResult.isVisible =
                    task.taskType == TaskTypeE.SURVEY && task.status == TaskState.CLOSED &&
                            task.instancePercentAnswersGrade != null &&
                            task.instanceMaxGrade != null &&
                            task.instanceSumAnswers != null
                // Must run after the generic comment and attachment setup above: a graded closed
                // survey locks the comment and hides the attachment controls regardless of those
                // earlier values.
                if (task.taskType == TaskTypeE.SURVEY && task.instancePercentAnswersGrade != null && task.status == TaskState.CLOSED) {
                    binding.etResponsibleComment.hint = ""
                    binding.etResponsibleComment.isEnabled = false
                    binding.groupResponsibleAttachments.isVisible = false
                }
                tvSurveyResultTitle.isVisible = task.instanceResultText != null
                tvSurveyResultMessage.isVisible = task.instanceResultText != null
                tvSurveyResultMessage.text = task.instanceResultText
                // Counts characters of the number's text. A null sum becomes "null" (four
                // characters), while the result group stays hidden in that case.
                val limitEarnedPoints = task.instanceSumAnswers.toString().length

                // Example: 250 earned points has three characters and gets 13f; a six-character
                // value such as 123456 falls to 8f.
                val earnedPointTextSize = when (limitEarnedPoints) {
                    1 -> EARNED_ONE_SYMBOL_TEXT_SIZE
                    2 -> TWO_SYMBOL_TEXT_SIZE
                    3 -> THREE_SYMBOL_TEXT_SIZE
                    4 -> FOUR_SYMBOL_TEXT_SIZE
                    5 -> FIVE_SYMBOL_TEXT_SIZE
                    else -> MANY_SYMBOL_TEXT_SIZE
                }
                tvSurveyEarnedPoints.text = task.instanceSumAnswers.toString()
                binding.tvSurveyEarnedPoints.setTextSize(earnedPointTextSize)

                val limitOfTotalPoints = task.instanceMaxGrade.toString().length

                // Same mapping as the earned points except for one digit, which uses 16f; for
                // example 9 gets 16f and 100 gets 13f.
                val maxPointTextSize = when (limitOfTotalPoints) {
                    1 -> MAX_ONE_SYMBOL_TEXT_SIZE
                    2 -> TWO_SYMBOL_TEXT_SIZE
                    3 -> THREE_SYMBOL_TEXT_SIZE
                    4 -> FOUR_SYMBOL_TEXT_SIZE
                    5 -> FIVE_SYMBOL_TEXT_SIZE
                    else -> MANY_SYMBOL_TEXT_SIZE
                }
                binding.tvSurveyMaxPoints.text = task.instanceMaxGrade.toString()
                binding.tvSurveyMaxPoints.setTextSize(maxPointTextSize)
                // Progress is updated only for a non-null percentage; otherwise the bar keeps its
                // previous value.
                task.instancePercentAnswersGrade?.let {
                    binding.pbSurveyProgressBar.progress = it
                }
                // The store name line is hidden when the task has no store.
                if (task.storeName != null) {
                    tvStoreName.text = task.storeName
                    tvStoreName.visibility = View.VISIBLE
                } else {
                    tvStoreName.visibility = View.GONE
                }
                executorsTaskRoot.forceLayout()
                executorsTaskRoot.isVisible = true
            }
        }

        // Pushes the current list of processing videos into the adapter.
        viewModel.offlineVideos.observe(viewLifecycleOwner) {
            offlineVideosAdapter.submitList(it)
        }

        // The survey opens as active unless the current child task is CLOSED; a missing child task
        // also counts as active.
        viewModel.openSurveyEvent.observe(viewLifecycleOwner, EventObserver {
            replaceFragment(
                SurveyFragment.getInstance(
                    SurveyFragment.Args(
                        formInstanceId = it.formInstanceId,
                        childTaskId = it.childTaskId,
                        parentManualTaskId = it.parentManualTaskId,
                        position = it.position,
                        isSurveyActive = viewModel.childTask.value?.status != TaskState.CLOSED,
                        userRole = RoleE.EXECUTOR.toString(),
                        isSignatureRequired = viewModel.isSignatureRequired,
                        isGalleryProhibited = viewModel.isGalleryProhibited
                    )
                )
            )
        })

        // Opens delegation with the ids from the event; "tasksInfo" is passed through as given.
        viewModel.openDelegationFragmentEvent.observe(viewLifecycleOwner, EventObserver {
            replaceFragment(
                TaskDelegationFragment.newInstance(
                    it.taskId,
                    it.responseId,
                    "tasksInfo",
                    it.withManyExecutors
                )
            )
        })

        // Clears the menu before inflating so repeated emissions never stack items; only a true
        // value gives the delegation menu, and null or false gives the other one.
        viewModel.taskDelegationEnabled.observe(viewLifecycleOwner) { result ->
            binding.toolbar.menu.clear()
            if (result == true) {
                binding.toolbar.inflateMenu(R.menu.menu_task)
            } else {
                binding.toolbar.inflateMenu(R.menu.menu_task_not_delegate)
            }
            // Assigning here makes the menu available to the messageCounter badge.
            menu = binding.toolbar.menu
        }

        // Maps each known start failure to its own snackbar; any other error is reported as
        // changes to be sent later.
        viewModel.startTaskResult.observe(viewLifecycleOwner) { result ->
            if (result is Result.Error) {
                when (result.exception) {
                    is TaskAlreadyAtWorkException -> {
                        showSnack(
                            R.string.manual_task_start_error
                        )
                    }
                    is TaskNotFoundException -> {
                        showSnack(
                            R.string.manual_task_start_error_no_id
                        )
                    }
                    is UnknownException -> {
                        showSnack(
                            R.string.unknown_error
                        )
                    }
                    else -> {
                        showSnack(
                            R.string.changes_will_sent_later
                        )
                    }
                }
            }
        }

        // Loading disables the finish button until the childTask observer enables it again;
        // success and other states need no action here.
        viewModel.closeTaskResult.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is Result.Loading -> {
                    binding.btnTaskFinish.disable()
                }
                is Result.Error -> {
                    when (it.exception) {
                        is TaskAlreadyFinishedException -> {
                            showSnack(
                                R.string.event_history_task_completed
                            )
                        }
                        is TaskNotFoundException -> {
                            showSnack(
                                R.string.manual_task_start_error_no_id
                            )
                        }
                        is CommentRequiredException -> {
                            showSnack(
                                R.string.require_comment
                            )
                        }
                        is AttachmentsRequiredException -> {
                            showSnack(
                                R.string.require_attachments
                            )
                        }
                        is VideosUploadingException -> {
                            // Passes the child task id as the format argument of the queued-close
                            // message.
                            showSnack(
                                R.string.manual_task_execute_close_to_queue,
                                viewModel.childTaskId
                            )
                        }
                        is UnknownException -> {
                            showSnack(
                                R.string.unknown_error
                            )
                        }
                        is SurveyNotFilledRequiredException -> {
                            showSnack(
                                R.string.not_all_surveys_completed
                            )
                        }
                        is SurveyCountRequiredException -> {
                            showSnack(
                                R.string.surveys_limits_error
                            )
                        }
                        else -> {
                            showSnack(
                                R.string.manual_task_execute_close_to_queue,
                                viewModel.childTaskId
                            )
                        }
                    }
                }
                else -> {}
            }
        })

        // A camera request shows a photo-or-video chooser when both the system camera and video
        // attachments are enabled; otherwise it opens a photo capture into the event's file. Any
        // other type goes to the gallery picker flow.
        viewModel.addAttachmentEvent.observe(viewLifecycleOwner, EventObserver { event ->
            when (event.type) {
                TypeAttachment.CAMERA -> {
                    if (AppSettings.getInstance().systemCameraEnabled && event.videoAttachmentsEnabled) {
                        configurePhotoVideoDialog(
                            PhotoAttachmentAction(this, event),
                            VideoAttachmentAction(this, event)
                        ).show()
                    } else {
                        val uri = FileUtil.getUriFromFile(requireContext(), event.file)
                        openCamera(uri, AttachmentType.PHOTO)
                    }
                }
                else -> {
                    buttonCameraClicked(
                        event.childTaskToAttachFile,
                        event.videoAttachmentsEnabled
                    )
                }
            }
        })

        // Added on top rather than replaced, so this fragment stays underneath and is shown again
        // on back.
        viewModel.openAttachmentsList.observe(viewLifecycleOwner, EventObserver {
            addFragment(
                TaskAttachmentsFragment.getInstance(
                    it.parentTaskId,
                    it.childTaskId,
                    it.uiId,
                    false
                ),
                TaskAttachmentsFragment::class.simpleName
            )
        })

        // Shows the maximum allowed size from the event; the positive button only closes the
        // dialog.
        viewModel.videoSizeCheck.observe(viewLifecycleOwner, EventObserver {
            AlertDialog.Builder(requireContext())
                .setMessage(requireContext().getString(R.string.video_too_big, it.maxSize))
                .setPositiveButton(R.string.alert_positive_button) { dialog, _ ->
                }.show()
        })

        viewModel.showSignatureDialog.observe(viewLifecycleOwner) {
            showSignatureDialog()
        }

        // Shows a toast and then leaves the screen by popping the activity's fragment back stack.
        viewModel.returnBack.observe(viewLifecycleOwner, EventObserver {
            ToastCompat.makeText(
                requireContext(),
                R.string.task_available_at_web,
                Toast.LENGTH_SHORT
            ).show()
            requireActivity().supportFragmentManager.popBackStack()
        })

        // Only Success and Error change the error label; any other state leaves it as it is.
        viewModel.childTaskAttachments.observe(viewLifecycleOwner) { attachments ->
            when (attachments) {
                is Result.Success -> binding.tvErrorLoadingResponsibleAttachments.isVisible = false
                is Result.Error -> binding.tvErrorLoadingResponsibleAttachments.isVisible = true
                else -> {}
            }
        }

        // A non-zero first value on a task that is not closed asks the view model to start the
        // task. The label shows "first/second", or just "first" when second is 0. Examples: (3, 5)
        // gives "3/5", (3, 0) gives "3", and null gives "0".
        viewModel.responsibleAttachmentCounter.observe(viewLifecycleOwner) { data ->
            if (data != null && data.first != 0 && executableTaskStatus != TaskState.CLOSED) {
                viewModel.startTaskForAttachments()
            }
            binding.tvCountResponsibleAttachment.text = data?.run {
                StringBuilder().apply {
                    append(first.toString())
                    if (second != 0) {
                        append("/${second}")
                    }
                }.toString()
            } ?: "0"
        }

        // Builds a clickable badge for the message menu item. Null or zero counts return early,
        // leaving any earlier badge in place.
        viewModel.messageCounter.observe(viewLifecycleOwner) { messageCounter ->
            messageCounter ?: return@observe
            val colorBg = R.drawable.background_comments_unread
            val icComments = R.drawable.ic_comments_unread
            val textColor = R.color.comments_text_unread
            val badge = TextView(requireContext()).apply {
                setBackgroundResource(colorBg)
                setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        textColor
                    )
                )
                compoundDrawablePadding = 10
                setCompoundDrawablesRelativeWithIntrinsicBounds(icComments, 0, 0, 0)
            }
            val result = when (messageCounter) {
                is MessageCounter.UnreadMessages ->
                    messageCounter.amount
                // Many unread messages are displayed as the number 100.
                MessageCounter.ManyUnreadMessages -> 100
                MessageCounter.ZeroMessages -> return@observe
                MessageCounter.ZeroUnreadMessages -> return@observe
                is MessageCounter.CountReadMessages ->
                    messageCounter.msgMessagesCount
            }
            badge.text = "$result"
            badge.isClickable = true
            badge.setOnClickListener {
                viewModel.openComments()
            }
            // Needs menu to be assigned already; it throws otherwise, because of the notNull
            // delegate.
            this.menu.findItem(R.id.actionMessage).actionView = badge
        }

        viewModel.openChatDetailsEvent.observe(viewLifecycleOwner, EventObserver { chatId ->
            with(commentFeatureNavigation) { openChatDetails(chatId) }
        })

        // The event carries a drawable resource id for the priority icon.
        viewModel.taskPriorityEvent.observe(viewLifecycleOwner) { taskPriority ->
            binding.ivTaskPriority.setImageResource(taskPriority)
        }

        // parseColor throws IllegalArgumentException for a colour string it cannot parse, so
        // colorAvatar must be a valid colour string.
        viewModel.taskAuthorInfoEvent.observe(viewLifecycleOwner) { info ->
            binding.tvLabelAuthor.visibility = View.VISIBLE
            val animation: Animation =
                AnimationUtils.loadAnimation(activity, R.anim.smooth_appearance)
            animation.repeatCount = Animation.INFINITE
            binding.tvLabelAuthor.startAnimation(animation)
            binding.tvLabelAuthor.setDescription(info.name)
            binding.tvLabelAuthor.setAvatar(android.graphics.Color.parseColor(info.colorAvatar), info.initials)
        }

        viewModel.showError.observe(viewLifecycleOwner, EventObserver {
            val builder = AlertDialog.Builder(requireContext())
            builder.setMessage(getString(R.string.another_assignee_task_message))
                .setPositiveButton(
                    getString(R.string.ok),
                    { dialog, _ -> dialog.cancel() })
            val dialog: AlertDialog = builder.create()
            dialog.show()
        })

        // Pops the parent fragment manager's back stack, which is a different stack from the one
        // popped by returnBack.
        viewModel.popBackStackToDialog.observe(viewLifecycleOwner, EventObserver {
            parentFragmentManager.popBackStack()
        })

        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver {
            ToastCompat.makeText(
                requireContext(),
                R.string.warning_data_not_loaded,
                Toast.LENGTH_SHORT
            ).show()
        })

        // launchWhenStarted suspends collection while the view is below STARTED and cancels it
        // when the view lifecycle is destroyed.
        viewModel.tempQuickSurvey.observe(viewLifecycleOwner, TempQuickSurveysListener)
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.prohibitionAction.collect(ProhibitionCollector(this@ExecutorsTaskFragment))
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.applicationsInstance.collect(ApplicationsCollector(this@ExecutorsTaskFragment))
        }
    }

    /**
     * A signed bitmap closes the task through the view model; the second lambda only shows a
     * snackbar, and the task stays open.
     */
    private fun showSignatureDialog() {
        val dialog = SignatureDialog(
            R.string.task_confirmation_signature_description,
            { bitmap ->
                viewModel.closeTaskWithSignature(bitmap)
            },
            {
                showSnack(
                    R.string.task_confirmation_signature_close_alert
                )
            }
        )
        dialog.show(parentFragmentManager, "signatureDialog")
    }

    /**
     * Returns an empty map when taskInfo has no value yet. A single URI is stored as is; several
     * are joined by List.toString, so ["a", "b"] becomes "[a, b]".
     */
    private fun getFileAnalyticsAttributes(fileUri: List<String>): MutableMap<Analytics.Attribute, String> {
        return viewModel.taskInfo.value?.run {
            mutableMapOf(
                Analytics.Attribute.taskId to manualTask.serverId.toString(),
                Analytics.Attribute.responseId to manualTask.id.toString(),
                Analytics.Attribute.fileUri to if (fileUri.size == 1) fileUri.first() else fileUri.toString()
            )
        }.orEmpty().toMutableMap()
    }

    /**
     * Wires the file flow: granted storage access opens the picker, and the chosen files go to
     * sendFilesAttachments.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        storageHelper.apply {
            onStorageAccessGranted = { _, _ ->
                // This OpenFileDialog will trigger onFileSelected after file selected
                openFilePicker()
            }
            onFileSelected = { _, files ->
                viewModel.sendFilesAttachments(files)
            }
        }
        binding.apply {
            toolbar.setNavigationOnClickListener {
                parentFragmentManager.popBackStack()
            }

            // Both menu items go to the view model; the listener always returns true, so the click
            // is treated as handled.
            toolbar.setOnMenuItemClickListener {
                if (it.itemId == R.id.actionDelegate) {
                    viewModel.openDelegationFragment(
                        isProhibitionAction
                    )
                }
                if (it.itemId == R.id.actionMessage) {
                    viewModel.openComments()
                }
                true
            }
            // Logs the click before checking the gate, so blocked taps are also recorded.
            btnTaskOpenSurvey.setOnClickListener {
                Analytics.log(Analytics.Event.tasksInfoScreen_inProgress_click, viewModel.getAnalyticsAttributes(false))
                if (isClickableButton) {
                    viewModel.openSurvey()
                } else {
                    val text =
                        getString(R.string.planned_task_start, datePlanned)
                    ToastCompat.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
                }
            }

            // This listener is used only while the planned start gate is inactive; the taskInfo
            // observer replaces it when the start lies ahead.
            btnTaskStart.setOnClickListener {
                Analytics.log(Analytics.Event.tasksInfoScreen_inProgress_click, viewModel.getAnalyticsAttributes(false))
                viewModel.startTask(
                    isProhibitionAction
                )
            }

            // Validation happens in the view model; its outcome arrives through closeTaskResult
            // and the signature dialog observers.
            btnTaskFinish.setOnClickListener {
                Analytics.log(Analytics.Event.tasksInfoScreen_finish_click, viewModel.getAnalyticsAttributes(false))
                viewModel.tryCloseTaskWithValidation()
            }
            // false opens the executor's own attachments; the author counter below passes true for
            // the parent task's attachments.
            tvCountResponsibleAttachment.setOnClickListener {
                viewModel.openAttachmentsList(parentAttachments = false)
            }
            // Asks for RECORD_AUDIO when it is missing, then sets the button's enabled state from
            // the permission check.
            btnAddAudio.setOnClickListener {
                if (!PermissionUtils.isMicPermissionsGranted(requireContext())) {
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.RECORD_AUDIO
                        ),
                        REQUEST_CODE_PERMISSION_MIC
                    )
                }
                binding.btnAddAudio.setEnable(
                    PermissionUtils.isMicPermissionsGranted(
                        requireContext()
                    )
                )
            }
            tvCountAttachment.setOnClickListener {
                viewModel.openAttachmentsList(parentAttachments = true)
            }

            // While blocked, focusing the comment shows the planned-start toast, hides the
            // keyboard and drops focus, so no text can be typed.
            etResponsibleComment.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus && !isClickableButton) {
                    val text =
                        getString(R.string.planned_task_start, datePlanned)
                    ToastCompat.makeText(requireContext(), text, Toast.LENGTH_SHORT)
                        .show()
                    KeyboardUtil.hideKeyboard(view)
                    binding.etResponsibleComment.clearFocus()
                }
            }

            // Every edit is stored as localComment and sent to the view model at once, so the
            // latest text survives re-rendering.
            etResponsibleComment.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    localComment = s.toString()
                    viewModel.updateComment(s.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            // Changes only the input class used by the keyboard, leaving the view's display flags
            // as they are.
            etResponsibleComment.setRawInputType(InputType.TYPE_CLASS_TEXT)
            // Tapping outside hides the keyboard and pushes the current comment to the view model
            // once more.
            executorsTaskRoot.setOnClickListener {
                KeyboardUtil.hideKeyboard(it)
                binding.etResponsibleComment.clearFocus()
                viewModel.updateComment(binding.etResponsibleComment.text.toString())
                localComment = binding.etResponsibleComment.text.toString()
            }
            // Images are sent as temporary attachments; the CAMERA source is set only when there
            // is at least one image, otherwise source stays null. Each video path becomes a file
            // URI attached separately.
            CameraPublicApi.setCameraResultListener(this@ExecutorsTaskFragment,
                object : CameraResultListener {
                    override fun onSuccess(imagePaths: List<String>, videoPaths: List<String>) {
                        var sourceAttachment: SourceAttachment? = null
                        if(imagePaths.isNotEmpty()) {
                            sourceAttachment = SourceAttachment.CAMERA
                        }
                        viewModel.sendAttachments(
                            type = ChildTaskAttachmentSyncController.Companion.AttachmentType.IMAGE,
                            isTemporary = true,
                            paths = imagePaths.toTypedArray(),
                            source = sourceAttachment
                        )

                        val videoUris = videoPaths.map {
                            Uri.fromFile(File(it))
                        }
                        videoUris.forEach {
                            viewModel.attachVideoFromCamera(it)
                        }
                    }
                })
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Home is turned into the activity's back press; every other item falls through to the
        // default handling.
        return if (id == android.R.id.home) {
            requireActivity().onBackPressed()
            true
        } else super.onOptionsItemSelected(item)

    }

    /**
     * The argument is always passed to getString and defaults to 0; strings without a placeholder
     * simply ignore it.
     */
    private fun showSnack(message: Int, args: Long = 0) {
        Snackbar.make(binding.container, getString(message, args), Snackbar.LENGTH_LONG).show()
    }

    /**
     * Below Android 6.0 permissions are granted at install time, so success runs directly; from
     * 6.0 on, a missing permission leads to a request, and the caller continues in
     * onRequestPermissionsResult.
     */
    private fun checkPermission(permission: String, requestCode: Int, success: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    permission
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                success()
            } else {
                requestPermissions(arrayOf(permission), requestCode)
            }
        } else {
            success()
        }
    }

    /**
     * The recorder is released and cleared in onDestroyView.
     */
    internal var recordFile: File? = null
    internal var mediaRecorder: MediaRecorder? = null
    /**
     * Latest comment typed by the user; while it holds text, server emissions do not replace the
     * field's text.
     */
    private var localComment: String? = null
    /**
     * Camera start waiting on permission; onRequestPermissionsResult runs it once the user grants
     * access.
     */
    private var pendingCameraAction: (() -> Unit)? = null

    /**
     * A system camera writes into externalFileUri. Otherwise an in-app camera fragment replaces
     * this one, and its results arrive through the listener set in onViewCreated.
     */
    internal fun openCamera(externalFileUri: Uri, type: AttachmentType) {
        if (viewModel.systemCameraEnabled) {
            startSystemCamera(externalFileUri, type)
        } else {
            when (type) {
                AttachmentType.PHOTO -> replaceFragment(
                    CameraPublicApi.getPhotoCamera(
                        viewModel.videoAttachmentsEnabled
                    )
                )
                AttachmentType.VIDEO -> replaceFragment(
                    CameraPublicApi.getVideoCamera(
                        viewModel.videoAttachmentsEnabled
                    )
                )
            }
        }
    }

    private fun startSystemCamera(externalFileUri: Uri, type: AttachmentType) {
        // The action is saved before the check so it can be run later if the permission dialog is
        // shown.
        val action = { StartSystemCameraAction(type, this, externalFileUri)() }
        pendingCameraAction = action
        checkPermission(Manifest.permission.CAMERA, REQUEST_CODE_PERMISSION_PHOTO, action)
    }

    /**
     * Only the photo permission code is handled. The pending action is cleared before it runs, so
     * it can run only once; a denial drops it.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_PERMISSION_PHOTO) {
            val action = pendingCameraAction
            pendingCameraAction = null
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) action?.invoke()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {

            when (requestCode) {
                REQUEST_CODE_CAPTURE_PHOTO -> {
                    // peekContent reads the event's file without consuming it; the captured photo
                    // was written into that file, whose absolute path is sent as a temporary
                    // camera attachment.
                    viewModel.addAttachmentEvent.value?.let { attachTypeCheck ->
                        val uri = attachTypeCheck.peekContent().file.path?.run { Uri.parse(this).toString() }
                        Analytics.log(
                            Analytics.Event.tasksInfoScreen_addPhoto_adding,
                            getFileAnalyticsAttributes(listOf(uri.orEmpty()))
                        )
                        viewModel.sendAttachments(
                            type = ChildTaskAttachmentSyncController.Companion.AttachmentType.IMAGE,
                            isTemporary = true,
                            paths = arrayOf(attachTypeCheck.peekContent().file.absolutePath),
                            source = SourceAttachment.CAMERA
                        )
                    }
                }
                REQUEST_CODE_TASK_GALLERY_PICTURE -> {
                    if (data != null) {
                        val list = ArrayList<String>()

                        // Paths containing "mp4" are treated as videos and the rest as images.
                        // Both calls run even when a list is empty.
                        val allUris = data.getStringArrayExtra("all_path")
                        allUris?.forEach {
                            list.add(it)
                        }

                        val fileUris = list.filter {
                            it.contains("mp4")
                        }
                        viewModel.attachVideoFromGallery(fileUris.toList())

                        val attachments = list.filter {
                            !it.contains("mp4")
                        }
                        Analytics.log(
                            Analytics.Event.tasksInfoScreen_addPicture_adding,
                            getFileAnalyticsAttributes(attachments)
                        )
                        viewModel.sendAttachments(
                            type = ChildTaskAttachmentSyncController.Companion.AttachmentType.IMAGE,
                            isTemporary = false,
                            paths = attachments.toTypedArray(),
                            source = SourceAttachment.GALLERY
                        )
                    }
                }
                REQUEST_CODE_TASK_GALLERY_VIDEO -> {
                    if (data != null) {
                        val allUris = data.getStringArrayExtra("all_path")
                        // Videos are attached only when the picker returned at least one path.
                        if (allUris != null && allUris.isNotEmpty()) {
                            viewModel.attachVideoFromGallery(allUris.toList())
                        }
                    }
                }
                REQUEST_CODE_CAPTURE_VIDEO -> {
                    if (data != null) {
                        // The captured video's URI comes from the result intent's data; a missing
                        // URI is ignored.
                        val videoUri = data.data
                        if (videoUri != null) {
                            viewModel.attachVideoFromCamera(videoUri)
                        }
                    }
                }


            }
        }
    }

    /**
     * Called by EventBus for each posted CloseSurveyTaskEvent while the fragment is registered.
     * The survey is closed first, and the result screen is added only when result info is present.
     */
    fun onEvent(event: CloseSurveyTaskEvent) {
        viewModel.closeSurvey(
            event.body,
            event.surveyResultInfo,
            event.signature
        )
        event.surveyResultInfo?.apply {
            addFragment(
                SurveyResultFragment.getInstance(
                    surveyType = SurveyType.SURVEY,
                    earnedPoints = this.earnedPoints,
                    maxPoints = this.maxPoints,
                    formInstanceId = this.formInstanceId,
                    tempQuickSurveyId = null
                )
            )
        }
    }

    /**
     * Reloading keeps the attachment counters current after an upload finishes.
     */
    fun onEvent(event: FileUploadedSuccessfullyEvent) {
        viewModel.reloadAttachments()
    }

    override fun onStop() {
        super.onStop()
        // Forwards the stop to the view model.
        viewModel.onStop()
    }

    /**
     * Any change to the task database triggers an attachment reload.
     */
    fun onEvent(event: TaskDbChanged) {
        viewModel.reloadAttachments()
    }

    fun onEvent(event: VideoUploadedEvent) {
        viewModel.reloadAttachments()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration lasts from attach to detach, so events may also arrive while no view
        // exists.
        EventBus.getDefault().register(this)
    }

    override fun onDetach() {
        EventBus.getDefault().unregister(this)
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the recorder together with the view and clears the reference.
        mediaRecorder?.let {
            it.release()
            mediaRecorder = null
        }
    }

    /**
     * Picks the gallery picker flow. With video enabled and the system camera on, the user chooses
     * images or videos. With video enabled but no system camera, the image picker also receives
     * the video flag. Without video, only images are offered.
     */
    private fun buttonCameraClicked(
        childTaskToAttachFile: Long,
        videoAttachmentsEnabled: Boolean
    ) {
        if (videoAttachmentsEnabled) {
            if (AppSettings.getInstance().systemCameraEnabled) {
                if (videoAttachmentsEnabled) {
                    configurePhotoVideoDialog(
                        {
                            startActivityForResult(
                                PickerGalleryActivity.getStartIntent(
                                    requireActivity(),
                                    childTaskToAttachFile,
                                    PickerGalleryActivity.ContentType.IMAGES
                                ), REQUEST_CODE_TASK_GALLERY_PICTURE
                            )
                        },
                        {
                            startActivityForResult(
                                PickerGalleryActivity.getStartIntent(
                                    requireActivity(),
                                    childTaskToAttachFile,
                                    PickerGalleryActivity.ContentType.VIDEOS
                                ), REQUEST_CODE_TASK_GALLERY_VIDEO
                            )
                        }
                    ).show()
                } else {
                    startActivityForResult(
                        PickerGalleryActivity.getStartIntent(
                            requireActivity(),
                            childTaskToAttachFile,
                            PickerGalleryActivity.ContentType.IMAGES
                        ), REQUEST_CODE_TASK_GALLERY_PICTURE
                    )
                }
            } else {
                startActivityForResult(
                    PickerGalleryActivity.getStartIntent(
                        requireActivity(),
                        childTaskToAttachFile,
                        PickerGalleryActivity.ContentType.IMAGES,
                        videoAttachmentsEnabled
                    ), REQUEST_CODE_TASK_GALLERY_PICTURE
                )
            }
        } else {
            startActivityForResult(
                PickerGalleryActivity.getStartIntent(
                    requireActivity(),
                    childTaskToAttachFile,
                    PickerGalleryActivity.ContentType.IMAGES
                ), REQUEST_CODE_TASK_GALLERY_PICTURE
            )
        }
    }

    /**
     * The OK button stands for photo and the cancel button for video, so the two callbacks run for
     * those choices.
     */
    private fun configurePhotoVideoDialog(
        onOkBtnPressed: () -> Unit,
        onCancelBtnPressed: () -> Unit
    ): StyledDialog {
        val title = getString(R.string.choose_photo_or_video)
        val okBtnText = getString(R.string.photo)
        val cancelBtnText = getString(R.string.video)
        return PhotoVideoDialog(
            onOkBtnPressed,
            onCancelBtnPressed,
            requireContext(),
            title,
            okBtnText,
            cancelBtnText
        )
    }
}
