/*
 * Builds the form for creating a reprimand: remark and note text, priority, shop, fix date,
 * executors and photo, video or file attachments. Each input goes to CreateReprimandViewModel as a
 * CreateReprimandScreenInput, and the view model answers through the screenState and event flows
 * and the createTaskResult and closeFragment LiveData. Attachments arrive from the system camera,
 * the in-app camera, gallery pickers or the storage picker, and all end up as AddAttachment,
 * AddVideoAttachment or AddFiles inputs. A submit shows a progress dialog on Loading and closes
 * the screen only after closeFragment reports both uploads finished, driven by the
 * AttachmentsUploaded EventBus event. The REPRIMAND_REQUEST_RESULT fragment result tells the
 * caller whether at least one reprimand was saved in this chain of screens.
 */
package com.lorrelix.checklist.ui.task.createReprimand

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.anggrayudi.storage.SimpleStorageHelper
import com.lorrelix.camera.CameraPublicApi
import com.lorrelix.camera.CameraResultListener
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.net.model.UserLevel
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.checklist.databinding.FragmentCreateReprimandBinding
import com.lorrelix.checklist.manualTasks.event.AttachmentsUploaded
import com.lorrelix.checklist.mappers.ExceptionMapper
import com.lorrelix.checklist.model.Filter
import com.lorrelix.checklist.model.TaskExecutors
import com.lorrelix.checklist.ui.assignedstorelist.AssignedStoreListFragment
import com.lorrelix.checklist.ui.assignedstorelist.model.AssignedStoreListFragmentMode
import com.lorrelix.checklist.ui.checklists.attachmentsGallery.AttachmentType
import com.lorrelix.checklist.ui.checklists.attachmentsGallery.DeleteAttachmentsBottomSheetDialogFragment
import com.lorrelix.checklist.ui.task.selectUsers.SelectUsersFragment
import com.lorrelix.checklist.ui.view.StyledDialog
import com.lorrelix.checklist.util.KeyboardEventListener
import com.lorrelix.checklist.util.KeyboardUtil
import com.lorrelix.checklist.util.PhotoUtil
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.VideoUtil
import com.lorrelix.checklist.util.replaceFragment
import de.greenrobot.event.EventBus
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.UUID
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.lorrelix.checklist.ui.checklists.attachmentsGallery.InspectionQuestionAttachmentsAdapter

/**
 * Stays registered on EventBus from onStart until onDestroy, so upload events still arrive while a
 * camera, picker or user list covers it.
 */
class CreateReprimandFragment : FragmentWithoutActivityToolbar(R.layout.fragment_create_reprimand) {
    internal lateinit var binding: FragmentCreateReprimandBinding
    private var progressDialog: ProgressDialog? = null
    private var dialog: Dialog? = null
    internal val viewModel: CreateReprimandViewModel by viewModel()
    /**
     * Set by startSystemCamera just before the system photo capture starts, then read and cleared
     * when REQUEST_CODE_CAPTURE_PHOTO returns.
     */
    internal var cameraFile: File? = null
    /**
     * Remembers the requested URI and type while the camera permission prompt is open, so
     * onRequestPermissionsResult can replay the launch once.
     */
    private var pendingCamera: Pair<Uri, TypeAttachment>? = null
    /**
     * Mirror of etNode's text, kept current by its TextWatcher and sent as SelectedNode on focus
     * loss, in saveTextFields and in onStop.
     */
    private var comment: String = ""
    /**
     * Mirror of etRemark's text, sent as SelectedRemark the same way; the remark watcher also
     * derives the character counter and the add-note toggle from it.
     */
    internal var commentRemark: String = ""
    /**
     * Read only when closeFragment fires: true means open a fresh form after saving, false means
     * just leave. It is reset in onCreateView.
     */
    private var isSaveAndAdd: Boolean = false

    private val storageHelper = SimpleStorageHelper(this)

    /**
     * The priority picker does nothing while this is null.
     */
    internal var prioritySelected: Int? = null

    /**
     * Comes from the arguments and is false when they are absent. It is passed on to the next form
     * and to SelectUsersFragment.
     */
    private val isCreateReprimands: Boolean by lazy {
        arguments?.getBoolean(IS_REPRIMANDS_LIST) ?: false
    }

