/*
 * Shows the form for creating a task and acts as the view layer of CreateTaskViewModel: clicks and
 * text edits are forwarded to the view model, and the LiveData observers registered in
 * onActivityCreated redraw buttons, error states and dialogs from its state. Every other screen
 * (executors, observers, priority, survey template, notifications, gallery, cameras, file picker)
 * is opened from a view-model event. The chosen values come back through onActivityResult, the
 * camera result listener or the storage helper callbacks, and each is handed straight back to the
 * view model. An AttachmentsUploaded event from EventBus is forwarded to viewModel.closeFragment,
 * and the success dialog appears only when the closeFragment pair is true on both sides. The
 * fields dialog and progressDialog hold the most recent dialogs so that onDestroyView can dismiss
 * them.
 */
package com.lorrelix.checklist.ui.task.createTask

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.app.TimePickerDialog
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import com.anggrayudi.storage.SimpleStorageHelper
import com.lorrelix.camera.CameraPublicApi
import com.lorrelix.camera.CameraResultListener
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.ext.requireSupportActionBar
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.net.model.Survey
import com.lorrelix.checklist.core.net.model.UserLevel
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.core.utils.EventObserverWithNull
import com.lorrelix.checklist.databinding.FragmentCreateTaskBinding
import com.lorrelix.checklist.manualTasks.event.AttachmentsUploaded
import com.lorrelix.checklist.mappers.ExceptionMapper
import com.lorrelix.checklist.model.TaskNotification
import com.lorrelix.checklist.net.wrs.net.GlideApp
import com.lorrelix.checklist.sync.BaseSyncManager
import com.lorrelix.checklist.sync.SyncManager
import com.lorrelix.checklist.ui.photo.picker.PickerGalleryActivity
import com.lorrelix.checklist.ui.survey.templates.SurveyTemplatesFragment
import com.lorrelix.checklist.ui.task.createTask.priority.SelectPriorityFragment
import com.lorrelix.checklist.ui.task.selectExecutor.SelectExecutorFragment
import com.lorrelix.checklist.ui.task.selectUsers.SelectUsersFragment
import com.lorrelix.checklist.ui.taskNotification.TaskNotificationFragment
import com.lorrelix.checklist.util.PhotoUtil
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.replaceFragment
import com.lorrelix.toastcompat.ToastCompat
import de.greenrobot.event.EventBus
import java.io.File
import java.util.UUID
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Inflates fragment_create_task and keeps almost no form state itself, apart from the camera
 * output file and URI and the open dialogs; checkbox states are read from the views only when
 * Create is tapped.
 */
class CreateTaskFragment : Fragment(R.layout.fragment_create_task) {

    /**
     * setHasOptionsMenu lets onOptionsItemSelected receive the toolbar home button. Registering
     * with EventBus here pairs with unregistering in onDestroy, so AttachmentsUploaded still
     * reaches the fragment between onDestroyView and a new onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        EventBus.getDefault().register(this)
    }

    /**
     * Koin supplies a view model owned by this fragment, so the form state outlives the view while
     * another screen replaces it.
     */
    internal val viewModel: CreateTaskViewModel by viewModel()
    /**
     * Holds the last date picker, attachment picker, error dialog or success dialog; each new one
     * overwrites the reference. The time pickers and the video-size alert are not stored here.
     */
    private var dialog: Dialog? = null
    /**
     * Created on Result.Loading and dismissed on error, on success, or when the created-task
     * dialog opens; closeFragment shows it again whenever its pair is not fully true.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Declared lateinit because it needs GlideApp.with(this) and the listener, which are built in
     * onViewCreated before the attachments observer submits lists to it.
     */
    private lateinit var adapter: CreateTaskAttachmentAdapter

    /**
     * Its callbacks are set in onViewCreated, where storage access leads to the file picker and
     * the selected files go to addExternalFiles.
     */
    private val storageHelper = SimpleStorageHelper(this)
    /**
     * Set in startPhotoCameraActivity and read when REQUEST_CODE_CREATE_TASK_CAPTURE_PHOTO
     * returns, because an ACTION_IMAGE_CAPTURE result with EXTRA_OUTPUT may carry no data of its
     * own.
     */
    private var cameraFile: File? = null
    /**
     * EXTRA_OUTPUT URI of the system video camera, used when the result Intent carries no URI.
     */
    private var videoFileUri: Uri? = null

    /**
     * Injected by Koin; supplies the checkbox text in place of the layout's own string.
     */
    private val localizationManager: LocalizationManager by inject()

