/*
 * Drives the screen for answering one category of one checklist's questions, turning view model
 * state into a question list, a header and a next/finish button. Adapter callbacks forward
 * answers, comments, fix days, attachments, audio and applications to the view model, or open
 * dialogs and other screens. State and one-off events from the view model are collected while the
 * view is started, and processState re-renders from each snapshot. Back, toolbar navigation and
 * the next button all run the same check through getErrorExit when validation is enabled. That
 * check either leaves the screen or opens an error dialog that can scroll to the first incomplete
 * question.
 */
package com.lorrelix.checklist.ui.checklists.categoryQuestions

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.lifecycleScope
import com.anggrayudi.storage.SimpleStorageHelper
import com.google.android.material.appbar.AppBarLayout
import com.lorrelix.camera.CameraPublicApi
import com.lorrelix.camera.CameraResultListener
import com.lorrelix.checklist.R
import com.lorrelix.checklist.applications.ui.AddApplicationFragment
import com.lorrelix.checklist.core.ext.requireSupportActionBar
import com.lorrelix.checklist.core.ext.smoothSnapToPosition
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.checklist.customAnswers.ui.SelectCustomAnswerFragment
import com.lorrelix.checklist.databinding.FragmentInspectionCategoryQuestionsBinding
import com.lorrelix.checklist.event.TakeImageVideo
import com.lorrelix.checklist.event.TakePhoto
import com.lorrelix.checklist.ui.category.questionPrevCheck.QuestionsListFragment
import com.lorrelix.checklist.ui.checklists.attachmentsGallery.InspectionQuestionAttachmentsFragment
import com.lorrelix.checklist.ui.checklists.categoryQuestions.adapters.questions.InspectionQuestionClickListener
import com.lorrelix.checklist.ui.checklists.categoryQuestions.adapters.questions.InspectionQuestionsAdapter
import com.lorrelix.checklist.ui.checklists.categoryQuestions.model.ApplicationState
import com.lorrelix.checklist.ui.checklists.categoryQuestions.model.InspectionCategoryEvent
import com.lorrelix.checklist.ui.checklists.categoryQuestions.model.InspectionCategoryScreenState
import com.lorrelix.checklist.ui.checklists.categoryQuestions.model.InspectionQuestionUI
import com.lorrelix.checklist.ui.checklists.categoryQuestions.model.QuestionAnswerUI
import com.lorrelix.checklist.ui.checklists.categoryQuestions.model.SurveyTemplateQuestions
import com.lorrelix.checklist.ui.checklists.hints.ErrorExitingScreenFragment
import com.lorrelix.checklist.ui.checklists.hints.HintFragment
import com.lorrelix.checklist.util.AppBarStateChangeListener
import com.lorrelix.checklist.util.KeyboardEventListener
import com.lorrelix.checklist.util.KeyboardUtil
import com.lorrelix.checklist.util.getPx
import com.lorrelix.checklist.util.replaceFragment
import de.greenrobot.event.EventBus
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Built only through newInstance, which fills the argument bundle read by the lazy properties and
 * the view model factory below.
 */
