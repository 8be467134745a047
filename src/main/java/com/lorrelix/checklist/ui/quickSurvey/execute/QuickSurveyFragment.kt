/*
 * Runs a quick survey or checklist. The fragment reads the arguments that newInstance packed and
 * hands them through Koin to QuickSurveyViewModel as an InfoQuickSurvey, then observes that view
 * model's LiveData to fill a ConcatAdapter of catalog header, DTO block and question list. Save
 * buttons scroll the list to its end and ask the view model whether a signature is needed; the
 * answer leads either to the signature dialog or straight to completeSurvey, which collects
 * answers from the adapter. Each attachment source (system camera, in-app camera, gallery picker,
 * storage picker) first stores the target question in viewModel.photoFileQuestionId, so results
 * can be attached to that question when they return. Leaving pops the back stack to BACK_TO_TAG or
 * by one entry, and isGoBackAndCreateNext decides whether a create-more result is published or the
 * next survey is opened in a new instance.
 */
package com.lorrelix.checklist.ui.quickSurvey.execute

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.anggrayudi.storage.SimpleStorageHelper
import com.lorrelix.camera.CameraPublicApi
import com.lorrelix.camera.CameraResultListener
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.requireSupportActionBar
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.model.PhotoHint
import com.lorrelix.checklist.core.net.model.dto.PromoGoodsResponse
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.databinding.FragmentQuickSurveyExecuteBinding
import com.lorrelix.checklist.dialog.SignatureDialog
import com.lorrelix.checklist.model.dto.StocksItemUi
import com.lorrelix.checklist.net.wrs.net.GlideApp
import com.lorrelix.checklist.ui.category.question.photoHints.PhotoPagerActivity
import com.lorrelix.checklist.ui.dto.imageSlider.ImageSliderFragment
import com.lorrelix.checklist.ui.dto.survey.SurveyDtoAdapter
import com.lorrelix.checklist.ui.dto.survey.SurveyDtoCallbacks
import com.lorrelix.checklist.ui.dto.survey.stocks.StocksListFragment
import com.lorrelix.checklist.ui.photo.PlayerDialogFragment
import com.lorrelix.checklist.ui.photo.picker.PickerGalleryActivity
import com.lorrelix.checklist.ui.survey.SurveyAdapter
import com.lorrelix.checklist.ui.survey.SurveyCatalogAdapter
import com.lorrelix.checklist.ui.survey.SurveyResultFragment
import com.lorrelix.checklist.ui.survey.SurveyType
import com.lorrelix.checklist.ui.survey.catalog.CatalogFragment
import com.lorrelix.checklist.ui.survey.viewHolders.FileViewHolder
import com.lorrelix.checklist.ui.survey.viewHolders.ReferenceViewHolder
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.ViewUtils
import com.lorrelix.checklist.util.getErrorMessage
import com.lorrelix.checklist.util.replaceFragment
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Screen for answering one survey. All its configuration lives in the arguments bundle, so
 * instances must be created with newInstance; the applicationType getter throws otherwise.
 */
internal class QuickSurveyFragment : FragmentWithoutActivityToolbar(R.layout.fragment_quick_survey_execute) {