    private val binding: FragmentCreateTaskBinding by viewBinding(FragmentCreateTaskBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Storage flow: the openFilePicker event calls requestStorageAccess, access being granted
        // opens the picker here, and onFileSelected passes the chosen files to the view model.
        storageHelper.onStorageAccessGranted = { _, _ ->
            storageHelper.openFilePicker()
        }
        storageHelper.onFileSelected = { _, files ->
            viewModel.addExternalFiles(files)
        }

        // The bar is shown on every view creation; its title and up arrow are set in
        // onActivityCreated.
        requireActivity().requireSupportActionBar().show()

        // A Glide request manager bound to this fragment loads the thumbnails. Delete and add taps
        // go to the view model, which republishes attachments and opens the picker through its
        // LiveData.
        adapter = CreateTaskAttachmentAdapter(GlideApp.with(this))
            .apply {
                listener = object : CreateTaskAttachmentAdapter.AdapterListener {
                    override fun onItemClick(
                        items: List<CreateTaskAttachmentAdapter.Attachment>, position: Int
                    ) {
                    }

                    override fun onDeleteItemClick(item: CreateTaskAttachmentAdapter.Attachment) {
                        viewModel.deleteAttachment(item)
                    }

                    override fun onAddClick() {
                        viewModel.showAttachmentPicker()
                    }
                }
            }

        // Fixed size tells RecyclerView that content changes do not resize the list view itself,
        // which spares a relayout on each submitList.
        binding.rvAttachments.setHasFixedSize(true)
        binding.rvAttachments.adapter = adapter

        binding.cbTaskOnlyTaskComplete.text = localizationManager.getString(R.string.one_task_store)

        // The three type buttons only report a choice; their colors and the survey template row
        // follow from the taskType observer.
        binding.btTypeCommon.setOnClickListener {
            viewModel.selectType(TaskType.Common)
        }

        binding.btTypePhotoReport.setOnClickListener {
            viewModel.selectType(TaskType.PhotoReport)
        }

        binding.btTypeSurvey.setOnClickListener {
            viewModel.selectType(TaskType.Survey)
        }

        binding.tvSurveyTemplate.setOnClickListener {
            viewModel.chooseSurveyTemplate()
        }

        // The deadline buttons only report a choice; the highlight and the date label on the third
        // button come from the taskDeadline observer, and the calendar from openCalendar.
        binding.btDeadlineTomorrow.setOnClickListener {
            viewModel.selectDeadline(TaskDeadline.Tomorrow)
        }

        binding.btDeadlineAfterTomorrow.setOnClickListener {
            viewModel.selectDeadline(TaskDeadline.DayAfterTomorrow)
        }

        binding.btDeadlineAnother.setOnClickListener {
            viewModel.selectDeadline(TaskDeadline.Other)
        }

        binding.ffPrioritySelect.setOnClickListener {
            viewModel.showPriorityScreen()
        }

        binding.ffExecutor.setOnClickListener {
            viewModel.showExecutorScreen()
        }

        binding.ffObserver.setOnClickListener {
            viewModel.showObserverScreen()
        }

        // Only stores the flag. The visibility of the remind options follows remindExecutors, and
        // the checked radio button is read later by selectedReminder.
        binding.swExecutorRemind.setOnCheckedChangeListener { _, checked ->
            viewModel.setRemindExecutors(checked)
        }

        // After toggling, if the expandable block is showing, the scroll is posted so it runs
        // after layout has measured the newly shown views. The check reads whatever visibility the
        // additionalParamsExpanded observer has applied by then.
        binding.tvAdditionalParamsLabel.setOnClickListener {
            viewModel.switchAdditionalParamsVisible()
            if (binding.llExpandable.visibility != View.GONE) {
                binding.scrollView.post {
                    binding.scrollView.fullScroll(View.FOCUS_DOWN)
                }
            }
        }

        // Enables or dims the plus and minus counter buttons through the requiredAttachments
        // observer.
        binding.cbRequiredAttachments.setOnCheckedChangeListener { _, checked ->
            viewModel.setRequiredAttachments(checked)
        }

        binding.ivPlus.setOnClickListener {
            viewModel.incAttachmentCount()
        }

        binding.ivMinus.setOnClickListener {
            viewModel.decAttachmentCount()
        }

        // All form values except the name are read from the views at tap time, not tracked live.
        // selectedReminder throws IllegalStateException if the remind switch is on and no known
        // radio button is checked.
        binding.btCreate.setOnClickListener {
            viewModel.createTask(
                taskName = binding.etTaskName.text.toString(),
                taskDescription = binding.etTaskDescription.text.toString(),
                selectedReminder = this.selectedReminder,
                requiredComment = binding.cbRequiredComment.isChecked,
                denyLoadPhotoGallery = binding.cbDenyGallery.isChecked,
                requiredApproval = binding.cbRequiredApproval.isChecked,
                requiredSignature = binding.cbRequiredSignature.isChecked,
                attachmentsRequired = binding.cbRequiredAttachments.isChecked,
                delegateTask = binding.cbTaskDelegateable.isChecked,
                isOnlyTaskComplete = binding.cbTaskOnlyTaskComplete.isChecked,
                cbProhibitStart = binding.cbProhibitStart.isChecked,
                isSelectPlanned = binding.plannedDateTime.isChecked
            )
        }

        // Only afterTextChanged does anything: each edit sends the current name to the view model,
        // which drives taskNameError.
        binding.etTaskName.addTextChangedListener(
            afterTextChanged = { viewModel.taskNameChanged(it.toString()) },
            onTextChanged = { _, _, _, _ -> },
            beforeTextChanged = { _, _, _, _ -> }
        )

        binding.btnNotificationSetting.setOnClickListener {
            viewModel.openTaskNotificationsScreen()
        }

        // The picker opens on the stored end time, or on 00:00 when none is set, and
        // DateUtil.is24Format picks the clock style. The picker is not kept in dialog, so
        // onDestroyView does not dismiss it.
        binding.etEndTimeOptional.setOnClickListener {
            TimePickerDialog(
                requireContext(), { _, hour, minute ->
                    viewModel.selectEndTime(hour, minute)
                },
                viewModel.taskEndTimeHour.value ?: 0,
                viewModel.taskEndTimeMinute.value ?: 0,
                DateUtil.is24Format
            ).show()
        }

        binding.btnClearTime.setOnClickListener {
            viewModel.clearEndTime()
        }

        binding.btnClearTimePlanned.setOnClickListener {
            viewModel.clearEndTimePlanned()
        }

        // This hint icon is visible only while no end time is set; see the taskEndTime observer.
        binding.hintDeadline.setOnClickListener {
            ToastCompat.makeText(
                requireContext(),
                getString(R.string.task_end_time_description),
                Toast.LENGTH_LONG
            ).show()
        }

        binding.hintPlanned.setOnClickListener {
            ToastCompat.makeText(requireContext(), R.string.empty_time_field, Toast.LENGTH_LONG)
                .show()
        }

        // minDate blocks every day before today. A picked date and a cancel both end in
        // cancelDatePicker, so the view model learns that the picker has closed on either path.
        binding.plannedDate.setOnClickListener {
            val dialog = DatePickerDialog(requireContext(),
                { _, year, month, day ->
                    viewModel.selectPlannedDate(year, month, day)
                    viewModel.cancelDatePicker()
                }, -1, -1, -1
            )
            dialog.datePicker.minDate = System.currentTimeMillis()
            dialog.setOnCancelListener {
                viewModel.cancelDatePicker()
            }
            dialog.show()
            this.dialog = dialog
        }

        // Works like the end time picker: it starts from plannedTimeHour and plannedTimeMinute,
        // with 0 for either when unset.
        binding.plannedTime.setOnClickListener {
            TimePickerDialog(
                requireContext(), { _, hour, minute ->
                    viewModel.selectPlannedTime(hour, minute)
                },
                viewModel.plannedTimeHour.value ?: 0,
                viewModel.plannedTimeMinute.value ?: 0,
                DateUtil.is24Format
            ).show()
        }

        // Shows or hides the date and time block through the plannedDate observer; the same switch
        // state is sent as isSelectPlanned when the task is created.
        binding.plannedDateTime.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setPlannedDateTime(isChecked)
        }

