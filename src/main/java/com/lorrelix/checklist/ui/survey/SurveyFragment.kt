/*
 * Shows a survey as a scrollable list of questions, lets the user answer them, attach photos,
 * files and catalog references, and submit the result. SurveyAdapter holds the answers while
 * SurveyViewModel loads the survey, stores attachments and completes it; the fragment turns the
 * view model's LiveData into view state. Attachments come back by several routes: onActivityResult
 * for the system camera, gallery and catalog, the CameraPublicApi listener for the in-app camera,
 * and the storage helper callbacks for files. Arguments must be set through getInstance before the
 * view model is first used, and filesCallback or photoFileQuestionId is set before the matching
 * picker is opened.
 */
package com.lorrelix.checklist.ui.survey

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.anggrayudi.storage.SimpleStorageHelper
import com.lorrelix.camera.CameraPublicApi
import com.lorrelix.camera.CameraResultListener
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.model.PhotoHint
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.core.utils.FileUtils
import com.lorrelix.checklist.databinding.FragmentSurveyLayoutBinding
import com.lorrelix.checklist.dialog.SignatureDialog
import com.lorrelix.checklist.net.wrs.net.GlideApp
import com.lorrelix.checklist.ui.category.question.photoHints.PhotoPagerActivity
import com.lorrelix.checklist.ui.photo.PlayerDialogFragment
import com.lorrelix.checklist.ui.photo.picker.PickerGalleryActivity
import com.lorrelix.checklist.ui.survey.catalog.CatalogFragment
import com.lorrelix.checklist.ui.survey.viewHolders.FileViewHolder
import com.lorrelix.checklist.ui.survey.viewHolders.ReferenceViewHolder
import com.lorrelix.checklist.ui.view.RemoveLoadAttachmentsDialog
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.replaceFragment
import com.lorrelix.toastcompat.ToastCompat
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SurveyFragment : FragmentWithoutActivityToolbar(R.layout.fragment_survey_layout), SurveyContract.View {

    /**
     * Lazy, so args are read only when the view model is first touched; a fragment made without
     * getInstance throws IllegalStateException there.
     */
    private val viewModel: SurveyViewModel by viewModel { parametersOf(args.toViewModelArgs()) }
    /**
     * A getter, not a cached value: every access unpacks the Parcelable from the arguments bundle
     * again.
     */
    private val args: Args
        get() = arguments?.getParcelable(ARGS_KEY) ?: throw IllegalStateException("arguments not provided")
    private lateinit var adapter: SurveyAdapter
    /**
     * Kept on the fragment rather than the view, so the scroll to the top runs once per fragment
     * instance, not on each Success emission or each time the view is rebuilt from the back stack.
     */
    private var wasAdapterScrolledToStart = false

    val binding: FragmentSurveyLayoutBinding by viewBinding(FragmentSurveyLayoutBinding::bind)

    var analyticsArgs: Map<Analytics.Attribute, String>? = null
    private val storageHelper = SimpleStorageHelper(this)
    /**
     * Holds the callback of the question whose files button was pressed last; a second press
     * before files are picked replaces it, so picked files go to the newer question.
     */
    private var filesCallback: ((List<File>) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
        // Built in onCreate rather than onViewCreated, so the adapter and the answers it holds
        // survive view destruction while the fragment sits on the back stack behind the catalog.
        adapter = SurveyAdapter(
            glide = GlideApp.with(this),
            imageClickListener = { position, items ->
                startActivity(PhotoPagerActivity.getIntent(requireContext(), position, items.map { PhotoHint(it.url) }))
            },
            videoClickListener = { viewModel.playVideo(it.url) },
            fileClickListener = { viewModel.downloadFile(it.url) },
            audioClickListener = { playAudio(it.url) },
            attachmentLongClickListener = { attachment ->
                object : RemoveLoadAttachmentsDialog(requireContext(), false) {
                    override fun downloadButtonClicked() {
                        viewModel.downloadFile(attachment.url)
                    }

                    override fun deleteButtonClicked() {
                    }
                }.show()
            },
            attachmentListener = object : FileViewHolder.OnStyledChooseFileDialogListener {
                override val isGalleryProhibited get() = args.isGalleryProhibited

                override fun buttonCameraClicked(questionId: String) {
                    viewModel.openCamera(questionId)
                }

                override fun buttonGalleryClicked(questionId: String) {
                    // The gallery result in onActivityResult carries no question id, so the target
                    // question is stored on the view model before the picker starts.
                    viewModel.photoFileQuestionId = questionId
                    val intent = PickerGalleryActivity.getStartIntent(
                        requireActivity(), -1L,
                        PickerGalleryActivity.ContentType.IMAGES
                    )
                    startActivityForResult(intent, REQUEST_CODE_OPEN_GALLERY)
                }

                override fun buttonFilesClicked(questionId: String, onFilesProcessed: (List<File>) -> Unit) {
                    // Storage access is asked for first; the file picker is opened only from
                    // onStorageAccessGranted, set in onViewCreated.
                    filesCallback = onFilesProcessed
                    storageHelper.requestStorageAccess()
                }

                override fun openPhotoClicked(photos: List<PhotoHint>, position: Int) {
                    startActivity(PhotoPagerActivity.getIntent(requireContext(), position, photos))
                }
            },
            referenceItemListener = object : ReferenceViewHolder.ReferenceItemListener {
                override fun onReferenceItemSelected(questionId: Long, schemaId: Long, selectedId: Long?) {
                    // The catalog replaces this fragment inside R.id.nest and gets this fragment
                    // with REQUEST_CODE_OPEN_CATALOG, so its choice comes back through
                    // onActivityResult; addToBackStack lets back return here.
                    parentFragmentManager.beginTransaction()
                        .replace(
                            R.id.nest,
                            CatalogFragment.newInstance(questionId, false, selectedId, this@SurveyFragment, REQUEST_CODE_OPEN_CATALOG)
                        )
                        .addToBackStack(null)
                        .commit()
                }
            },
            isQuickSurvey = false
        )

        // The listener is registered on a shared object, so only the newest registration receives
        // results; photo paths from the in-app camera go to the view model, and videos are
        // ignored.
        with(CameraPublicApi) { setCameraResultListener(object : CameraResultListener {
            override fun onSuccess(photos: List<String>, videos: List<String>) {
                viewModel.addPhoto(*photos.toTypedArray())
            }
        }) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Chain for files: requestStorageAccess, then onStorageAccessGranted opens the picker,
        // then onFileSelected copies the picked files and hands their paths to filesCallback as
        // File objects.
        storageHelper.apply {
            onStorageAccessGranted = { _, _ ->
                storageHelper.openFilePicker()
            }
            onFileSelected = { _, files ->
                lifecycleScope.launch(Dispatchers.IO) {
                    // Copying runs on the IO dispatcher; the error toast is posted back to Main
                    // because views and toasts need the main thread.
                    FileUtils.copyFilesToExternalDir(requireContext(), files,
                        onSuccess = { paths -> filesCallback?.invoke(paths.map(::File)) },
                        onError = {
                            lifecycleScope.launch(Dispatchers.Main) {
                                ToastCompat.makeText(requireContext(), R.string.unknown_error, Toast.LENGTH_SHORT).show()
                            }
                        }
                    )
                }
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.setHasFixedSize(true)
    }

    /**
     * Wrapped in with(binding), so the view ids below resolve against the binding and the function
     * returns Unit.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) = with(binding) {
        super.onActivityCreated(savedInstanceState)
        toolbar.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }
        btnComplete.setOnClickListener {
            // Answers are gathered first; when a signature is needed the confirmation dialog is
            // skipped and the signature dialog gathers the answers again itself.
            adapter.getAnswers { result, surveyResultInfo ->
                if (viewModel.isSignatureRequired) {
                    showSignatureDialog()
                } else {
                    showConfirmationDialog {
                        analyticsArgs?.let { Analytics.log(Analytics.Event.tasksInfoScreen_finish_click, it) }
                        viewModel.completeSurvey(result, surveyResultInfo)
                    }
                }
            }
        }

        viewModel.messageLiveData.observe(viewLifecycleOwner, EventObserver {
            ToastCompat.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        })
        // A null permission reaches the adapter as is but hides the button, because only an
        // explicit true shows it.
        viewModel.editPermissionLiveData.observe(viewLifecycleOwner, { isAllowed ->
            adapter.allowFillAnswers = isAllowed
            btnComplete.visibility = if (isAllowed == true) View.VISIBLE else View.GONE
        })
        viewModel.dateTimeFormat.observe(viewLifecycleOwner) { newDateTimeFormat -> adapter.dateTimeFormat = newDateTimeFormat }
        viewModel.surveyListLiveData.observe(viewLifecycleOwner, {
            if (it is Result.Success) {
                recyclerView.visibility = View.VISIBLE
                pbSurveySaveProcess.visibility = View.GONE
                tvSurveySaveProcess.visibility = View.GONE
                adapter.submit(it.data)
                // Recomputed on every Success, so a survey with no questions never shows the
                // button even when editing is allowed.
                if (!it.data.questions.isEmpty() && viewModel.editPermissionLiveData.value == true) {
                    btnComplete.visibility = View.VISIBLE
                } else {
                    btnComplete.visibility = View.GONE
                }
                if (!wasAdapterScrolledToStart) {
                    recyclerView.smoothScrollToPosition(0)
                    wasAdapterScrolledToStart = true
                }
            } else if (it is Result.Error) {
                // Error and Loading give the same screen: the list and button hidden, the progress
                // bar and text shown.
                btnComplete.visibility = View.GONE
                recyclerView.visibility = View.GONE
                pbSurveySaveProcess.visibility = View.VISIBLE
                tvSurveySaveProcess.visibility = View.VISIBLE
            } else if (it is Result.Loading) {
                btnComplete.visibility = View.GONE
                recyclerView.visibility = View.GONE
                pbSurveySaveProcess.visibility = View.VISIBLE
                tvSurveySaveProcess.visibility = View.VISIBLE
            }
        })
        viewModel.completeSurveyLiveData.observe(viewLifecycleOwner, {
            if (it != null) {
                // Any non-null value means the survey was completed, and the screen is left
                // through the activity's back handling.
                requireActivity().onBackPressed()
            }
        })
        viewModel.videoIntentLiveData.observe(viewLifecycleOwner, {
            if (it != null) {
                startActivity(it)
            }
        })
        viewModel.addFileEvent.observe(viewLifecycleOwner, EventObserver { file ->
            adapter.addFiles(file.files, file.photoFileQuestionId)
        })
        // With the system camera the result arrives in onActivityResult; otherwise the in-app
        // camera replaces this fragment and reports through the listener set in onCreate.
        viewModel.openCameraEvent.observe(viewLifecycleOwner, EventObserver {
            if (viewModel.systemCameraEnabled) {
                startSystemCamera(it)
            } else {
                replaceFragment(fragment = CameraPublicApi.getPhotoCamera(false))
            }
        })
        viewModel.isCompleteSurveyButtonEnabled.observe(viewLifecycleOwner, {
            // A null value changes nothing; false hides the list behind the save progress, and
            // true restores it.
            if (it != null) {
                if (it) {
                    pbSurveySaveProcess.visibility = View.GONE
                    tvSurveySaveProcess.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE
                } else {
                    pbSurveySaveProcess.visibility = View.VISIBLE
                    tvSurveySaveProcess.visibility = View.VISIBLE
                    recyclerView.visibility = View.GONE
                }
            }
        })
    }

    /**
     * The uri is where the camera app writes the photo; the later result calls addPhoto with no
     * arguments, so the view model has to know this location already. If no app handles
     * ACTION_IMAGE_CAPTURE nothing happens, and when permission is only requested here the camera
     * is not opened from the permission result.
     */
    private fun startSystemCamera(uri: Uri) {
        checkPermission(
            permission = Manifest.permission.CAMERA,
            requestCode = REQUEST_CODE_PERMISSION_PHOTO,
            success = {
                val photoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                if (photoIntent.resolveActivity(requireContext().packageManager) != null) {
                    photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    startActivityForResult(photoIntent, REQUEST_CODE_OPEN_CAMERA)
                }
            }
        )
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            // Back is blocked only while the flag is explicitly false, during saving; null or true
            // lets it through, and the item is consumed either way.
            if (viewModel.isCompleteSurveyButtonEnabled.value != false) requireActivity().onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Camera and gallery results count only on RESULT_OK; the catalog branch below runs
            // for any result code and passes it on to getResultData.
            requestCode == REQUEST_CODE_OPEN_CAMERA && resultCode == Activity.RESULT_OK -> viewModel.addPhoto()
            requestCode == REQUEST_CODE_OPEN_GALLERY && resultCode == Activity.RESULT_OK -> data?.getStringArrayExtra("all_path")?.let(viewModel::addImagesFromGallery)
            requestCode == REQUEST_CODE_OPEN_CATALOG -> {
                val resultData = data?.let { CatalogFragment.getResultData(it, resultCode) }
                val questionId = resultData?.first
                // A non-null catalog item means a selection; otherwise labels are deleted and the
                // reference is cleared, e.g. a null data intent gives questionId null, so -1 is
                // used for both calls.
                if (resultData?.second != null) {
                    val (selectedQuestionId, catalogItem) = resultData
                    adapter.setReferenceItem(selectedQuestionId, catalogItem!!.id, catalogItem.name)
                } else {
                    // No selection returned: the reference is cleared, -1 stands for an unknown question
                    viewModel.deleteLabelsByQuestionId(questionId ?: -1L)
                    adapter.setReferenceItem(questionId ?: -1L, null, null)
                }
            }
            else -> Unit
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        if (requestCode == REQUEST_CODE_PERMISSION_PHOTO) {
            // An empty grantResults array, as when the request is cancelled, is treated the same
            // as a denial.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastCompat.makeText(requireContext(), R.string.camera_denied_message_error, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * A null listener on the negative button just dismisses the dialog; the returned dialog is not
     * used by callers here.
     */
    private fun showConfirmationDialog(positiveButton: () -> Unit): AlertDialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.survey_complete_question)
            .setPositiveButton(R.string.word_yes) { _, _ -> positiveButton() }
            .setNegativeButton(R.string.cancel_button_label, null)
            .show()
    }

    private fun checkPermission(permission: String, requestCode: Int, success: () -> Unit) {
        // Before Android M permissions are granted at install time, so the action runs straight
        // away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
                success.invoke()
            } else {
                requestPermissions(arrayOf(permission), requestCode)
            }
        } else {
            success.invoke()
        }
    }

    private fun showSignatureDialog() {
        // The answers are taken again when the signature is given, so edits made while the dialog
        // was open are included.
        SignatureDialog(
            R.string.task_confirmation_signature_description,
            onComplete = { signature ->
                adapter.getAnswers { result, surveyResultInfo ->
                    viewModel.completeSurvey(result, surveyResultInfo, signature)
                }
            },
            onCancel = {
                ToastCompat.makeText(requireContext(), R.string.task_confirmation_signature_close_alert, Toast.LENGTH_SHORT).show()
            }
        ).show(parentFragmentManager, "signatureDialog")
    }

    private fun playAudio(url: String) {
        val title = File(url).name
        PlayerDialogFragment.newInstance(url, title).show(childFragmentManager, null)
    }

    override fun onDestroyView() {
        // Runs before super so the adapter's answers, which are not yet validated, are saved while
        // the fragment still tears down its view; the adapter itself outlives the view.
        viewModel.saveTempAnswers(adapter.getNotValidatedAnswers())

        super.onDestroyView()
    }

    /**
     * Passed to the fragment in a bundle under ARGS_KEY by getInstance; the defaults leave the
     * signature off and the gallery allowed.
     */
    @Parcelize
    data class Args(
        val formInstanceId: String,
        val childTaskId: Long,
        val parentManualTaskId: Long,
        val position: Int,
        val userRole: String,
        val isSurveyActive: Boolean,
        val isSignatureRequired: Boolean = false,
        val isGalleryProhibited: Boolean = false
    ) : Parcelable

    /**
     * Maps arguments to the view model by position, with isSurveyActive first; isGalleryProhibited
     * is not passed and is read only by the fragment's attachment listener.
     */
    private fun Args.toViewModelArgs() = SurveyViewModel.Args(
        isSurveyActive,
        formInstanceId,
        childTaskId,
        parentManualTaskId,
        position,
        userRole,
        isSignatureRequired
    )

    /**
     * Each request code is distinct so onActivityResult and onRequestPermissionsResult can tell
     * which flow a result belongs to.
     */
    companion object {
        private const val ARGS_KEY = "ARGS_KEY"
        private const val REQUEST_CODE_PERMISSION_PHOTO = 2
        private const val REQUEST_CODE_OPEN_CAMERA = 3
        private const val REQUEST_CODE_OPEN_GALLERY = 4
        private const val REQUEST_CODE_OPEN_CATALOG = 5

        val TAG: String = SurveyFragment::class.java.simpleName

        // The only place that sets ARGS_KEY, so fragments made any other way fail when args is
        // first read.
        fun getInstance(args: Args) = SurveyFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARGS_KEY, args)
            }
        }
    }
}