    /**
     * The public keys are read by whoever listens for this fragment's results; the private keys
     * exist only to pass arguments from newInstance to the getters below.
     */
    companion object {
        /**
         * Request key for the create-more result; its bundle carries
         * APPLICATION_RESULT_CREATE_MORE = true and the temp survey id under
         * APPLICATION_ID_RESULT_CREATE_MORE.
         */
        const val APPLICATION_RESULT = "APPLICATION_RESULT"
        /**
         * Request key published from onStop with GO_BACK_RESULT_CREATE_MORE set to true.
         */
        const val GO_BACK_RESULT = "GO_BACK_RESULT"
        const val APPLICATION_RESULT_CREATE_MORE = "APPLICATION_RESULT_CREATE_MORE"
        const val GO_BACK_RESULT_CREATE_MORE = "GO_BACK_RESULT_CREATE_MORE"
        const val APPLICATION_ID_RESULT_CREATE_MORE = "APPLICATION_ID_RESULT_CREATE_MORE"
        /**
         * Used as the back stack tag when the result screen replaces this fragment.
         */
        val TAG_FRAGMENT: String = QuickSurveyFragment::class.java.simpleName
        private const val TEMP_QUICK_SURVEY_ID = "TEMP_QUICK_SURVEY_ID"
        private const val IS_FINISH_SURVEY = "IS_FINISH_SURVEY"
        private const val QUESTION_ANSWER_ID = "QUESTION_ANSWER_ID"
        private const val ALLOW_FILL_ANSWERS = "ALLOW_FILL_ANSWERS"
        private const val IS_LOCAL = "IS_LOCAL"
        private const val APPLICATION_TYPE = "APP_TYPE"
        private const val APPLICATION_NAME = "APP_NAME"
        private const val BACK_TO_TAG = "BACK_TO_TAG"
        private const val APPLICATION_INSTANCE_ID = "APPLICATION_INSTANCE_ID"
        private const val TEMPLATE_ID = "TEMPLATE_ID"
        private const val RESPONSE_ID = "RESPONSE_ID"
        private const val TOOLBAR_NAME = "TOOLBAR_NAME"
        private const val TYPE = "TYPE"
        private const val APPLICATION_ID = "APPLICATION_ID"
        private const val IS_PROGRESSBAR_GONE = "IS_PROGRESSBAR_GONE"

        /**
         * Passed to CatalogFragment and matched again in onActivityResult to pick out the catalog
         * selection.
         */
        private const val REQUEST_CODE_OPEN_CATALOG = 5
        /**
         * Matched in onRequestPermissionsResult; only this code runs the pending permission
         * action.
         */
        private const val REQUEST_CODE_PERMISSION_PHOTO = 2

        /**
         * Optional values are stored with sentinels ("" for strings, -1L for longs, false for
         * booleans), so later reads get a value instead of a missing key. For example, responseId
         * = null is stored as -1L. BACK_TO_TAG is the exception: it is stored only when non-null,
         * and readers rely on getString returning null to fall back to a single popBackStack.
         */
        fun newInstance(
            tempQuickSurveyId: String,
            allowFillAnswers: Boolean,
            isLocal: Boolean,
            applicationType: ApplicationTypeParcelable,
            applicationName: String? = null,
            backToTag: String? = null,
            applicationInstanceId: String? = null,
            templateId: String? = null,
            responseId: Long? = null,
            isProgressBarGone: Boolean? = false,
            applicationId: Long? = null,
            toolbarName: String? = "",
            type: String? = "",
            isFinishSurvey: Boolean? = null,
            questionAnswerId: Long? = null
        ): QuickSurveyFragment {
            val fragment = QuickSurveyFragment()
            val bundle = Bundle()
            bundle.putString(TEMP_QUICK_SURVEY_ID, tempQuickSurveyId)
            bundle.putString(APPLICATION_NAME, applicationName)
            bundle.putBoolean(ALLOW_FILL_ANSWERS, allowFillAnswers)
            bundle.putBoolean(IS_LOCAL, isLocal)
            bundle.putParcelable(APPLICATION_TYPE, applicationType)

            // Left absent rather than empty, because popBackStack("") would differ from the plain
            // popBackStack used when the tag is null.
            backToTag?.also { bundle.putString(BACK_TO_TAG, it) }
            // The save buttons compare this value with "" to decide whether to log analytics, so a
            // missing id must become exactly the empty string.
            bundle.putString(APPLICATION_INSTANCE_ID, applicationInstanceId ?: "")
            bundle.putString(TEMPLATE_ID, templateId ?: "")
            bundle.putLong(RESPONSE_ID, responseId ?: -1L)
            bundle.putBoolean(IS_PROGRESSBAR_GONE, isProgressBarGone ?: false)
            bundle.putLong(APPLICATION_ID, applicationId ?: -1L)
            bundle.putString(TOOLBAR_NAME, toolbarName ?: "")
            bundle.putString(TYPE, type ?: "")
            bundle.putBoolean(IS_FINISH_SURVEY, isFinishSurvey ?: false)
            bundle.putLong(QUESTION_ANSWER_ID, questionAnswerId ?: -1L)

            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Built in onCreate because its listeners need the view model, context and launchers. It must
     * exist before commonAdapter is first touched in onViewCreated.
     */
    private lateinit var adapter: SurveyAdapter
    /**
     * Gets the loaded survey as a one-element list and acts as a header. It is removed from
     * commonAdapter once DTO info with an id arrives.
     */
    private val adapterCatalog = SurveyCatalogAdapter()
    /**
     * Callbacks from the DTO block open either the image slider or the stocks list as replacement
     * fragments.
     */
    private val adapterDto = SurveyDtoAdapter(callbacks = object : SurveyDtoCallbacks {
        override fun onImageClickListener(images: Array<String>) {
            replaceFragment(fragment = ImageSliderFragment.newInstance(images))
        }

        override fun onExpandButtonClickListener(
            dtoId: String?,
            title: String,
            goods: List<PromoGoodsResponse>,
            stocks: List<StocksItemUi>
        ) {
            // Nothing opens until the view model has a selected shop. The callback assumes a
            // non-null dtoId whenever a shop is selected.
            viewModel.selectedShopId?.let { selectedShopId ->
                replaceFragment(
                    fragment = StocksListFragment.newInstance(
                        id = dtoId!!,
                        shopId = selectedShopId,
                        title = title,
                        goods = ArrayList(goods),
                        stocks = ArrayList(stocks)
                    )
                )
            }
        }
    })
    /**
     * Lazy so that it is built after onCreate has assigned adapter. The order of the three
     * adapters is their order on screen: catalog header, DTO block, then questions.
     */
    private val commonAdapter by lazy {
        ConcatAdapter(adapterCatalog, adapterDto, adapter)
    }
    private val binding by viewBinding(FragmentQuickSurveyExecuteBinding::bind)
    /**
     * Created on first access with values read from arguments. Missing arguments fall back to "",
     * false or -1, while applicationType throws if the fragment was not built by newInstance.
     */
    val viewModel: QuickSurveyViewModel by viewModel {
        parametersOf(
            InfoQuickSurvey(
                arguments?.getString(TEMP_QUICK_SURVEY_ID) ?: "",
                arguments?.getBoolean(IS_LOCAL) ?: false,
                applicationType,
                arguments?.getString(APPLICATION_INSTANCE_ID) ?: "",
                arguments?.getString(TEMPLATE_ID) ?: "",
                arguments?.getLong(APPLICATION_ID) ?: -1,
                arguments?.getString(TYPE) ?: "",
                arguments?.getBoolean(IS_FINISH_SURVEY) ?: false,
                arguments?.getLong(QUESTION_ANSWER_ID) ?: -1
            )
        )
    }
    /**
     * Set when loading fails; btnSave then only pops the back stack instead of completing.
     */
    private var isErrorDownloadSurvey = false
    /**
     * Set by save-and-add and cleared by save. goBack and the next-survey observers read it to
     * decide between opening the next survey, publishing the create-more result, or just leaving.
     */
    private var isGoBackAndCreateNext = false
    /**
     * Ensures only the first successful load scrolls to the top, so later data updates keep the
     * user's scroll position.
     */
    private var wasScrolledToTop = false

    /**
     * Holds the action to run once a permission request succeeds; it is cleared whenever a photo
     * permission result arrives.
     */
    private var pendingPermissionAction: (() -> Unit)? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_empty, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The toolbar home arrow goes through the activity's back handling, which reaches the
     * OnBackPressedCallback registered in onActivityCreated.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * If the permission is not yet granted, it is requested and the camera is launched from the
     * permission result once granted. When no app can handle ACTION_IMAGE_CAPTURE, nothing happens.
     */
    private fun startSystemCamera() {
        checkPermission(
            permission = Manifest.permission.CAMERA,
            requestCode = REQUEST_CODE_PERMISSION_PHOTO
        ) {
            val photoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (photoIntent.resolveActivity(requireContext().packageManager) != null) {
                // The random name gives each capture its own file. It is kept on the view model so
                // cameraLauncher can still find it after the camera app returns; EXTRA_OUTPUT
                // makes the camera write the full image to that file.
                val file = "${UUID.randomUUID()}.png"
                viewModel.photoFile = File("${requireContext().filesDir}/$file")
                val photoURI = FileProvider.getUriForFile(
                    requireContext(),
                    "com.lorrelix.qvalon.md.fileprovider",
                    viewModel.photoFile
                )
                photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                cameraLauncher.launch(photoIntent)
            }
        }
    }

    /**
     * Shown when a gallery or camera import starts and dismissed by the progressDialogResult
     * observer.
     */
    private var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Not cancellable, so the user cannot dismiss it while files are still being attached.
        progressDialog = ProgressDialog(requireContext()).apply {
            setMessage(getString(R.string.processing_please_wait))
            setCancelable(false)
        }
        // Every attachment button stores its question id on the view model before launching
        // anything. Results arriving later through launchers, listeners or observers are matched
        // to that id.
        adapter = SurveyAdapter(
            glide = GlideApp.with(this),
            imageClickListener = {photoPosition, questions->
                val photos = questions.map { PhotoHint(it.url) }
                startActivity(PhotoPagerActivity.getIntent(requireContext(), photoPosition, photos))
            },
            videoClickListener = { viewModel.playVideo(it.url) },
            fileClickListener = { viewModel.downloadFile(it.url) },
            audioClickListener = { playAudio(it.url) },
            attachmentLongClickListener = { QuickSurveyAttachmentDialog(this, it, requireContext()).show() },
            attachmentListener = object :
                FileViewHolder.OnStyledChooseFileDialogListener {
                // A null setting from the view model is read as "gallery allowed".
                override val isGalleryProhibited
                    get() = viewModel.isGalleryProhibited
                        ?: false

                // systemCameraEnabled selects the path. The system intent returns through
                // cameraLauncher, while the in-app camera returns through the CameraResultListener
                // registered at the end of onCreate.
                override fun buttonCameraClicked(questionId: String) {
                    viewModel.photoFileQuestionId = questionId
                    if (viewModel.systemCameraEnabled) {
                        startSystemCamera()
                    } else {
                        replaceFragment(
                            fragment = CameraPublicApi.getPhotoCamera(isSwitchingCameraTypeAllowed = false)
                        )
                    }

                }

                // The picker returns selected paths in the "all_path" extra, which galleryLauncher
                // reads.
                override fun buttonGalleryClicked(questionId: String) {
                    viewModel.photoFileQuestionId = questionId
                    galleryLauncher.launch(
                        PickerGalleryActivity.getStartIntent(
                            requireActivity(),
                            -1,
                            PickerGalleryActivity.ContentType.IMAGES
                        )
                    )
                }

                // Storage access is a chain: requestStorageAccess, then onStorageAccessGranted
                // opens the picker, then onFileSelected copies the chosen files. All three
                // callbacks are wired in onViewCreated.
                override fun buttonFilesClicked(
                    questionId: String,
                    onFilesProcessed: (List<File>) -> Unit
                ) {
                    filesCallback = onFilesProcessed
                    viewModel.photoFileQuestionId = questionId
                    storageHelper.requestStorageAccess()
                }

                override fun removeAttachmentClicked(pathToFile: String) {
                    viewModel.removeAttachment(pathToFile)
                }

                override fun openPhotoClicked(
                    photos: List<PhotoHint>,
                    position: Int
                ) {
                    startActivity(
                        PhotoPagerActivity.getIntent(
                            requireContext(),
                            position,
                            photos
                        )
                    )
                }
            },
            referenceItemListener = object : ReferenceViewHolder.ReferenceItemListener {
                // This fragment is passed as target with REQUEST_CODE_OPEN_CATALOG, so the
                // selection comes back through onActivityResult. The catalog replaces the content
                // of R.id.nest and is added to the back stack, so going back returns here.
                override fun onReferenceItemSelected(
                    questionId: Long,
                    schemaId: Long,
                    selectedId: Long?
                ) {
                    parentFragmentManager
                        .beginTransaction()
                        .replace(
                            R.id.nest,
                            CatalogFragment.newInstance(
                                questionId,
                                true,
                                selectedId,
                                this@QuickSurveyFragment,
                                REQUEST_CODE_OPEN_CATALOG
                            )
                        )
                        .addToBackStack(null)
                        .commit()

                }

                override fun onReferenceItemRemoved(questionId: Long) {
                    viewModel.removeAnswerFromCatalog(questionId)
                }

            },
            isQuickSurvey = true
        )
        // Copies the argument into the adapter, which decides whether answers can be edited.
        adapter.allowFillAnswers = allowFillAnswers()
        // The listener is set on the shared CameraPublicApi object. Photo paths become File
        // objects for the stored question id; video paths are ignored here.
        with(CameraPublicApi) { setCameraResultListener(object : CameraResultListener{
            override fun onSuccess(photos: List<String>, videos: List<String>) {
                val files = photos.map {
                    File(it)
                }
                viewModel.addFileToQuestion(viewModel.photoFileQuestionId, *files.toTypedArray())
            }

        }) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getString returns the stored "" when newInstance got a null toolbar name. The
        // string resource is used only when the key is absent altogether.
        binding.toolbar.setTitle(arguments?.getString(TOOLBAR_NAME) ?: getString(R.string.survey))

        // Runs only after access is granted; the picker's result arrives in onFileSelected below.
        storageHelper.onStorageAccessGranted = { _, _ ->
            storageHelper.openFilePicker()
        }
        // For local surveys, unvalidated answers are saved with no callback and the fragment pops
        // at once. The system back press instead waits for SaveTempAnswersGoBack.
        binding.toolbar.setNavigationOnClickListener {
            if (arguments?.getBoolean(IS_LOCAL) == true) {
                viewModel.saveTempAnswers(adapter.getNotValidatedAnswers())
            }

            parentFragmentManager.popBackStack()
        }
        // Copying runs on Dispatchers.IO so reading selected files does not block the main thread.
        storageHelper.onFileSelected = { _, files ->
            lifecycleScope.launch(Dispatchers.IO) {
                copyFiles(files)
            }
        }
        binding.rvQuickSurveyQuestions.adapter = commonAdapter
        binding.rvQuickSurveyQuestions.setHasFixedSize(true)

        // Button setup depends on the type. Checklists show both buttons when filling is allowed,
        // surveys leave btnSaveAndAdd to the isVisibleAddButton observer, and other types get a
        // single complete button.
        when (applicationType) {
            ApplicationTypeParcelable.CHECKLIST -> {

                binding.btnSave.visibility =
                    if (allowFillAnswers()) View.VISIBLE else View.GONE
                binding.btnSaveAndAdd.visibility =
                    if (allowFillAnswers()) View.VISIBLE else View.GONE
                binding.btnSave.setText(R.string.save)
                binding.btnSaveAndAdd.setText(R.string.save_continue)

                // The flag is set before the signature check so that the goBack following
                // completion asks for the next survey instead of only closing. scrollToEnd runs
                // before answers are collected.
                binding.btnSaveAndAdd.setOnClickListener {
                    isGoBackAndCreateNext = true
                    binding.pbLoadingQuestions.visibility = View.VISIBLE
                    adapter.scrollToEnd()
                    viewModel.checkSignatureRequired()
                }
            }
            // btnSaveAndAdd visibility is not set in this branch; the isVisibleAddButton observer
            // controls it.
            ApplicationTypeParcelable.SURVEY -> {

                binding.btnSave.visibility =
                    if (allowFillAnswers()) View.VISIBLE else View.GONE
                binding.btnSave.setText(R.string.save)
                binding.btnSaveAndAdd.setText(R.string.save_continue)
                binding.btnSaveAndAdd.setOnClickListener {
                    // Logging happens only when an application instance id was passed, since
                    // newInstance stores "" when there is none.
                    if (arguments?.getString(APPLICATION_INSTANCE_ID) != "") {
                        Analytics.log(
                            event = Analytics.Event.surveyCompletionScreen_saveAndContinue_click,
                            attributes = mapOf(
                                Analytics.Attribute.responseId to arguments?.getLong(TEMPLATE_ID)
                                    .toString(),
                                Analytics.Attribute.formInstanceId to arguments?.getString(
                                    APPLICATION_INSTANCE_ID
                                )
                            )
                        )
                    }
                    isGoBackAndCreateNext = true
                    binding.pbLoadingQuestions.visibility = View.VISIBLE
                    adapter.scrollToEnd()
                    viewModel.checkSignatureRequired()
                }
            }
            else -> {
                binding.btnSave.visibility =
                    if (allowFillAnswers()) View.VISIBLE else View.GONE
                binding.btnSaveAndAdd.visibility = View.GONE
                binding.btnSave.setText(R.string.survey_complete)
            }
        }

        // The spinner and scrollToEnd run first in both branches. After a load error the button
        // reads as back and only pops the activity's back stack.
        binding.btnSave.setOnClickListener {

            binding.pbLoadingQuestions.visibility = View.VISIBLE
            adapter.scrollToEnd()

            if (isErrorDownloadSurvey) {
                requireActivity().supportFragmentManager.popBackStack()
            } else {
                // A plain save clears any earlier save-and-add choice, so goBack will just leave.
                isGoBackAndCreateNext = false
                if (arguments?.getString(APPLICATION_INSTANCE_ID) != "") {
                    Analytics.log(
                        event = Analytics.Event.surveyCompletionScreen_save_click,
                        attributes = mapOf(
                            Analytics.Attribute.responseId to arguments?.getLong(TEMPLATE_ID)
                                .toString(),
                            Analytics.Attribute.formInstanceId to arguments?.getString(
                                APPLICATION_INSTANCE_ID
                            )
                        )
                    )
                }
                viewModel.checkSignatureRequired()
            }
        }
    }


    private lateinit var filesCallback: (List<File>) -> Unit
    /**
     * SimpleStorageHelper is bound to this fragment; its result callbacks are assigned in
     * onViewCreated.
     */
    private val storageHelper = SimpleStorageHelper(this)

    /**
     * The callback is bound to viewLifecycleOwner, so it is removed when the view is destroyed.
     * For local surveys back saves temp answers and then goes back; otherwise it runs goBack.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (arguments?.getBoolean(IS_LOCAL) == true) {
                        viewModel.saveTempAnswers(adapter.getNotValidatedAnswers(), SaveTempAnswersGoBack(viewModel))
                    } else {
                        goBack()
                    }
                }
            })

        // Checklists show APPLICATION_NAME as the title, and every other type shows the survey
        // string. A null name becomes an empty title.
        requireActivity().requireSupportActionBar().apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp)
            val applicationName = if (applicationType == ApplicationTypeParcelable.CHECKLIST) {
                arguments?.getString(APPLICATION_NAME)
            } else {
                getString(R.string.survey)
            }
            title = applicationName ?: ""
        }

        // goBack runs before the result screen is shown. peekContent reads the event without
        // marking it handled, and the result fragment is tagged TAG_FRAGMENT.
        viewModel.goToSurveyResultInfo.observe(viewLifecycleOwner) {
            goBack()
            //Не вызывать Analytics.Event.surveyCompletionScreen_complete_click в этом методе
            replaceFragment(
                R.id.nest, SurveyResultFragment.getInstance(
                    SurveyType.QUICK_SURVEY,
                    it.peekContent().earnedPoints,
                    it.peekContent().maxPoints,
                    it.peekContent().formInstanceId,
                    arguments?.getString(TEMP_QUICK_SURVEY_ID)

                ),
                TAG_FRAGMENT
            )
        }
        // No further survey exists: this pops to BACK_TO_TAG inclusive, or one entry if there is
        // no tag. The create-more result is published only for save-and-add.
        viewModel.nextSurveyNull.observe(viewLifecycleOwner, EventObserver {

            arguments?.getString(BACK_TO_TAG)?.let {
                requireActivity().supportFragmentManager.popBackStack(
                    it,
                    POP_BACK_STACK_INCLUSIVE
                )
            } ?: requireActivity().supportFragmentManager.popBackStack()

            if (isGoBackAndCreateNext) {
                val bundle = Bundle()
                bundle.putBoolean(APPLICATION_RESULT_CREATE_MORE, true)
                bundle.putString(
                    APPLICATION_ID_RESULT_CREATE_MORE,
                    arguments?.getString(TEMP_QUICK_SURVEY_ID)
                )
                setFragmentResult(
                    APPLICATION_RESULT,
                    bundle
                )
            }
        })
        // A null survey is handled like nextSurveyNull. Otherwise this fragment is popped and a
        // new local instance opens for survey.id, copying the arguments. Its type is SURVEY when
        // TYPE is "TASK" and CHECKLIST for anything else, for example "CHECKLIST" or "".
        // isProgressBarGone = true hides the loading spinner on the follow-up screen.
        viewModel.nextSurvey.observe(viewLifecycleOwner, EventObserver { survey ->
            if (survey == null) {
                arguments?.getString(BACK_TO_TAG)?.let {
                    requireActivity().supportFragmentManager.popBackStack(
                        it,
                        POP_BACK_STACK_INCLUSIVE
                    )
                } ?: requireActivity().supportFragmentManager.popBackStack()
                if (isGoBackAndCreateNext) {
                    val bundle = Bundle()
                    bundle.putBoolean(APPLICATION_RESULT_CREATE_MORE, true)
                    bundle.putString(
                        APPLICATION_ID_RESULT_CREATE_MORE,
                        arguments?.getString(TEMP_QUICK_SURVEY_ID)
                    )
                    setFragmentResult(
                        APPLICATION_RESULT,
                        bundle
                    )
                }
            } else {
                requireActivity().supportFragmentManager.popBackStack()
                val quickSurveyFragment = newInstance(
                    tempQuickSurveyId = survey.id,
                    isLocal = true,
                    allowFillAnswers = allowFillAnswers(),
                    applicationName = arguments?.getString(APPLICATION_NAME),
                    applicationType = if (arguments?.getString(TYPE) == "TASK") ApplicationTypeParcelable.SURVEY else ApplicationTypeParcelable.CHECKLIST,
                    applicationInstanceId = arguments?.getString(APPLICATION_INSTANCE_ID),
                    templateId = arguments?.getString(TEMPLATE_ID),
                    applicationId = arguments?.getLong(APPLICATION_ID),
                    toolbarName = arguments?.getString(TOOLBAR_NAME),
                    responseId = arguments?.getLong(RESPONSE_ID),
                    isProgressBarGone = true,
                    type = arguments?.getString(TYPE),
                    questionAnswerId = arguments?.getLong(QUESTION_ANSWER_ID)
                )

                replaceFragment(fragment = quickSurveyFragment)
            }
        })

        viewModel.data.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Loading -> {
                    // The condition is != false, so the spinner is also hidden when arguments are
                    // null. It shows only when the flag was stored as false, the newInstance
                    // default.
                    binding.pbLoadingQuestions.visibility =
                        if (arguments?.getBoolean(IS_PROGRESSBAR_GONE) != false
                        ) View.GONE else View.VISIBLE
                    binding.tvError.visibility = View.GONE
                }
                is Result.Error -> {
                    // Switches btnSave into a back button through isErrorDownloadSurvey and its
                    // new text.
                    isErrorDownloadSurvey = true
                    binding.pbLoadingQuestions.visibility = View.GONE
                    binding.tvError.visibility = View.VISIBLE
                    binding.tvError.text =
                        getString(getErrorMessage(it.exception, R.string.error_load_quick_survey_questions))
                    binding.btnSave.text = getString(R.string.back)
                }
                is Result.Success -> {
                    binding.pbLoadingQuestions.visibility = View.GONE
                    binding.tvError.visibility = View.GONE
                    // The same data feeds the question list and the one-item catalog header. DTO
                    // info is loaded only when detMirDTOId is present.
                    adapter.submit(it.data)
                    adapterCatalog.submitList(listOf(it.data))
                    it.data.detMirDTOId?.let(viewModel::loadDtoInfo)
                    if (!wasScrolledToTop) {
                        binding.rvQuickSurveyQuestions.scrollToPosition(0)
                        wasScrolledToTop = true
                    }
                }
            }

        }

        // When the DTO has an id, the catalog header is dropped from the concat adapter and the
        // list jumps to the top so the DTO block is in view.
        viewModel.dtoList.observe(viewLifecycleOwner) {
            adapterDto.submitList(listOf(it))
            if (it.dtoId != null) {
                commonAdapter.removeAdapter(adapterCatalog)
                binding.rvQuickSurveyQuestions.scrollToPosition(0)
            }
        }
        viewModel.dateTimeFormat.observe(viewLifecycleOwner) { dateTimeFormat ->
            adapter.dateTimeFormat = dateTimeFormat
        }
        // Success shows a snack only for QUICK_SURVEY. Error goes through getContentIfNotHandled,
        // so its snack appears once per event even if the LiveData is delivered again.
        viewModel.finishQuickSurveyEvent.observe(viewLifecycleOwner) {
            val result = it.peekContent()
            when {
                result is Result.Success -> {
                    if (applicationType == ApplicationTypeParcelable.QUICK_SURVEY) {
                        showSnack(R.string.quick_survey_finished)
                    }
                }
                result is Result.Error -> {
                    if (it.getContentIfNotHandled() is Result.Error) {
                        showSnack(R.string.error_no_template_choosen)
                    }
                }
            }
        }

        // The spinner follows the save-temp-answers state: visible while loading, hidden for
        // success or error.
        viewModel.saveTempAnswersResult.observe(viewLifecycleOwner) {
            binding.pbLoadingQuestions.visibility =
                if (it is Result.Loading) View.VISIBLE else View.GONE
        }

        viewModel.goBackEvent.observe(viewLifecycleOwner, EventObserver {
            goBack()
        })

        // Files attached by the view model are added to the adapter under the question id carried
        // in the event.
        viewModel.addAttachmentAdapter.observe(viewLifecycleOwner, EventObserver {
            adapter.addFiles(it.files, it.photoFileQuestionId)
        })

        // When a signature is required, the dialog opens only if the adapter reports valid
        // answers; otherwise no completion happens here. Without a signature requirement, the
        // survey completes with no signature. The spinner shown by the save buttons is hidden in
        // every case.
        viewModel.isSignatureRequired.observe(viewLifecycleOwner, EventObserver { isSignRequired ->
            if (isSignRequired) {
                if (adapter.areAnswersValid()) {
                    showSignatureDialog()
                }
            } else {
                completeSurvey()
            }
            binding.pbLoadingQuestions.visibility = View.GONE
        })
        viewModel.videoIntentLiveData.observe(viewLifecycleOwner) { videoIntent ->
            videoIntent?.let {
                startActivity(it)
            }
        }

        // Every status dismisses the dialog shown by the gallery or camera launchers.
        viewModel.progressDialogResult.observe(viewLifecycleOwner) { status ->
            when (status) {
                QuickSurveyViewModel.ProgressDialogStatus.ERROR -> {
                    progressDialog?.dismiss()
                }
                else -> {
                    progressDialog?.dismiss()
                }
            }
        }

        // The add button shows only when the view model reports false and filling answers is
        // allowed.
        viewModel.isVisibleAddButton.observe(viewLifecycleOwner) {
            binding.btnSaveAndAdd.visibility =
                if (!it && allowFillAnswers()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Opens a confirmation with end and cancel labels; only the positive button runs the given
     * action.
     */
    private fun showConfirmationDialog(positiveButton: () -> Unit) {
        QuickSurveyFragmentConfirmationDialog(
            positiveButton,
            requireContext(),
            getString(R.string.survey_complete_question),
            getString(R.string.end),
            getString(R.string.cancel_button_label)
        ).show()

    }


    /**
     * Registered as a property initializer so registration happens before the fragment is created.
     * A cancelled pick, or a result without "all_path", adds nothing and leaves the progress
     * dialog hidden.
     */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getStringArrayExtra("all_path")?.let { paths ->
                    progressDialog?.show()
                    viewModel.addImagesFromGallery(paths, viewModel.photoFileQuestionId)
                }
            }
        }