        // Captures from the internal camera arrive through this listener instead of
        // onActivityResult. Photos are marked as new, and each video is passed with a null fromCamera.
        CameraPublicApi.setCameraResultListener(this, object : CameraResultListener {
            override fun onSuccess(photos: List<String>, videos: List<String>) {
                videos.forEach {
                    viewModel.attachVideo(Uri.parse(it), null)
                }

                viewModel.addAttachments(photos.map {
                    CreateTaskAttachmentAdapter.Attachment(
                        attachmentType = CreateTaskAttachmentAdapter.AttachmentType.PhotoType(fromCamera = true),
                        file = File(it)
                    )
                })
            }
        })
    }

    /**
     * Observers are registered here, after onViewCreated has bound the views, and tied to
     * viewLifecycleOwner so that they are dropped with the view and never write to views that are
     * gone.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Sets the "new task" title, clears the subtitle and shows an up arrow, which
        // onOptionsItemSelected turns into a back press.
        val actionBar = requireActivity().requireSupportActionBar()
        actionBar.setDisplayShowHomeEnabled(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.title = getString(R.string.new_task)
        actionBar.subtitle = null

        // This observer and the executors observer both set the visibility of
        // cbTaskOnlyTaskComplete; executors for which isUSER() is true hide it, and whichever
        // fires last decides.
        viewModel.withManyExecutorsEnabled.observe(viewLifecycleOwner) {
            binding.cbTaskOnlyTaskComplete.isVisible = it
        }

        // Null or empty text means no end time: the field is cleared and loses focus, the clear
        // button hides and the deadline hint shows. Any other text fills the field and shows the
        // clear button.
        viewModel.taskEndTime.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                binding.etEndTimeOptional.text = Editable.Factory.getInstance().newEditable(it)
                binding.btnClearTime.visibility = View.VISIBLE
                binding.hintDeadline.visibility = View.GONE
            } else {
                binding.etEndTimeOptional.text = Editable.Factory.getInstance().newEditable("")
                binding.btnClearTime.visibility = View.GONE
                binding.hintDeadline.visibility = View.VISIBLE
                binding.etEndTimeOptional.clearFocus()
            }
        }

        // Follows the taskEndTime pattern for the planned time field, with its own clear button
        // and hint.
        viewModel.plannedTime.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                binding.plannedTime.text = Editable.Factory.getInstance().newEditable(it)
                binding.btnClearTimePlanned.visibility = View.VISIBLE
                binding.hintPlanned.visibility = View.GONE
            } else {
                binding.plannedTime.text = Editable.Factory.getInstance().newEditable("")
                binding.hintPlanned.visibility = View.VISIBLE
                binding.btnClearTimePlanned.visibility = View.GONE
                binding.etEndTimeOptional.clearFocus()
            }
        }

        viewModel.taskDelegationEnabled.observe(viewLifecycleOwner) {
            binding.cbTaskDelegateable.isVisible = it
        }

        viewModel.isPhotoReportsEnabled.observe(viewLifecycleOwner) {
            binding.btTypePhotoReport.isVisible = it
        }

        // The visibility of the prohibit-start checkbox arrives through EventObserver rather than
        // as plain state.
        viewModel.allowStartTaskBeforePlannedDate.observe(viewLifecycleOwner, EventObserver {
            binding.cbProhibitStart.isVisible = it
        })

        // One of the three type buttons gets task_type_selected for its text and icon tint and the
        // other two get task_type_no_selected; the survey template row is visible only for Survey.
        viewModel.taskType.observe(viewLifecycleOwner) {
            when (it) {
                TaskType.Common -> {
                    binding.btTypeCommon.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.task_type_selected
                        )
                    )
                    binding.btTypeCommon.iconTint = ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.task_type_selected
                    )
                    binding.btTypePhotoReport.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.task_type_no_selected
                        )
                    )
                    binding.btTypePhotoReport.iconTint = ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.task_type_no_selected
                    )
                    binding.btTypeSurvey.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.task_type_no_selected
                        )
                    )
                    binding.btTypeSurvey.iconTint = ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.task_type_no_selected
                    )
                    binding.gpSurveyTemplate.visibility = View.GONE
                }
                TaskType.PhotoReport -> {
                    binding.btTypeCommon.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.task_type_no_selected
                        )
                    )
                    binding.btTypeCommon.iconTint = ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.task_type_no_selected
                    )
                    binding.btTypePhotoReport.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.task_type_selected
                        )
                    )
                    binding.btTypePhotoReport.iconTint = ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.task_type_selected
                    )
                    binding.btTypeSurvey.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.task_type_no_selected
                        )
                    )
                    binding.btTypeSurvey.iconTint = ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.task_type_no_selected
                    )
                    binding.gpSurveyTemplate.visibility = View.GONE
                }
                TaskType.Survey -> {
                    binding.btTypeCommon.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.task_type_no_selected
                        )
                    )
                    binding.btTypeCommon.iconTint = ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.task_type_no_selected
                    )
                    binding.btTypePhotoReport.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.task_type_no_selected
                        )
                    )
                    binding.btTypePhotoReport.iconTint = ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.task_type_no_selected
                    )
                    binding.btTypeSurvey.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.task_type_selected
                        )
                    )
                    binding.btTypeSurvey.iconTint = ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.task_type_selected
                    )
                    binding.gpSurveyTemplate.visibility = View.VISIBLE
                }
            }
        }

        // Opens the template list with this fragment as target, so the chosen template returns to
        // onActivityResult under REQUEST_CODE_SELECT_SURVEY_TEMPLATE.
        viewModel.openSurveyTemplateEvent.observe(viewLifecycleOwner, EventObserver {
            val openSurveyFragment =
                SurveyTemplatesFragment.newInstance(this, REQUEST_CODE_SELECT_SURVEY_TEMPLATE)
            replaceFragment(fragment = openSurveyFragment)
        })

        // A null template or a template without a name shows the placeholder task_template text.
        viewModel.surveyTemplate.observe(viewLifecycleOwner) {
            binding.tvSurveyTemplate.text = it?.name.takeIf { it != null }
                ?: getString(R.string.task_template)
        }

        // The time from the pair's second part is formatted with DATE_MONTH_SHORTYEAR_PATTERN into
        // the planned date field.
        viewModel.setPlannedDate.observe(viewLifecycleOwner) {
            binding.plannedDate.text = Editable.Factory.getInstance().newEditable(
                DateUtil.getDateByPattern(
                    it.second.time,
                    DateUtil.DATE_MONTH_SHORTYEAR_PATTERN
                )
            )
        }

        // The first part picks which deadline button is highlighted. For Other, the third button
        // shows the second part's date; choosing Tomorrow or DayAfterTomorrow puts the "another"
        // label back.
        viewModel.taskDeadline.observe(viewLifecycleOwner) {
            when (it.first) {
                TaskDeadline.Tomorrow -> {
                    binding.btDeadlineTomorrow.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.selected_deadline_task
                        )
                    )
                    binding.btDeadlineAfterTomorrow.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.no_selected_deadline_task
                        )
                    )
                    binding.btDeadlineAnother.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.no_selected_deadline_task
                        )
                    )
                    binding.btDeadlineAnother.setText(R.string.another)
                }
                TaskDeadline.DayAfterTomorrow -> {
                    binding.btDeadlineTomorrow.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.no_selected_deadline_task
                        )
                    )
                    binding.btDeadlineAfterTomorrow.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.selected_deadline_task
                        )
                    )
                    binding.btDeadlineAnother.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.no_selected_deadline_task
                        )
                    )
                    binding.btDeadlineAnother.setText(R.string.another)
                }
                TaskDeadline.Other -> {
                    binding.btDeadlineTomorrow.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.no_selected_deadline_task
                        )
                    )
                    binding.btDeadlineAfterTomorrow.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.no_selected_deadline_task
                        )
                    )
                    binding.btDeadlineAnother.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.selected_deadline_task
                        )
                    )

                    binding.btDeadlineAnother.text =
                        DateUtil.getDateByPattern(
                            it.second.time,
                            DateUtil.DATE_MONTH_SHORTYEAR_PATTERN
                        )
                }
            }
        }

        // A null value is ignored. minDate and the cancel handling work as in the planned date
        // picker, but a picked date goes to selectDeadline.
        viewModel.openCalendar.observe(viewLifecycleOwner) {
            it ?: return@observe
            val dialog = DatePickerDialog(requireContext(),
                { _, year, month, day ->
                    viewModel.selectDeadline(year, month, day)
                    viewModel.cancelDatePicker()
                }, -1, -1, -1
            )
            dialog.datePicker.minDate = System.currentTimeMillis()
            dialog.setOnCancelListener {
                viewModel.cancelDatePicker()
            }
            dialog.show()
            this.dialog = dialog
        }

        // A null value is ignored; otherwise the picker is built with the event's videoEnabled
        // flag, shown, and stored in dialog so that onDestroyView can dismiss it.
        viewModel.openAttachmentPicker.observe(viewLifecycleOwner) {
            it ?: return@observe
            createAttachmentPickerDialog(requireContext(), it.videoEnabled)
                .apply { show() }
                .also { dialog = it }
        }

        // Each list the view model emits replaces the adapter contents.
        viewModel.attachments.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        viewModel.openFilePicker.observe(viewLifecycleOwner, EventObserver {
            storageHelper.requestStorageAccess()
        })

        // The gallery returns the chosen paths in the "all_path" extra, which onActivityResult
        // reads under REQUEST_CODE_CREATE_TASK_PICTURE.
        viewModel.openGalleryImagePickerEvent.observe(viewLifecycleOwner, EventObserver {
            activity?.also { activity ->
                val intent = PickerGalleryActivity.getStartIntent(
                    activity,
                    -1L,
                    PickerGalleryActivity.ContentType.IMAGES
                )

                startActivityForResult(intent, REQUEST_CODE_CREATE_TASK_PICTURE)
            }
        })

        // The same gallery picker, set to VIDEOS; its results arrive under
        // REQUEST_CODE_CREATE_TASK_VIDEO.
        viewModel.openGalleryVideoPickerEvent.observe(viewLifecycleOwner, EventObserver {
            activity?.also { activity ->
                val intent = PickerGalleryActivity.getStartIntent(
                    activity,
                    -1L,
                    PickerGalleryActivity.ContentType.VIDEOS
                )

                startActivityForResult(intent, REQUEST_CODE_CREATE_TASK_VIDEO)
            }
        })

        // isSystemCameraEnabled selects an external ACTION_IMAGE_CAPTURE app, answered in
        // onActivityResult, instead of the in-app camera fragment, answered through the
        // CameraResultListener; videoAttachmentsEnabled is passed to the in-app camera as
        // isSwitchingAllowed.
        viewModel.openPhotoCameraEvent.observe(viewLifecycleOwner, EventObserver {
            context?.also { context ->
                when {
                    viewModel.isSystemCameraEnabled -> startPhotoCameraActivity()
                    else -> startInternalPhotoCamera(viewModel.videoAttachmentsEnabled)
                }
            }
        })

        // The same choice for video; the system route gets a Context so it can build the
        // FileProvider URI.
        viewModel.openVideoCameraEvent.observe(viewLifecycleOwner, EventObserver {
            context?.also { context ->
                when {
                    viewModel.isSystemCameraEnabled -> startVideoCameraActivity(context)
                    else -> startInternalVideoCamera(isSwitchingAllowed = viewModel.videoAttachmentsEnabled)
                }
            }
        })

        viewModel.showToastEvent.observe(viewLifecycleOwner, EventObserver {
            ToastCompat.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        })

        // The event value may be null and is passed on as given. The picked executors return under
        // REQUEST_CODE_SELECT_EXECUTOR in the "EXTRA_EXECUTOR_IDS" extra.
        viewModel.openExecutorScreenEvent.observe(
            viewLifecycleOwner,
            EventObserverWithNull {
                val openSelectUsersFragment = SelectExecutorFragment.newInstance(
                    this, REQUEST_CODE_SELECT_EXECUTOR, it
                )

                replaceFragment(fragment = openSelectUsersFragment)
            }
        )

        // extraKey names the extra the priority screen fills, and onActivityResult reads the same
        // "EXTRA_SELECT_PRIORITY" key, so the two strings must stay equal.
        viewModel.openPriorityScreenEvent.observe(viewLifecycleOwner, EventObserverWithNull {
            val openSelectPriorityFragment = SelectPriorityFragment.newInstance(
                targetFragment = this,
                requestCode = REQUEST_CODE_SELECT_PRIORITY,
                extraKey = "EXTRA_SELECT_PRIORITY",
                item = it
            )
            replaceFragment(fragment = openSelectPriorityFragment)
        })

        // The current observers' ids are preselected, or an empty list when there are none, and
        // the executors, filter and config from the event are passed along. The key
        // "EXTRA_SELECT_OBSERVER" must match the one read in onActivityResult.
        viewModel.openObserverScreenEvent.observe(viewLifecycleOwner, EventObserver {
            val openSelectUsersFragment = SelectUsersFragment.newInstance(
                targetFragment = this,
                requestCode = REQUEST_CODE_SELECT_OBSERVER,
                extraKey = "EXTRA_SELECT_OBSERVER",
                type = UserLevel.USER,
                title = getString(R.string.select_observers),
                selectedUserIds = it.observers?.getSelectedUserIds() ?: emptyList(),
                executors = it.executors,
                filter = it.filter,
                config = it.config
            )

            replaceFragment(fragment = openSelectUsersFragment)
        })

        // Null observers count as zero.
        viewModel.observers.observe(viewLifecycleOwner) {
            binding.ffObserver.count = it?.getSize() ?: 0
        }

        // The observer row is visible only when at least one executor is chosen, and a null
        // selection shows a count of 0. This observer can hide cbTaskOnlyTaskComplete but never
        // shows it again.
        viewModel.executors.observe(viewLifecycleOwner) {
            if (it?.isUSER() == true) {
                binding.cbTaskOnlyTaskComplete.visibility = View.GONE
            }

            binding.ffExecutor.count = it?.getSize() ?: 0
            binding.ffObserver.isVisible = it?.isNotEmpty() == true
        }

        // The text is set even for a null priority; the start drawable is replaced only when the
        // priority has an image.
        viewModel.priority.observe(viewLifecycleOwner) {
            binding.ffPrioritySelect.setText(it?.name)
            it?.image?.let { image ->
                binding.ffPrioritySelect.setCompoundDrawablesRelativeWithIntrinsicBounds(image, 0, 0, 0)
            }
        }

        // The remind options are visible only while the remind switch is on.
        viewModel.remindExecutors.observe(viewLifecycleOwner) {
            binding.rgExecutorRemind.isVisible = it
        }

        viewModel.plannedDate.observe(viewLifecycleOwner) {
            binding.dateTime.isVisible = it
        }

        // A true first part opens the block and gives the label ic_collapse; false hides it and
        // shows ic_expand. For Survey, the comment and attachment requirements are unchecked and
        // hidden, deny-gallery is unchecked but shown, and the count is reset. Other types only
        // make these views visible again and leave their checks as they are.
        viewModel.additionalParamsExpanded.observe(viewLifecycleOwner) {
            it ?: return@observe
            val collapsed = it.first
            val isSurvey = it.second == TaskType.Survey

            if (isSurvey) {
                binding.tvAdditionalParamsLabel.visibility = View.VISIBLE
                binding.llExpandable.visibility = if (collapsed) View.VISIBLE else View.GONE
                binding.cbDenyGallery.apply {
                    isChecked = false
                    visibility = View.VISIBLE
                }
                binding.cbRequiredComment.apply {
                    isChecked = false
                    visibility = View.GONE
                }
                binding.cbRequiredAttachments.apply {
                    isChecked = false
                    visibility = View.GONE
                }
                binding.llRequiredAttachmentsCounter.visibility = View.GONE
                viewModel.resetAttachmentCount()
            } else {
                binding.tvAdditionalParamsLabel.visibility = View.VISIBLE
                binding.llExpandable.visibility = if (collapsed) View.VISIBLE else View.GONE
                binding.cbDenyGallery.visibility = View.VISIBLE
                binding.cbRequiredComment.visibility = View.VISIBLE
                binding.cbRequiredAttachments.visibility = View.VISIBLE
                binding.llRequiredAttachmentsCounter.visibility = View.VISIBLE
            }

            if (collapsed) {
                binding.tvAdditionalParamsLabel.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_collapse,
                    0
                )
            } else {
                binding.tvAdditionalParamsLabel.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_expand,
                    0
                )
            }
        }

        // Unless attachments are required, plus and minus are disabled and dimmed to half opacity
        // along with the counter, so the count can change only while attachments are required.
        viewModel.requiredAttachments.observe(viewLifecycleOwner) {
            if (it) {
                binding.ivMinus.apply {
                    alpha = 1.0f
                    isEnabled = true
                }
                binding.ivPlus.apply {
                    alpha = 1.0f
                    isEnabled = true
                }
                binding.tvCountAttachments.apply {
                    alpha = 1.0f
                }
            } else {
                binding.ivMinus.apply {
                    alpha = 0.5f
                    isEnabled = false
                }

                binding.ivPlus.apply {
                    alpha = 0.5f
                    isEnabled = false
                }

                binding.tvCountAttachments.apply {
                    alpha = 0.5f
                }
            }
        }

        viewModel.countAttachments.observe(viewLifecycleOwner) {
            binding.tvCountAttachments.text = it.toString()
        }

        // A true flag shows the template in holo_red_dark; the normal template color returns when
        // the flag clears. The executor and observer rows below follow the same pattern.
        viewModel.surveyTemplateError.observe(viewLifecycleOwner) {
            if (it) {
                binding.tvSurveyTemplate.setTextColor(
                    ContextCompat.getColor(requireContext(), android.R.color.holo_red_dark)
                )
            } else {
                binding.tvSurveyTemplate.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.template_survey_create_task)
                )
            }
        }

        // The error text is set on tvTaskName and removed by setting it to null.
        viewModel.taskNameError.observe(viewLifecycleOwner) {
            if (it) {
                binding.tvTaskName.error = getString(R.string.need_fill_field)
            } else {
                binding.tvTaskName.error = null
            }
        }

        viewModel.executorsError.observe(viewLifecycleOwner) {
            if (it) {
                binding.ffExecutor.setTextColor(
                    ContextCompat.getColor(requireContext(), android.R.color.holo_red_dark)
                )
            } else {
                binding.ffExecutor.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.executors_create_task)
                )
            }
        }

        viewModel.observersError.observe(viewLifecycleOwner) {
            if (it) {
                binding.ffObserver.setTextColor(
                    ContextCompat.getColor(requireContext(), android.R.color.holo_red_dark)
                )
            } else {
                binding.ffObserver.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.observers_create_task)
                )
            }
        }

        // The end time, planned date and planned time errors all show need_fill_field on the field
        // itself.
        viewModel.taskEndTimeError.observe(viewLifecycleOwner) {
            binding.etEndTimeOptional.error = if (it) getString(R.string.need_fill_field) else null
        }

        viewModel.taskPlannedDateError.observe(viewLifecycleOwner) {
            binding.plannedDate.error = if (it) getString(R.string.need_fill_field) else null
        }

        viewModel.taskPlannedTimeError.observe(viewLifecycleOwner) {
            binding.plannedTime.error = if (it) getString(R.string.need_fill_field) else null
        }

        // Fields with an editable view get focus. SurveyTemplate, Executors, Observers,
        // TaskPlannedDate and TaskPlannedTime fall to the else branch and scroll the form to the
        // top instead; the scroll is posted so it runs after pending layout.
        viewModel.focusViewEvent.observe(viewLifecycleOwner, EventObserver { field ->
            when (field) {
                ValidateField.TaskName -> binding.etTaskName.requestFocus()
                ValidateField.TaskDescription -> binding.etTaskDescription.requestFocus()
                ValidateField.TaskEndTime -> binding.etEndTimeOptional.requestFocus()
                else -> binding.scrollView.post { binding.scrollView.fullScroll(View.FOCUS_UP) }
            }
        })

        // The current notification list, which may be null, is handed to the settings screen; its
        // answer returns under REQUEST_CODE_CHANGE_TASK_NOTIFICATION.
        viewModel.openTaskNotificationsEvent.observe(viewLifecycleOwner, EventObserverWithNull {
            replaceFragment(
                fragment = TaskNotificationFragment.newInstance(it, this, REQUEST_CODE_CHANGE_TASK_NOTIFICATION)
            )
        })

        // Null means default settings; any list, even an empty one, shows custom_setting.
        viewModel.taskNotifications.observe(viewLifecycleOwner) {
            binding.btnNotificationSetting.text =
                if (it != null) getString(R.string.custom_setting) else getString(R.string.default_setting)
        }

        // Loading shows a progress dialog that cannot be cancelled. Error closes it and shows an
        // alert, also not cancellable, whose text comes from ExceptionMapper, and its OK button
        // calls cancelCreateTask. Success only closes the progress dialog and leaves the final
        // dialog to closeFragment; null does nothing.
        viewModel.createTaskResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Error -> {
                    progressDialog?.dismiss()

                    val errorMessageRes = ExceptionMapper.getErrorStringId(result.exception)
                    val errorMessage = getString(errorMessageRes)
                    val dialog = createErrorAlertDialog(errorMessage)
                    dialog.show()
                    this.dialog = dialog
                }
                Result.Loading -> {
                    progressDialog = ProgressDialog(requireContext()).apply {
                        setMessage(getString(R.string.wait_exchanging_data))
                        setCancelable(false)
                        show()
                    }
                }
                is Result.Success -> progressDialog?.dismiss()
                null -> {}
            }
        }

        viewModel.confirmationSignatureEnabled.observe(viewLifecycleOwner) {
            binding.cbRequiredSignature.isVisible = it
        }

        viewModel.surveyEnabled.observe(viewLifecycleOwner) {
            binding.btTypeSurvey.isVisible = it
        }

        // The task counts as done only when both parts are true: progress closes, a sync of all
        // tasks is queued, and a dialog naming viewModel.taskId pops the back stack on OK. Any
        // other pair shows the existing progress dialog again, or does nothing if none was
        // created.
        viewModel.closeFragment.observe(viewLifecycleOwner) {
            if (it.first && it.second) {
                progressDialog?.dismiss()

                SyncManager.enqueue(BaseSyncManager.SyncRequest.AllTasks)

                dialog = AlertDialog.Builder(requireContext())
                    .setMessage(getString(R.string.task_with_number_created, viewModel.taskId))
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        fragmentManager?.popBackStack()
                    }
                    .setCancelable(false)
                    .show()

                return@observe
            }

            progressDialog?.show()
        }

        // The event's maxSize fills the video_too_big message; the button only closes the alert.
        viewModel.videoSizeCheck.observe(viewLifecycleOwner, EventObserver {
            AlertDialog.Builder(requireContext())
                .setMessage(
                    requireContext().getString(R.string.video_too_big, it.maxSize)
                )
                .setPositiveButton(R.string.alert_positive_button) { _, _ -> }
                .show()
        })
    }

    /**
     * Dismisses the stored dialogs so that none outlives the window of the destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        dialog?.dismiss()
        progressDialog?.dismiss()
    }

    /**
     * Each request code maps to one source, and the results are passed to the view model, which
     * owns the attachment and selection state. Results other than RESULT_OK are ignored, except
     * for notifications, which only need non-null data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Gallery photos get PhotoType() with its default fromCamera, unlike camera captures,
            // which pass fromCamera = true.
            REQUEST_CODE_CREATE_TASK_PICTURE -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val result = data.getStringArrayExtra("all_path")

                    if (result != null) {
                        viewModel.addAttachments(result.map {
                            CreateTaskAttachmentAdapter.Attachment(
                                attachmentType = CreateTaskAttachmentAdapter.AttachmentType.PhotoType(),
                                file = File(it)
                            )
                        })
                    }
                }
            }
            // The external camera wrote to cameraFile, so its path is used; if cameraFile is null,
            // nothing is added.
            REQUEST_CODE_CREATE_TASK_CAPTURE_PHOTO -> {
                if (resultCode == Activity.RESULT_OK) {
                    val path = cameraFile?.path ?: return

                    viewModel.addAttachments(
                        listOf(
                            CreateTaskAttachmentAdapter.Attachment(
                                attachmentType = CreateTaskAttachmentAdapter.AttachmentType.PhotoType(fromCamera = true),
                                file = File(path)
                            )
                        )
                    )
                }
            }
            // Each returned path becomes a separate video attachment marked fromCamera = false; a
            // null or empty array adds nothing.
            REQUEST_CODE_CREATE_TASK_VIDEO -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val resultFilesPath: Array<String>? =
                        data.getStringArrayExtra("all_path")

                    if (resultFilesPath != null && resultFilesPath.isNotEmpty()) {
                        for (filePath in resultFilesPath) {
                            viewModel.attachVideo(Uri.parse(filePath), fromCamera = false)
                        }
                    }
                }
            }
            // The video is taken from the URI the camera app returns in data, or, when there is
            // none, from the EXTRA_OUTPUT URI kept before launch.
            REQUEST_CODE_CREATE_TASK_CAPTURE_VIDEO -> {
                if (resultCode == Activity.RESULT_OK) {
                    (data?.data ?: videoFileUri)?.also {
                        viewModel.attachVideo(it, fromCamera = true)
                    }
                }
            }
            // A missing extra is passed on as null; the template, observer and priority branches
            // do the same.
            REQUEST_CODE_SELECT_EXECUTOR -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.setExecutors(data?.getParcelableExtra("EXTRA_EXECUTOR_IDS"))
                }
            }
            REQUEST_CODE_SELECT_SURVEY_TEMPLATE -> {
                if (resultCode == Activity.RESULT_OK) {
                    val template = data?.getParcelableExtra<Survey.Template>("EXTRA_TEMPLATE")
                    viewModel.setSurveyTemplate(template)
                }
            }
            REQUEST_CODE_SELECT_OBSERVER -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.setObservers(data?.getParcelableExtra("EXTRA_SELECT_OBSERVER"))
                }
            }
            REQUEST_CODE_SELECT_PRIORITY -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.setPriority(data?.getParcelableExtra("EXTRA_SELECT_PRIORITY"))
                }
            }
            // resultCode is not checked here; data without the list extra is ignored.
            REQUEST_CODE_CHANGE_TASK_NOTIFICATION -> {
                if (data == null) {
                    return
                }

                val notifications =
                    data.getParcelableArrayListExtra<TaskNotification>("ARG_LIST_TASK_NOTIFICATION")
                        ?: return

                viewModel.setTaskNotifications(notifications)
            }
        }
    }

    /**
     * Only the camera request code is handled. An empty grantResults counts as denied through
     * firstOrNull and shows camera_denied_message_error.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            REQUEST_CODE_CAMERA_PERMISSIONS -> {
                when {
                    grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED -> {
                        viewModel.showPhotoCameraScreen()
                    }
                    else -> {
                        viewModel.showToast(R.string.camera_denied_message_error)
                    }
                }
            }
        }
    }

    /**
     * The up arrow acts like the system back press, so back-stack handling stays with the
     * activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                requireActivity().onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The fragment is passed to the dialog as its second argument, and cancelling the dialog calls
     * cancelAttachmentPicker so the view model can clear its picker state.
     */
    private fun createAttachmentPickerDialog(
        context: Context,
        videoEnabled: Boolean,
    ): CreateTaskAttachmentPickerDialog {
        return CreateTaskAttachmentPickerDialog(context, this, videoEnabled)
            .apply {
                setOnCancelListener { viewModel.cancelAttachmentPicker() }
            }
    }

    /**
     * Shows the in-app photo camera in place of this fragment and passes isSwitchingAllowed
     * straight to CameraPublicApi.
     */
    private fun startInternalPhotoCamera(isSwitchingAllowed: Boolean) {
        replaceFragment(fragment = CameraPublicApi.getPhotoCamera(isSwitchingAllowed))
    }

    /**
     * cameraFile must be set before launch, because the REQUEST_CODE_CREATE_TASK_CAPTURE_PHOTO
     * branch reads it; the camera app writes to the URI that PhotoUtil.getSafelyUri returns.
     */
    private fun startPhotoCameraActivity() {
        cameraFile = PhotoUtil.generatedPhoto("").file
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        intent.putExtra(
            MediaStore.EXTRA_OUTPUT,
            PhotoUtil.getSafelyUri(requireContext(), cameraFile)
        ) // set image path to write full size image

        startActivityForResult(
            intent, REQUEST_CODE_CREATE_TASK_CAPTURE_PHOTO
        )
    }

    /**
     * Shows the in-app video camera in place of this fragment and passes isSwitchingAllowed
     * straight to CameraPublicApi.
     */
    private fun startInternalVideoCamera(isSwitchingAllowed: Boolean) {
        replaceFragment(fragment = CameraPublicApi.getVideoCamera(isSwitchingAllowed))
    }

    /**
     * Names the output after a random UUID under the app's internal files directory, shares it
     * through the FileProvider authority, and keeps the URI in videoFileUri for when the camera
     * returns no data.
     */
    private fun startVideoCameraActivity(context: Context) {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        val fileName = context.filesDir.toString() + "/" + "$" + UUID.randomUUID() + ".mp4"
        val fileUri = FileProvider.getUriForFile(
            context, "com.lorrelix.qvalon.md.fileprovider", File(fileName)
        )

        // On API 21 and below the output URI is also attached as ClipData with read and write
        // grant flags, which lets the platform grant the camera app access to it.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP && intent.action == MediaStore.ACTION_VIDEO_CAPTURE) {
            intent.clipData = ClipData.newRawUri("", fileUri)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
        videoFileUri = fileUri

        startActivityForResult(intent, REQUEST_CODE_CREATE_TASK_CAPTURE_VIDEO)
    }

    /**
     * Reads the remind choice from the views at creation time: null when the switch is off,
     * otherwise the TaskRemind of the checked radio button. Any other id, including none checked,
     * throws IllegalStateException.
     */
    private val selectedReminder: TaskRemind?
        get() {
            if (binding.swExecutorRemind.isChecked) {
                return when (binding.rgExecutorRemind.checkedRadioButtonId) {
                    R.id.rbEveryDay -> TaskRemind.EveryDay
                    R.id.rbDayBefore -> TaskRemind.DayBeforeDeadline
                    R.id.rbLastDay -> TaskRemind.LastDayDeadline
                    R.id.rbOneDayWeek -> TaskRemind.OneDayWeek
                    else -> throw IllegalStateException()
                }
            } else {
                return null
            }
        }

    /**
     * Only builds the alert; the caller shows it and stores it in dialog. OK calls
     * cancelCreateTask, and the alert cannot be dismissed any other way.
     */
    private fun createErrorAlertDialog(msg: String): AlertDialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.error)
            .setMessage(msg)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                viewModel.cancelCreateTask()
            }.create()
    }

    private fun applyRequiredSpannable(text: String, textView: TextView) {
        textView.setText(text, TextView.BufferType.SPANNABLE)
        (textView.text as Spannable).setSpan(
            ForegroundColorSpan(Color.RED),
            text.indexOf("*"),
            text.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Identifies a field that failed validation; focusViewEvent carries one so that the form can
     * focus it or scroll to it.
     */
    sealed class ValidateField {
        object TaskDescription : ValidateField()
        object TaskName : ValidateField()
        object SurveyTemplate : ValidateField()
        object Executors : ValidateField()
        object Observers : ValidateField()
        object TaskEndTime : ValidateField()
        object TaskPlannedDate : ValidateField()
        object TaskPlannedTime : ValidateField()
    }

    /**
     * Task kinds chosen with the three type buttons; only Survey shows the template row.
     */
    sealed class TaskType {
        object Common : TaskType()
        object PhotoReport : TaskType()
        object Survey : TaskType()
    }

    /**
     * Deadline choice, paired with a date in taskDeadline; only Other shows that date on its
     * button.
     */
    sealed class TaskDeadline {
        object Tomorrow : TaskDeadline()
        object DayAfterTomorrow : TaskDeadline()
        object Other : TaskDeadline()
    }

    sealed class TaskPlanned {
        object Today : TaskPlanned()
        object Other : TaskPlanned()
    }

    /**
     * Remind schedule that selectedReminder builds from the radio buttons; no reminder is
     * expressed as null rather than as a member.
     */
    sealed class TaskRemind {
        object EveryDay : TaskRemind()
        object DayBeforeDeadline : TaskRemind()
        object LastDayDeadline : TaskRemind()
        object OneDayWeek : TaskRemind()
    }

    data class AddAttachment(val videoEnabled: Boolean)

    /**
     * Pairs with the registration in onCreate; without it, EventBus would keep a reference to the
     * fragment after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus calls methods named onEventMainThread on the main thread, so the view model and any
     * LiveData it sets are reached from the UI thread.
     */
    fun onEventMainThread(msg: AttachmentsUploaded) {
        viewModel.closeFragment(msg)
    }

    /**
     * The request codes must stay distinct because onActivityResult routes by the code alone;
     * REQUEST_CODE_CAMERA_PERMISSIONS is answered in onRequestPermissionsResult instead.
     */
    companion object {
        private const val REQUEST_CODE_CREATE_TASK_PICTURE = 39
        private const val REQUEST_CODE_CREATE_TASK_VIDEO = 35
        private const val REQUEST_CODE_CREATE_TASK_CAPTURE_VIDEO = 36

        private const val REQUEST_CODE_CAMERA_PERMISSIONS = 37
        private const val REQUEST_CODE_CREATE_TASK_CAPTURE_PHOTO = 38
        private const val REQUEST_CODE_SELECT_SURVEY_TEMPLATE = 40
        private const val REQUEST_CODE_CHANGE_TASK_NOTIFICATION = 41
        private const val REQUEST_CODE_SELECT_EXECUTOR = 42
        private const val REQUEST_CODE_SELECT_OBSERVER = 43
        private const val REQUEST_CODE_SELECT_PRIORITY = 44
    }
}