@Suppress("DEPRECATION")
class InspectionCategoryQuestionsFragment :
    FragmentWithoutActivityToolbar(R.layout.fragment_inspection_category_questions) {

    /**
     * Bound to the current view, so it is only usable between onViewCreated and view destruction,
     * including inside the delayed coroutines launched from callbacks.
     */
    private val binding by viewBinding(FragmentInspectionCategoryQuestionsBinding::bind)
    /**
     * Bundle.getLong returns 0 when the key is absent, so this throws only when no arguments
     * bundle was set at all.
     */
    private val checklistId: Long by lazy {
        arguments?.getLong(KEY_CHECKLIST_ID) ?: throw IllegalStateException("Use newInstance()")
    }
    private val categoryId: Long by lazy {
        arguments?.getLong(KEY_CATEGORY_ID) ?: throw IllegalStateException("Use newInstance()")
    }
    private var checklistQuestionId: Long = -1
    /**
     * The focus id is absent when newInstance got null; getLong then yields 0, and takeIf turns
     * that 0 into null. For example, newInstance(5, 9) gives parameters (5, 9, null), while
     * newInstance(5, 9, 42) gives (5, 9, 42).
     */
    private val vm: InspectionCategoryQuestionsViewModel by viewModel {
        parametersOf(
            checklistId,
            categoryId,
            arguments?.getLong(KEY_QUESTION_ID_TO_FOCUS_ON)?.takeIf { it != 0L }
        )
    }
    private var isFloatingEditFieldActive: Boolean = false

    /**
     * Created with the fragment itself; its grant and file-picked callbacks are wired in
     * onViewCreated.
     */
    private val storageHelper: SimpleStorageHelper =
        SimpleStorageHelper(this)

    /**
     * Registered as a property initializer so it exists before the fragment is started, as
     * activity result registration requires; a denial is ignored and nothing is recorded.
     */
    private val requestMicPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                vm.micPermissionsGranted()
            }
        }

    /**
     * Kept as a fragment field rather than per view, so it outlives view recreation and is
     * reattached to the RecyclerView in each onViewCreated.
     */
    private val adapter: InspectionQuestionsAdapter =
        InspectionQuestionsAdapter(
            clickListener = object : InspectionQuestionClickListener {

                // Forwards the choice first, then stores the tapped row's adapter position in the
                // view model.
                override fun onAnswerPressed(question: InspectionQuestionUI, answer: QuestionAnswerUI, position: Int) {
                    vm.onAnswerVariantPressed(question, answer)
                    vm.currentAnsweredQuestionIndex = position
                }

                override fun onSaveToAmplitude(question: InspectionQuestionUI, answer: QuestionAnswerUI, isClickAnswer: Boolean) {
                    vm.saveToAmplitude(question, answer, isClickAnswer)
                }

                // Opens the custom answer picker as a child dialog scoped to this checklist,
                // category and question.
                override fun requireCustomAnswerSelection(question: InspectionQuestionUI) {
                    SelectCustomAnswerFragment.newInstance(checklistId, categoryId, question.id).show(childFragmentManager, "SelectCustomAnswerFragment")
                }

                override fun onHintPressed(question: InspectionQuestionUI) {
                    HintFragment.newInstance(checklistId, question.id).show(childFragmentManager, "SelectCustomAnswerFragment")
                }

                override fun onPreviousInspectionPressed(question: InspectionQuestionUI) {
                    vm.requestPreviousInspection(question)
                }

                override fun onNeedFixPressed(question: InspectionQuestionUI) {
                    vm.onNeedFixPressed(question)
                }

                // A null daysToFix is passed through unchanged to the view model.
                override fun setDaysToFix(question: InspectionQuestionUI, daysToFix: Int?) {
                    vm.setQuestionDaysToFix(question, daysToFix)
                }

                // Free text is parsed leniently: "7" becomes 7, while "7d", "" or null all become
                // null.
                override fun requireSettingCustomDaysToFix(question: InspectionQuestionUI, day: String?) {
                    vm.setQuestionDaysToFix(question, day?.toIntOrNull())
                }

                // Lets the adapter show or hide the next/finish button, for example while a row is
                // being edited.
                override fun requireOpenCloseButton(isOpen: Boolean) {
                    if (isOpen) {
                        binding.btnNextOrFinish.isVisible = true
                    } else {
                        binding.btnNextOrFinish.isVisible = false
                    }
                }

                override fun requireSettingComment(question: InspectionQuestionUI, comment: String?) {
                    vm.setQuestionComment(question, comment)
                }

                // Posted on the default EventBus with a video URI freshly generated by the view
                // model, so each request carries its own target URI.
                override fun requireCameraAttachments(question: InspectionQuestionUI) {
                    EventBus.getDefault().post(
                        TakePhoto(checklistId, question.id, vm.generateVideoUri())
                    )
                }

                // Gallery requests go out on the same bus with only the checklist and question
                // ids.
                override fun requireGalleryAttachments(question: InspectionQuestionUI) {
                    EventBus.getDefault().post(
                        TakeImageVideo(checklistId, question.id)
                    )
                }

                // The target question is stored in the view model before storage access is
                // requested, because the file-selected callback set in onViewCreated passes only
                // the files to vm.attachFiles.
                override fun requireFileAttachments(question: InspectionQuestionUI) {
                    vm.questionWaitingForFiles = question
                    storageHelper.requestStorageAccess()
                }

                // Opens the attachment gallery for this checklist, category and question.
                override fun onAttachmentsListPressed(question: InspectionQuestionUI) {
                    val inspectionQuestionAttachmentsFragment = InspectionQuestionAttachmentsFragment.newInstance(
                        inspectionId = checklistId,
                        categoryId = categoryId,
                        questionId = question.id
                    )
                    replaceFragment(fragment = inspectionQuestionAttachmentsFragment)
                }

                // The adapter records into a file the view model creates, then hands that same
                // file back through attachRecordedAudio.
                override fun requireFileForAudio(): File {
                    return vm.generateAudioFile()
                }

                override fun attachRecordedAudio(question: InspectionQuestionUI, audio: File) {
                    return vm.attachRecordedAudio(question, audio)
                }

                // On grant, the launcher above calls vm.micPermissionsGranted.
                override fun requestAudioPermissions() {
                    requestMicPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                }

                // The template id must match an entry in the question's quickSurveyTemplate list;
                // first throws NoSuchElementException otherwise. The matching entry's name becomes
                // the button name on the opened screen.
                override fun onApplicationPressed(question: InspectionQuestionUI, template: String) {
                    val templateName =
                        question.applicationState.quickSurveyTemplate.first { it.templateId == template }.name

                    // A null application instance id is passed as an empty string, and both parent
                    // task ids are -1.
                    val fragment = AddApplicationFragment.newInstanceForChecklist(
                        questionId = question.id,
                        questionAnswerId = question.applicationState.questionAnswerId,
                        applicationId = question.applicationState.applicationId,
                        isLocal = true,
                        templateId = template,
                        applicationInstanceId = question.applicationState.applicationInstanceId ?: "",
                        parentTaskId = -1L,
                        childTaskResponseId = -1L,
                        buttonName = templateName,
                        isExecutor = true,
                        isOpenTaskOrChecklist = true,
                        type = "CHECKLIST"
                    )

                    // Added to the back stack so that back returns to this category screen.
                    parentFragmentManager.beginTransaction()
                        .replace(R.id.nest, fragment)
                        .addToBackStack(null)
                        .commit()
                }
            }
        )

    /**
     * Back handling is registered here with this fragment as lifecycle owner, so the callback is
     * active only while the fragment is started and is removed when it is destroyed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val dispatcher: OnBackPressedDispatcher =
            requireActivity().onBackPressedDispatcher

        val onBackPressedCallback = object : OnBackPressedCallback(true) /* enabled by default */ {
            override fun handleOnBackPressed() {
                // Mirrors the toolbar navigation handler: with validation enabled, the screen pops
                // only when getErrorExit finds no message, otherwise the error dialog opens. While
                // state is not a ScreenState the press is consumed and nothing happens.
                when(val s = vm.state.value) {
                    is InspectionCategoryScreenState.ScreenState -> {
                        // Chcek if the setting for ICS answer is enabled
                        if (s.checklistValidationPopupEnabled) {
                            val questions = s.questions
                            val (errorMessage, noNecessaryInfo) = getErrorExit(questions)
                            if (errorMessage == null) {
                                parentFragmentManager.popBackStack()
                            }else{
                                openErrorExitingScreenFragment(errorMessage,noNecessaryInfo,questions)

                            }
                        }else{
                            parentFragmentManager.popBackStack()
                        }
                        // Chcek if any question are required for commented and/or approve
                    }
                    else -> {}
                }
            }


        }

        dispatcher.addCallback(this, onBackPressedCallback)
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resize mode shrinks the layout when the keyboard opens; onPause switches it to pan and
        // onResume switches it back.
        KeyboardUtil.setSoftInputMode(requireActivity(), SOFT_INPUT_ADJUST_RESIZE)
        // Storage flow: requestStorageAccess, then this grant callback opens the picker, then
        // onFileSelected passes the chosen files to the view model.
        storageHelper.onStorageAccessGranted = { _, _ ->
            storageHelper.openFilePicker()
        }
        storageHelper.onFileSelected = { _, files: List<DocumentFile> ->
            vm.attachFiles(files = files)
        }
        // Camera results arrive as lists of photo and video paths and go straight to the view
        // model.
        with(CameraPublicApi) { setCameraResultListener(
            object : CameraResultListener {
                override fun onSuccess(photos: List<String>, videos: List<String>) {
                    vm.putMediaContentToChecklistQuestion(photos, videos)
                }
            }
        ) }
        with(binding) {
            // Shows the category name in the toolbar only when the app bar is not fully expanded,
            // where the header already shows it.
            appbar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
                override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                    toolbar.title = if (state != State.EXPANDED) header.tvCategoryName.text else ""
                }

                // The offset runs from 0 when expanded to -range when collapsed, so alpha fades
                // from 1 to 0; with range 200 and offset -50, alpha is 150/200 = 0.75.
                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                    super.onOffsetChanged(appBarLayout, verticalOffset)
                    val range: Int = appBarLayout.totalScrollRange
                    val alpha = (range + verticalOffset) / range.toFloat()
                    header.root.alpha = alpha
                }
            })
            // Hides the keyboard first and reads the state only 500 ms later, then applies the
            // same validation as the back callback.
            toolbar.setNavigationOnClickListener {
                KeyboardUtil.hideKeyboard(it)
                lifecycleScope.launchWhenCreated {
                    delay(500)

                    when(val s = vm.state.value) {
                        is InspectionCategoryScreenState.ScreenState -> {
                            // Chcek if the setting for ICS answer is enabled
                            if (s.checklistValidationPopupEnabled) {
                                val questions = s.questions
                                val (errorMessage, noNecessaryInfo) = getErrorExit(questions)
                                if (errorMessage == null) {
                                    parentFragmentManager.popBackStack()
                                }else{
                                    openErrorExitingScreenFragment(errorMessage,noNecessaryInfo,questions)

                                }
                            }else{
                                parentFragmentManager.popBackStack()
                            }
                            // Chcek if any question are required for commented and/or approve
                        }
                        else -> {}
                    }
                }
            }
            // The categories item pops every open category screen; the search item opens the
            // question list as a child dialog.
            toolbar.setOnMenuItemClickListener { menuItem ->
                return@setOnMenuItemClickListener when (menuItem.itemId) {
                    R.id.menuCategories -> {
                        returnToCategoriesList()
                        true
                    }

                    R.id.menuSearch -> {
                        QuestionsListFragment.newInstance(checklistId)
                            .show(childFragmentManager, "QuestionsListFragment")
                        true
                    }

                    else -> false
                }
            }
            // The change animator is removed so rows are replaced without animation when the list
            // updates.
            rvQuestions.adapter = adapter
            rvQuestions.itemAnimator = null
            // With a next category, leaving pops this screen and then opens the next category's
            // screen without a focus question; without one, it only pops. Either way, when
            // validation is enabled getErrorExit must return no message, or a dialog is shown
            // first.
            binding.btnNextOrFinish.setOnClickListener {
                when (val s = vm.state.value) {
                    is InspectionCategoryScreenState.ScreenState -> {

                        if (s.nextCategoryId != null) {
                            if (s.checklistValidationPopupEnabled) {
                                val questions = s.questions
                                val (errorMessage, noNecessaryInfo) = getErrorExit(questions)
                                if (errorMessage == null) {
                                    requireActivity().supportFragmentManager.popBackStack()
                                    // Start the new ICS fragment
                                    replaceFragment(
                                        fragment = InspectionCategoryQuestionsFragment.newInstance(
                                            checklistId,
                                            s.nextCategoryId
                                        )
                                    )
                                }else{
                                   // Same dialog as openErrorExitingScreenFragment, except that
                                   // closing it still moves on to the next category instead of
                                   // only popping.
                                   ErrorExitingScreenFragment.newInstance(
                                       clickOkCallback = {
                                           val positionOfNecessaryInfo = questions.indexOf(noNecessaryInfo.first { getErrorExit(listOf(it)).first != null })
                                           binding.rvQuestions.scrollToPosition(positionOfNecessaryInfo)
                                           vm.setIsClickScroll()
                                       },
                                       clickCloseCallback = {
                                           requireActivity().supportFragmentManager.popBackStack()
                                           // Start the new ICS fragment
                                           replaceFragment(
                                               fragment = InspectionCategoryQuestionsFragment.newInstance(
                                                   checklistId,
                                                   s.nextCategoryId
                                               )
                                           )
                                       },
                                       message = errorMessage
                                   ).show(childFragmentManager,"ErrorExitingScreenFragment")
                                }
                            }else{
                                requireActivity().supportFragmentManager.popBackStack()
                                // Start the new ICS fragment
                                replaceFragment(
                                    fragment = InspectionCategoryQuestionsFragment.newInstance(
                                        checklistId,
                                        s.nextCategoryId
                                    )
                                )
                            }
                        } else {
                            // Chcek if the setting for ICS answer is enabled
                            if (s.checklistValidationPopupEnabled) {
                                // Last category: leaving just pops the activity back stack once
                                // the checks pass.
                                val questions = s.questions
                                val (errorMessage, noNecessaryInfo) = getErrorExit(questions)
                                if (errorMessage == null) {
                                    requireActivity().supportFragmentManager.popBackStack()
                                }else{
                                    openErrorExitingScreenFragment(errorMessage,noNecessaryInfo,questions)

                                }
                            }else{
                                requireActivity().supportFragmentManager.popBackStack()
                            }
                            // Chcek if any question are required for commented and/or approve
                        }
                    }
                    else -> {}
                }


            }
            // Both collectors run on the view lifecycle and suspend below STARTED, so events and
            // states are handled only while the view is visible.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                vm.event.collect(::processEvent)
            }
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                vm.state.collect(::processState)
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // Restores pan mode while another screen is in front; onResume sets resize again.
        KeyboardUtil.setSoftInputMode(activity, SOFT_INPUT_ADJUST_PAN)
    }

    @Suppress("DEPRECATION")
    override fun onResume() {
        super.onResume()
        val activity = requireActivity()
        // The activity action bar is hidden because this screen draws its own toolbar.
        activity.requireSupportActionBar().hide()
        KeyboardUtil.setSoftInputMode(activity, SOFT_INPUT_ADJUST_RESIZE)
        val state = vm.state.value
        when (state) {
            is InspectionCategoryScreenState.ScreenState -> {
                state.questions
            }
            else -> {}
        }
        // While the keyboard is open the next button is hidden and the list's bottom padding drops
        // to 0. When the keyboard closes, getPx(65) padding returns so the last rows can scroll
        // above the button, and focus is cleared from the card.
        KeyboardEventListener(
            lifecycle,
            binding.cardQuestions
        ) { isKeyboardVisible ->
            binding.btnNextOrFinish.isVisible = !isKeyboardVisible
            binding.rvQuestions.apply {
                updatePadding(bottom = if (!isKeyboardVisible) getPx(65) else 0)
            }
            if (!isKeyboardVisible) {
                binding.cardQuestions.clearFocus()
            }
        }
    }


    /**
     * Called for every state emission; anything but a ScreenState is ignored.
     */
    internal fun processState(state: InspectionCategoryScreenState) {
        if (state !is InspectionCategoryScreenState.ScreenState) return

        // The header switch is updated in the submit callback, so it runs after the new list has
        // been committed to the adapter.
        adapter.submitList(state.questions) {
            lifecycleScope.launch {
                // Checked only when every question is marked not actual; setting isChecked in code
                // does not fire the click listener below.
                binding.header.switchNotActual.isChecked = notActualToggleChecked(state.questions)
                with(binding.header.switchNotActual) {
                    // The listener is replaced on each state, so a click always acts on the most
                    // recently submitted questions.
                    setOnClickListener {

                        // A confirmation is needed only when some question has a real answer and
                        // none is marked not actual yet. Approving applies the change, and
                        // cancelling unchecks the switch again.
                        if (isAnyAnswerGivenExceptNonActual(state.questions) &&
                            !state.questions.any { it.isNotActual }
                        ) {

                            AlertDialog.Builder(requireContext())
                                .setMessage(R.string.na_description_text)
                                .setPositiveButton(R.string.action_approve) { dialog, _ ->

                                    vm.onAllNotActualPressed(
                                        state.questions,
                                        QuestionAnswerUI.CustomAnswer.NotActual(!binding.header.switchNotActual.isChecked)
                                    )

                                    dialog.dismiss()
                                }
                                .setNegativeButton(R.string.cancel_button_label) { dialog, _ ->

                                    binding.header.switchNotActual.isChecked = false

                                    dialog.dismiss()
                                }
                                .show()
                        } else {
                            // At click time the switch has already toggled, and the negation of
                            // its current value is what the view model receives.
                            vm.onAllNotActualPressed(
                                state.questions,
                                QuestionAnswerUI.CustomAnswer.NotActual(!binding.header.switchNotActual.isChecked)
                            )
                        }
                    }
                }
            }
        }

        // Runs on every state; a null position skips the scroll but still reports
        // focusedSuccessfully after the delay.
        scrollToUnsolvedQuestion(state.scrollPositionToUnsolvedQuestion)

        binding.run {
            header.tvCategoryName.text = state.categoryName
            // Shown only in N/A mode and only when every question allows N/A.
            header.switchNotActual.isVisible = (state.naModeForProcess && anyNotActualAnswer(state.questions))
            // Shows answered over total, for example "3/10".
            header.tvAnsweredQuestions.text =
                "${state.answeredQuestionsNumber}/${state.categoryQuestionsNumber}"

            if (isFloatingEditFieldActive) {
                btnNextOrFinish.isVisible = false
            } else {
                btnNextOrFinish.setText(R.string.photo_report_proceed)
                // The scroll runs 300 ms after processState returns, then the view model is told
                // the focus was applied.
                state.focusOnQuestionPosition?.let { position ->
                    lifecycleScope.launch {
                        delay(300L)
                        rvQuestions.scrollToPosition(position)
                        vm.focusedSuccessfully()
                    }
                }
            }
        }
    }

    /**
     * Only InspectionFinished is acted on; other events are ignored.
     */
    internal fun processEvent(event: InspectionCategoryEvent) {
        when (event) {
            is InspectionCategoryEvent.InspectionFinished -> {
                returnToCategoriesList()
            }
            else -> {}
        }
    }


    /**
     * Counts the category screens held by the parent manager and pops the activity back stack once
     * for each. With two category screens open, this makes two pops.
     */
    private fun returnToCategoriesList() {
        val fragments = parentFragmentManager.fragments.filterIsInstance<InspectionCategoryQuestionsFragment>()
        repeat(fragments.size) {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    /**
     * Uses a smooth snap, unlike the plain scrollToPosition used for focus and error jumps.
     */
    private fun scrollToUnsolvedQuestion(position: Int?) {
        lifecycleScope.launch {
            delay(300L)
            position?.let { binding.rvQuestions.smoothSnapToPosition(position = it) }
            vm.focusedSuccessfully()
        }
    }

    companion object {

        private const val KEY_CHECKLIST_ID = "KEY_CHECKLIST_ID"

        private const val KEY_CATEGORY_ID = "KEY_CATEGORY_ID"

        private const val KEY_QUESTION_ID_TO_FOCUS_ON = "KEY_QUESTION_ID_TO_FOCUS_ON"
        /**
         * The focus id is written only when non-null, which keeps the key absent so the view model
         * factory's 0-to-null mapping applies.
         */
        @JvmStatic
        fun newInstance(
            checklistId: Long,
            categoryId: Long,
            questionIdToFocusOn: Long? = null
        ) = InspectionCategoryQuestionsFragment().apply {
            arguments = bundleOf(
                KEY_CHECKLIST_ID to checklistId,
                KEY_CATEGORY_ID to categoryId,
            ).apply {
                if (questionIdToFocusOn != null) {
                    putLong(KEY_QUESTION_ID_TO_FOCUS_ON, questionIdToFocusOn)
                }
            }
        }
    }

    /**
     * Flags a question when a required answer, comment or attachment is missing, or when it
     * requires applications at all. The message comes from the first flagged question that fails a
     * rule, checked in order: answer, comment, attachment, then surveys. A question flagged only
     * for applications whose surveys pass is skipped. So the list can be non-empty while the
     * message is null, and callers leave the screen whenever the message is null.
     */
    internal fun getErrorExit(questions: List<InspectionQuestionUI>): Pair<String?,List<InspectionQuestionUI>>{
        val noNecessaryInfoQuestions = questions.filter { question ->
            (question.isAnswerNecessary && !question.isAnswerGiven) || (question.isCommentNecessary && question.comment.isNullOrEmpty()) || (question.isAttachmentNecessary && question.attachmentsCounter == 0)
            || question.isApplicationsRequired
        }
        var errorMessage: String? = null
        for (question in noNecessaryInfoQuestions) {
            when {
                question.isAnswerNecessary && !question.isAnswerGiven -> {
                    errorMessage = getString(R.string.message_answer_required_question)
                    break
                }
                question.isCommentNecessary && question.comment.isNullOrEmpty() -> {
                    errorMessage = getString(R.string.required_comments_somewhere)
                    break
                }
                question.isAttachmentNecessary && question.attachmentsCounter == 0 -> {
                    errorMessage = getString(R.string.required_attachments_somewhere)
                    break
                }
                !checkSurvey(question.applicationState.quickSurveyTemplate,question.applicationState) -> {
                    errorMessage = getString(R.string.required_filled_application)
                    break
                }
                else -> {}
            }
        }

        // The list holds every flagged question in input order; callers search it for the first
        // one that fails on its own.
        return Pair(errorMessage,noNecessaryInfoQuestions)
    }

    /**
     * Ok scrolls to the first flagged question that yields a message when checked alone, using its
     * index among all questions. Such a question exists because this dialog opens only with a
     * non-null message. Close pops this screen.
     */
    fun openErrorExitingScreenFragment(message: String,noNecessaryInfo: List<InspectionQuestionUI>,allQuestions:  List<InspectionQuestionUI>){
        ErrorExitingScreenFragment.newInstance(
            clickOkCallback = {
                val positionOfNecessaryInfo = allQuestions.indexOf(noNecessaryInfo.first { getErrorExit(listOf(it)).first != null })
                binding.rvQuestions.scrollToPosition(positionOfNecessaryInfo)
                vm.setIsClickScroll()
            },
            clickCloseCallback = {
                parentFragmentManager.popBackStack()
            },
            message = message
        ).show(childFragmentManager,"ErrorExitingScreenFragment")
    }

    /**
     * An empty template list always passes. Otherwise an existing unfinished application fails
     * every template.
     */
    private fun checkSurvey(quickSurvey: List<SurveyTemplateQuestions>, applicationState: ApplicationState): Boolean {
        return quickSurvey.all {
            val min = it.minInstanceCount
            val actual = it.finishedInstanceCount

            if (applicationState is ApplicationState.UnfinishedApplicationExists) {
                false
            } else {
                // A template fails only when min is non-null and non-zero and either min > 0 with
                // actual < min, or min < 0 with actual == 0. For example, min 2 with actual 1
                // fails, min -1 with actual 0 fails, and min 0 or null always passes.
                !(min != null && min != 0 && (if (min > 0) actual < min else actual == 0))
            }
        }

    }

    /**
     * An empty list counts as all not actual.
     */
    private fun notActualToggleChecked(questions: List<InspectionQuestionUI>) = questions.all { it.isNotActual }
    private fun isAnyAnswerGivenExceptNonActual(questions: List<InspectionQuestionUI>) = questions.any { it.isAnswerGiven && !it.isNotActual }

    /**
     * True only when every question allows N/A; processState uses this to decide whether the
     * switch is visible.
     */
    private fun anyNotActualAnswer(questions: List<InspectionQuestionUI>) = questions.all { it.isNaAllowed }
}