    /**
     * On success the camera has already written to viewModel.photoFile through EXTRA_OUTPUT, so
     * that file is attached to the stored question.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                progressDialog?.show()
                viewModel.addFileToQuestion(
                    viewModel.photoFileQuestionId,
                    viewModel.photoFile
                )
            }
        }

    /**
     * CatalogFragment.getResultData yields a question id and a chosen item. With an item, the
     * answer is stored and shown; without one, the labels for that question are deleted and the
     * item is cleared. Missing data makes the key -1.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_OPEN_CATALOG) {
            val result =
                data?.let { CatalogFragment.getResultData(it, resultCode) }
            val key = result?.first
            val value = result?.second
            if (result != null && value != null) {
                viewModel.addAnswerFromCatalog(result.first, value.id, value.name)
                adapter.setReferenceItem(result.first, value.id, value.name)
            } else {
                viewModel.deleteLabelsByQuestionId(key ?: -1)
                adapter.setReferenceItem(key ?: -1, null, null)
            }
        }
    }

    /**
     * Below API 23 permissions are granted at install time, so the callback runs directly. On
     * newer versions it runs at once when granted, or is parked in pendingPermissionAction while
     * the request is shown.
     */
    private fun checkPermission(
        permission: String,
        requestCode: Int,
        callback: () -> Unit
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission)
                == PackageManager.PERMISSION_GRANTED
            ) {
                callback()
            } else {
                pendingPermissionAction = callback
                requestPermissions(arrayOf(permission), requestCode)
            }
        } else {
            callback()
        }
    }

    /**
     * The pending action is cleared before the check, so a denial discards it. An empty
     * grantResults array, as when the request is interrupted, counts as denied.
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

    private fun showSnack(message: Int) {
        ViewUtils.showSnackBar(binding.clQuickSurvey, getString(message))
    }

    /**
     * A missing argument means answers cannot be filled in.
     */
    private fun allowFillAnswers(): Boolean = arguments?.getBoolean(ALLOW_FILL_ANSWERS) ?: false

    /**
     * Read on every access rather than cached. The throw reports a fragment created without
     * newInstance.
     */
    private val applicationType: ApplicationTypeParcelable
        get() = arguments?.getParcelable(APPLICATION_TYPE)
            ?: throw IllegalStateException("use newInstance()")

    /**
     * On save-and-add for TYPE "CHECKLIST" or "TASK", the next survey is requested and the method
     * returns; the outcome arrives through the nextSurvey observers. Any other case pops to
     * BACK_TO_TAG or by one entry, then publishes the create-more result if save-and-add was
     * chosen.
     */
    private fun goBack() {
        if (isGoBackAndCreateNext) {
            when (arguments?.getString(TYPE)) {
                "CHECKLIST" -> {
                    viewModel.nextSurveyChecklist()
                    return
                }
                "TASK" -> {
                    viewModel.nextSurvey()
                    return
                }
            }
        }
        arguments?.getString(BACK_TO_TAG)?.let {
            requireActivity().supportFragmentManager.popBackStack(it, POP_BACK_STACK_INCLUSIVE)
        } ?: requireActivity().supportFragmentManager.popBackStack()
        if (isGoBackAndCreateNext) {
            val bundle = Bundle()
            bundle.putBoolean(APPLICATION_RESULT_CREATE_MORE, true)
            bundle.putString(
                APPLICATION_ID_RESULT_CREATE_MORE,
                arguments?.getString(TEMP_QUICK_SURVEY_ID)
            )
            setFragmentResult(APPLICATION_RESULT, bundle)
        }
    }

    /**
     * Completion happens only from onComplete with the drawn bitmap. Cancelling shows a snack and
     * leaves the survey open.
     */
    private fun showSignatureDialog() {
        SignatureDialog(
            message = R.string.survey_confirmation_signature_description,
            onComplete = { signature ->

                completeSurvey(signature)
            },
            onCancel = {
                showSnack(R.string.survey_confirmation_signature_close_alert)
            }
        ).show(parentFragmentManager, "signatureDialog")

    }

    /**
     * The adapter delivers answers through a callback, and the view model receives them with the
     * optional signature; null means no signature was required.
     */
    private fun completeSurvey(signature: Bitmap? = null) {
        adapter.getAnswers { result, info ->
            viewModel.completeSurvey(result, info, signature)
        }

    }

    /**
     * The dialog title is the last path segment of the url, for example ".../media/track.mp3"
     * gives "track.mp3".
     */
    private fun playAudio(url: String) {
        val fileName = File(url).name
        PlayerDialogFragment.newInstance(url, fileName).show(childFragmentManager, null)
    }

    /**
     * Publishes GO_BACK_RESULT each time the fragment stops, which includes the app going to the
     * background as well as leaving this screen.
     */
    override fun onStop() {
        super.onStop()
        val bundle = Bundle()
        bundle.putBoolean(GO_BACK_RESULT_CREATE_MORE, true)
        setFragmentResult(GO_BACK_RESULT, bundle)
    }
}