    /**
     * Sent as the result on back press. A back press from the first form reports false, and from a
     * follow-up form (created after a save) reports true.
     */
    private val isNotFirstReprimand: Boolean by lazy {
        arguments?.getBoolean(IS_NOT_FIRST) ?: false
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering with this fragment as owner keeps the callback active only while the
        // fragment is started, and removes it on destroy. The toolbar's navigation button goes
        // through the same dispatcher, so it reports the same result.
        val onBackPressedCallback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    setFragmentResult(
                        REPRIMAND_REQUEST_KEY,
                        bundleOf(REPRIMAND_REQUEST_RESULT to isNotFirstReprimand)
                    )
                    parentFragmentManager.popBackStack()
                }

            }

        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }


    companion object {
        const val REPRIMAND_REQUEST_RESULT = "REPRIMAND_REQUEST_RESULT"
        private const val REPRIMAND_REQUEST_KEY = "REPRIMAND_REQUEST_KEY"
        /**
         * These request codes must stay distinct, because onActivityResult and
         * onRequestPermissionsResult branch on them.
         */
        internal const val REQUEST_CODE_CAPTURE_PHOTO = 2
        internal const val REQUEST_CODE_TASK_GALLERY_PICTURE = 3
        private const val REQUEST_CODE_PERMISSION_PHOTO = 1
        internal const val REQUEST_CODE_CAPTURE_VIDEO = 5
        internal const val REQUEST_CODE_TASK_GALLERY_VIDEO = 6
        private const val REQUEST_CODE_SELECT_EXECUTOR = 42
        private const val IS_REPRIMANDS_LIST = "IS_REPRIMANDS_LIST"
        private const val IS_NOT_FIRST = "IS_NOT_FIRST"
        /**
         * Both flags default to false, which gives a first form that is not opened from a
         * reprimands list.
         */
        fun newInstance(
            isReprimandsList: Boolean = false,
            isNotFirst: Boolean = false
        ): CreateReprimandFragment {
            val fragment = CreateReprimandFragment()
            val args = Bundle()
            args.putBoolean(IS_REPRIMANDS_LIST, isReprimandsList)
            args.putBoolean(IS_NOT_FIRST, isNotFirst)
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Built with the fragment, so getString and parentFragmentManager inside the lambdas run only
     * on a click, when the fragment is attached. A delete opens a bottom sheet whose choice is
     * handled by DeleteAttachmentHandler; tapping an item sends ViewAttachmentEvent.
     */
    internal val adapter = InspectionQuestionAttachmentsAdapter(
        deleteListener = {
            val attachmentsDialogTitle = getString(R.string.warning_delete_file)
            val deleteAttachmentsList =
                DeleteAttachmentsBottomSheetDialogFragment.newInstance(
                    attachmentsDialogTitle,
                    it,
                    DeleteAttachmentHandler(this)
                )
            deleteAttachmentsList.show(parentFragmentManager, "addAttachmentsDialog")
        },
        goToGallery = {
            viewModel.processInput(CreateReprimandScreenInput.ViewAttachmentEvent(it))
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Cleared on every view creation, so a view rebuilt after returning from another screen
        // does not inherit a pending save-and-add.
        isSaveAndAdd = false
        binding = FragmentCreateReprimandBinding.inflate(inflater)
        return binding.root
    }


    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvLabelResponsibleComment.text = getString(R.string.new_task_description)
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Both buttons send the same CreateReprimand built from the live field text. They differ
        // only in isSaveAndAdd, which decides later what closeFragment does.
        binding.btnCreateReprimand.setOnClickListener {
            viewModel.processInput(
                CreateReprimandScreenInput.CreateReprimand(
                    CreateInfo(
                        binding.etRemark.text.toString(),
                        binding.etNode.text.toString()
                    )
                )
            )
        }
        binding.btnAdd.setOnClickListener {
            isSaveAndAdd = true
            viewModel.processInput(
                CreateReprimandScreenInput.CreateReprimand(
                    CreateInfo(
                        binding.etRemark.text.toString(),
                        binding.etNode.text.toString()
                    )
                )
            )
        }
        binding.ivTaskPriority.setOnClickListener {
            if (prioritySelected == null) return@setOnClickListener
            // Pushes the typed text to the view model before the dialog takes focus, so it is not
            // lost if the view is rebuilt.
            saveTextFields()
            binding.ivTaskPriorityArrow.setImageResource(R.drawable.ic_arrow_up_priorit)
            SelectPriorityReprimandFragment.newInstance(
                prioritySelected!!,
                clickPriorityListener = PrioritySelectedHandler(
                    binding = binding, fragment = this
                )
            ).show(childFragmentManager, "SelectPriorityReprimandFragment")
        }
        binding.llTaskShop.setOnClickListener {
            // Replaces the activity's nest container and adds to the back stack, so back returns
            // to this form. onResume then runs CreateLocalReprimand again.
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(
                    R.id.nest,
                    AssignedStoreListFragment.newInstance(AssignedStoreListFragmentMode.SELECT_STORE_FOR_APP)
                )
                .addToBackStack(null)
                .commit()
        }

        binding.cvTaskFixDay.setOnClickListener {
            saveTextFields()
            // The picker reports the chosen day at midnight local time, and SelectedDayHandler
            // receives those milliseconds.
            getDate { milliseconds ->
                SelectedDayHandler(this)(milliseconds)
            }
        }
        // Losing focus is the point where the note is committed to the view model, using the
        // watcher's mirror rather than re-reading the field.
        binding.etNode.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                KeyboardUtil.hideKeyboard(v)
                binding.etNode.clearFocus()
                viewModel.processInput(CreateReprimandScreenInput.SelectedNode(comment))
            }
        }
        // Lets the field scroll its own text while it sits inside the scroll view
        binding.etNode.setOnTouchListener { v, event ->
            if (v.id == R.id.etNode) {
                // While a finger is down, the scroll view may not steal the gesture. Returning
                // false still lets the EditText handle the event itself.
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                        return@setOnTouchListener false
                    }
                }
            }
            return@setOnTouchListener false
        }
        binding.tvAddNode.setOnClickListener {
            // Swaps the add-note link for the note field; the remark watcher won't show the link
            // again while tvComment is visible.
            binding.tvComment.visibility = View.VISIBLE
            binding.tvAddNode.visibility = View.GONE
        }
        binding.etNode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                comment = s.toString()
            }
        })
        binding.etRemark.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                KeyboardUtil.hideKeyboard(v)
                binding.etRemark.clearFocus()
                viewModel.processInput(CreateReprimandScreenInput.SelectedRemark(commentRemark))
            }
        }
        binding.scrollView.setOnClickListener {
            saveTextFields()
        }
        binding.container.setOnClickListener {
            saveTextFields()
        }
        binding.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Trace: the first typed character shows tvAddNode if the note is hidden, clearing the
            // text hides it, and 3000 or more characters reveal the counter. The counter stays
            // visible after text is deleted. With 12 characters the counter reads "12/4000".
            override fun afterTextChanged(s: Editable?) {
                commentRemark = s.toString()
                // The branches form one else-if chain, so only a length-1 or empty text can toggle
                // tvAddNode, and the counter can appear only on longer text.
                if (commentRemark != "" && commentRemark.length == 1 && binding.tvComment.visibility != View.VISIBLE) {
                    binding.tvAddNode.visibility = View.VISIBLE
                } else if (commentRemark == "") {
                    binding.tvAddNode.visibility = View.GONE
                } else if (commentRemark.length >= 3000) {
                    binding.tvLabelCountSymbolsComment.visibility = View.VISIBLE
                }
                // Any non-empty remark removes the error state set on tvRemark, including its end
                // icon.
                if (commentRemark != "") {
                    binding.tvRemark.error = null
                    binding.tvRemark.isErrorEnabled = false
                    binding.tvRemark.isEndIconVisible = false
                }
                val countSymbols = commentRemark.length
                binding.tvLabelCountSymbolsComment.text =
                    countSymbols.toString() + "/4000"
            }
        }
        )

        // A second watcher on the same field; the two run on each edit in the order they were
        // added.
        binding.etRemark.addTextChangedListener(
            CommentCountWatcher(
                binding = binding, fragment = this
            )
        )
        // Collection is suspended while the view is below STARTED, and ends with the view, so an
        // event reaches the view shown (not one left behind on the back stack).
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.event.collect(
                CreateReprimandEventCollector<Unit>(
                    fragment = this@CreateReprimandFragment,
                    binding = binding
                )
            )
        }
        // Runs on the fragment's lifecycle, not the view's. With collectLatest, a new value
        // cancels a HintUpdater call that has not finished.
        lifecycleScope.launchWhenStarted {
            viewModel.isLentaReplaceNameReprimands.collectLatest(
                HintUpdater(
                    fragment = this@CreateReprimandFragment
                )::invoke
            )
        }


        // The pair is (video uploaded, photo uploaded). Until both are true the existing progress
        // dialog is shown again, and no dialog exists before a Loading result has created one.
        viewModel.closeFragment.observe(viewLifecycleOwner) { (isVideoUploaded, isPhotoUploaded) ->
            if (isVideoUploaded && isPhotoUploaded) {
                if (isSaveAndAdd) {
                    // Save and add: clears the view model's draft, pops this form and opens a new
                    // instance marked not-first. Its own back press will therefore report true.
                    viewModel.deleteInfo()
                    progressDialog?.dismiss()
                    Toast.makeText(
                        requireContext(),
                        R.string.changes_saved,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    requireActivity().supportFragmentManager.popBackStack()
                    replaceFragment(
                        fragment = newInstance(
                            isReprimandsList = isCreateReprimands,
                            isNotFirst = true
                        )
                    )

                } else {
                    // Plain save: clears the draft, leaves, and reports true so the caller knows a
                    // reprimand was created.
                    viewModel.deleteInfo()
                    progressDialog?.dismiss()
                    Toast.makeText(
                        requireContext(),
                        R.string.changes_saved,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    requireActivity().supportFragmentManager.popBackStack()
                    setFragmentResult(
                        REPRIMAND_REQUEST_KEY,
                        bundleOf(REPRIMAND_REQUEST_RESULT to true)
                    )
                }
            } else {
                progressDialog?.show()
            }
        }

        // Success does nothing here, because leaving the screen waits for closeFragment. Loading
        // creates a new non-cancelable progress dialog that the Error branch and closeFragment
        // dismiss.
        viewModel.createTaskResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                }
                is Result.Error -> {
                    progressDialog?.dismiss()
                    // The error text comes from ExceptionMapper. Pressing OK sends
                    // CancelCreateTask, and the dialog is kept in the dialog field.
                    val createErrorAlertDialog = createErrorAlertDialog(
                        getString(ExceptionMapper.getErrorStringId(result.exception))
                    )
                    createErrorAlertDialog.show()
                    dialog = createErrorAlertDialog
                }
                is Result.Loading -> {
                    progressDialog = ProgressDialog(requireContext()).apply {
                        setMessage(getString(R.string.wait_exchanging_data))
                        setCancelable(false)
                        show()
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.screenState.collect(
                CreateReprimandStateCollector<Unit>(
                    binding = binding,
                    fragment = this@CreateReprimandFragment
                )
            )
        }
        binding.btnAddPhotoFromCamera.setOnClickListener {

            // The photo file and the video URI are both prepared before the user picks, and only
            // the one matching the choice is used. The video file is a random UUID name with an
            // .mp4 extension under filesDir.
            val file = PhotoUtil.generatedPhoto("").file

            val outputVideoFileUri: Uri = FileProvider.getUriForFile(
                requireContext(),
                "com.lorrelix.qvalon.md.fileprovider",
                File(
                    requireContext().filesDir.toString() + "/$" + UUID.randomUUID() + ".mp4"
                )
            )

            // In StyledDialog, the OK button is Photo and the cancel button is Video.
            configurePhotoVideoDialog({
                openCamera(Uri.fromFile(file), TypeAttachment.PHOTO)
            }) {
                openCamera(outputVideoFileUri, TypeAttachment.VIDEO)
            }.show()
        }
        // Receives paths from the in-app camera. Both inputs are sent on every call, even when a
        // list is empty; each video string is parsed as a URI and reduced to its path, or "" if it
        // has none.
        val resultListener = object : CameraResultListener {
            override fun onSuccess(photos: List<String>, videos: List<String>) {
                viewModel.processInput(
                    CreateReprimandScreenInput.AddAttachment(photos, true, AttachmentType.IMAGE)
                )
                viewModel.processInput(
                    CreateReprimandScreenInput.AddVideoAttachment(
                        videos.map { Uri.parse(it).path ?: "" },
                        null,
                        AttachmentType.VIDEO
                    )
                )
            }
        }
        CameraPublicApi.setCameraResultListener(this, resultListener)
        binding.btnAddFiles.setOnClickListener {
            storageHelper.requestStorageAccess()

        }
        // The empty MIME filter array places no type limit on the picker. Files chosen there come
        // back through onFileSelected.
        storageHelper.onStorageAccessGranted = { _, _ ->
            // Selecting single file
            storageHelper.openFilePicker(
                filterMimeTypes = arrayOf()
            )

        }


        storageHelper.onFileSelected = { _, files ->
            viewModel.processInput(
                CreateReprimandScreenInput.AddFiles(files)
            )
        }

        binding.btnAddImageFromGallery.setOnClickListener {
            // Photo opens the gallery picker for images, video the one for videos; the selected
            // paths are read from the "all_path" extra in onActivityResult.
            PickerGalleryDialog(
                this,
                requireContext(),
                getString(R.string.choose_photo_or_video),
                getString(R.string.photo),
                getString(R.string.video)
            ).show()
        }
        // A horizontal list of the current attachments, fed by the adapter declared above.
        binding.viewPagerFullscreenAttachments.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.viewPagerFullscreenAttachments.adapter = adapter

        binding.viewPagerFullscreenAttachments.setOnClickListener {
            saveTextFields()
        }
        binding.clExecutors.setOnClickListener {
            binding.tvExecutors.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.executors_create_task
                )
            )
            // The target fragment and request code make the chosen users return in
            // onActivityResult under REQUEST_CODE_SELECT_EXECUTOR in the EXTRA_SELECT_OBSERVER
            // extra. The current executors are preselected (none if unset), and the list is scoped
            // to the selected shop's id.
            replaceFragment(
                fragment = SelectUsersFragment.newInstance(
                    targetFragment = this,
                    requestCode = REQUEST_CODE_SELECT_EXECUTOR,
                    "EXTRA_SELECT_OBSERVER",
                    type = UserLevel.USER,
                    title = getString(R.string.word_users),
                    selectedUserIds = viewModel.screenState.value.executors?.userIds ?: emptyList(),
                    filter = Filter(
                        _userIds = ArrayList(),
                        isShowAllUsersIfEmptyUserIds = true
                    ),
                    config = SelectUsersFragment.Config(isLevelSelectAll = true),
                    shopId = viewModel.screenState.value.shopSelected?.id,
                    isCreateReprimands = isCreateReprimands
                )
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_CAPTURE_PHOTO -> {
                // Reads any "all_path" array whatever the resultCode. The file handed to the system
                // camera is read only on RESULT_OK and is cleared either way.
                if (resultCode == Activity.RESULT_OK) cameraFile?.let { file ->
                    viewModel.processInput(
                        CreateReprimandScreenInput.AddAttachment(
                            items = listOf(file.path),
                            isCamera = true,
                            attachmentType = AttachmentType.IMAGE
                        )
                    )
                }
                cameraFile = null
                data?.getStringArrayExtra("all_path")?.let {
                    viewModel.processInput(
                        CreateReprimandScreenInput.AddAttachment(
                            items = it.toList(),
                            isCamera = true,
                            attachmentType = AttachmentType.IMAGE
                        )
                    )
                }
            }
            // A cancelled pick adds nothing. The gallery picker returns every selected path in the
            // "all_path" array.
            REQUEST_CODE_TASK_GALLERY_PICTURE -> {
                if (resultCode != Activity.RESULT_OK) return
                data?.getStringArrayExtra("all_path")?.let {
                    viewModel.processInput(
                        CreateReprimandScreenInput.AddAttachment(
                            items = it.toList(),
                            isCamera = false,
                            AttachmentType.IMAGE
                        )
                    )
                }
            }
            // A capture can add videos twice: any non-empty "all_path" array, and then a content
            // URI in the intent data, copied into a local file by VideoUtil. The second route
            // covers the system camera, which starts without an output extra.
            REQUEST_CODE_CAPTURE_VIDEO -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.getStringArrayExtra("all_path")?.let {
                        if (it.isNotEmpty())
                            viewModel.processInput(
                                CreateReprimandScreenInput.AddVideoAttachment(
                                    it.toList(),
                                    isCamera = true,
                                    AttachmentType.VIDEO
                                )
                            )
                    }
                }
                if (resultCode == Activity.RESULT_OK) {
                    val videoPath = data?.data
                    if (videoPath != null) {
                        val inputStream =
                            requireContext().contentResolver.openInputStream(videoPath)
                        val file = VideoUtil.inputStreamToFile(requireContext(), inputStream)
                        viewModel.processInput(
                            CreateReprimandScreenInput.AddVideoAttachment(
                                listOf(file.path),
                                isCamera = true,
                                AttachmentType.VIDEO
                            )
                        )
                    }
                }
            }
            REQUEST_CODE_TASK_GALLERY_VIDEO -> {
                // Same as the picture case, except that an empty path array is skipped.
                if (resultCode != Activity.RESULT_OK) return
                data?.getStringArrayExtra("all_path")?.let {
                    if (it.isNotEmpty())
                        viewModel.processInput(
                            CreateReprimandScreenInput.AddVideoAttachment(
                                it.toList(),
                                isCamera = false,
                                AttachmentType.VIDEO
                            )
                        )
                }
            }
            REQUEST_CODE_SELECT_EXECUTOR -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The extra may be missing, and then SetExecutorsTask gets null.
                    val listSelect = data?.getParcelableExtra<TaskExecutors>(
                        "EXTRA_SELECT_OBSERVER"
                    )
                    viewModel.processInput(
                        CreateReprimandScreenInput.SetExecutorsTask(listSelect)
                    )
                }
            }
        }
    }


    /**
     * Before API 23, permissions are granted at install, so success runs at once. When permission
     * is missing, success is not called here; the flow resumes only through
     * onRequestPermissionsResult.
     */
    private fun checkPermission(permission: String, requestCode: Int, success: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                success.invoke()
            } else {
                requestPermissions(arrayOf(permission), requestCode)
            }
        } else {
            success.invoke()
        }
    }


    /**
     * Chooses the system camera app or the in-app camera fragment from a view model flag. The
     * in-app camera lets the user switch between photo and video only when video attachments are
     * enabled. Its results come back through resultListener.
     */
    internal fun openCamera(externalFileUri: Uri, type: TypeAttachment) {
        if (viewModel.systemCameraEnabled) {
            startSystemCamera(externalFileUri, type)
        } else {
            when (type) {
                TypeAttachment.PHOTO -> replaceFragment(
                    fragment = CameraPublicApi.getPhotoCamera(isSwitchingCameraTypeAllowed = viewModel.videoAttachmentsEnabled)
                )
                else -> replaceFragment(
                    fragment = CameraPublicApi.getVideoCamera(isSwitchingCameraTypeAllowed = viewModel.videoAttachmentsEnabled)
                )
            }
        }
    }

    private fun startSystemCamera(externalFileUri: Uri, type: TypeAttachment) {
        // Stored before the check, so a permission prompt can replay this same call later.
        pendingCamera = externalFileUri to type
        checkPermission(Manifest.permission.CAMERA, REQUEST_CODE_PERMISSION_PHOTO) {
            if (type == TypeAttachment.PHOTO) {
                // A new file is created each launch. Its FileProvider URI goes to the camera as
                // EXTRA_OUTPUT, so the full image is written there, and the
                // REQUEST_CODE_CAPTURE_PHOTO branch reads cameraFile back.
                cameraFile = PhotoUtil.generatedPhoto("").file
                val fileUri: Uri = FileProvider.getUriForFile(
                    requireContext(),
                    "com.lorrelix.qvalon.md.fileprovider",
                    cameraFile!!
                )
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
                startActivityForResult(intent, REQUEST_CODE_CAPTURE_PHOTO)
            } else {
                // No output location is given, so the result arrives as a URI in the returned
                // intent's data.
                val takeVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                startActivityForResult(takeVideoIntent, REQUEST_CODE_CAPTURE_VIDEO)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Taken and cleared first, so one grant replays at most one launch. A denial, another
        // request code or an empty result drops it. The replay passes through checkPermission
        // again, which now succeeds.
        val pending = pendingCamera
        pendingCamera = null
        if (requestCode == REQUEST_CODE_PERMISSION_PHOTO && pending != null &&
            grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED
        ) {
            startSystemCamera(pending.first, pending.second)
        }
    }

    /**
     * The dialog opens on today plus countDay minus one days: countDay 1 gives today, and countDay
     * 3 gives two days ahead. minDate blocks days before today.
     */
    private fun getDate(function: (milliseconds: Long) -> (Unit)) {
        val calendarFix = Calendar.getInstance()
        calendarFix.add(Calendar.DAY_OF_MONTH, viewModel.screenState.value.countDay - 1)
        val year = calendarFix.get(Calendar.YEAR)
        val month = calendarFix.get(Calendar.MONTH)
        val dayOfMonth = calendarFix.get(Calendar.DAY_OF_MONTH)
        val datePicker = DatePickerDialog(
            requireContext(),
            R.style.CustomTimePickerDialog,
            { _, selectedYear, selectedMonth, selectedDayOfMonth ->
                val selectedCalendar = Calendar.getInstance()
                selectedCalendar.set(Calendar.YEAR, selectedYear)
                selectedCalendar.set(Calendar.MONTH, selectedMonth)
                selectedCalendar.set(Calendar.DAY_OF_MONTH, selectedDayOfMonth)
                selectedCalendar.set(Calendar.HOUR_OF_DAY, 0)
                selectedCalendar.set(Calendar.MINUTE, 0)
                selectedCalendar.set(Calendar.SECOND, 0)
                val selectedMillis = selectedCalendar.timeInMillis
                function(selectedMillis)
            },
            year,
            month,
            dayOfMonth
        )
        datePicker.datePicker.minDate = System.currentTimeMillis()

        datePicker.show()
    }

    /**
     * If a field had focus, clearing it also fires its focus listener, which sends the same text
     * again and hides the keyboard.
     */
    private fun saveTextFields() {
        viewModel.processInput(CreateReprimandScreenInput.SelectedRemark(commentRemark))
        binding.etRemark.clearFocus()
        viewModel.processInput(CreateReprimandScreenInput.SelectedNode(comment))
        binding.etNode.clearFocus()
    }

    /**
     * Maps the dialog's OK button to the first lambda and its cancel button to the second.
     */
    private fun configurePhotoVideoDialog(
        onOkBtnPressed: () -> Unit,
        onCancelBtnPressed: () -> Unit
    ): StyledDialog {
        val photoVideoDialog = object : StyledDialog(
            requireContext(),
            getString(R.string.choose_photo_or_video),
            getString(R.string.photo),
            getString(R.string.video)
        ) {
            override fun buttonOkClicked() {
                onOkBtnPressed.invoke()
            }

            override fun buttonCancelClicked() {
                onCancelBtnPressed.invoke()
            }
        }
        return photoVideoDialog
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, including from the store list, the user list and
        // the camera.
        viewModel.processInput(CreateReprimandScreenInput.CreateLocalReprimand)
        binding.etNode.clearFocus()
        binding.etRemark.clearFocus()
        // Resize mode applies while the form is shown, and onStop switches back to pan. The
        // keyboard listener hides both bottom buttons while the keyboard is open.
        KeyboardUtil.setSoftInputMode(activity, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        KeyboardEventListener(lifecycle, binding.llCard) { isOpen ->
            binding.btnCreateReprimand.visibility = if (isOpen) View.GONE else View.VISIBLE
            binding.btnAdd.visibility = if (isOpen) View.GONE else View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again after each return from a covering screen, and the check stops a
        // second registration while the earlier one is still active.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // Commits both texts to the view model whenever the screen leaves the foreground.
        saveTextFields()
        KeyboardUtil.setSoftInputMode(requireActivity(), WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }
    @Suppress("unused")
    fun onEventMainThread(msg: AttachmentsUploaded) {
        viewModel.processInput(CreateReprimandScreenInput.CloseFragment(msg))
    }

    /**
     * Non-cancelable, so the user must press OK, which cancels the create request in the view
     * model.
     */
    private fun createErrorAlertDialog(msg: String): AlertDialog = AlertDialog.Builder(requireContext())
        .setTitle(R.string.error)
        .setMessage(msg)
        .setCancelable(false)
        .setPositiveButton(android.R.string.ok) { _, _ ->
            viewModel.processInput(CreateReprimandScreenInput.CancelCreateTask)
        }.create()

}
