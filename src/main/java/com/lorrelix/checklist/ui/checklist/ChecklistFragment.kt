/*
 * Shows the category list of one checklist and turns the user's taps into CategoriesScreenInput
 * messages for a ChecklistViewModel that Koin builds with the checklist id. Two coroutines started
 * in onViewCreated collect the view model's state and its one-shot events. State feeds the
 * adapter, the collapsing header and the grade text. Events open dialogs, request location
 * permission, resolve location settings and move to other screens. Finishing runs as a chain: a
 * confirmation dialog sends a view-model input, and the events that come back can lead to a
 * permission request, a settings resolution or a location confirmation dialog, whose coordinates
 * return through onActivityResult. The list's scroll position is kept in a fragment-level Bundle,
 * saved in onPause and applied again on the first screen state of a new view.
 */
package com.lorrelix.checklist.ui.checklist

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.checklist.core.utils.PermissionUtils
import com.lorrelix.checklist.databinding.FragmentChecklistBinding
import com.lorrelix.checklist.event.GoToCategory
import com.lorrelix.checklist.locationConfirmation.presentation.confirmLocationWithAction.ConfirmLocationWithActionFragment
import com.lorrelix.checklist.ui.category.CategoriesScreenEvent
import com.lorrelix.checklist.ui.category.CategoriesScreenInput
import com.lorrelix.checklist.ui.category.CategoriesScreenItemUI
import com.lorrelix.checklist.ui.category.CategoriesState
import com.lorrelix.checklist.ui.category.questionPrevCheck.QuestionsListFragment
import com.lorrelix.checklist.ui.checklist.criteriaResult.ChecklistCriteriaResultFragment
import com.lorrelix.checklist.ui.checklists.categoryQuestions.model.QuestionAnswerUI
import com.lorrelix.checklist.ui.photo.PhotoFragment
import com.lorrelix.checklist.ui.view.StyledDialog
import com.lorrelix.checklist.util.AppBarStateChangeListener
import com.lorrelix.checklist.util.KeyboardUtil
import com.lorrelix.checklist.util.dialog.DialogFragmentPresenter
import com.lorrelix.checklist.util.localization.LocalizationUtil.Companion.getLocalizedString
import com.lorrelix.checklist.util.replaceFragment
import com.lorrelix.toastcompat.ToastCompat
import de.greenrobot.event.EventBus
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ChecklistFragment : FragmentWithoutActivityToolbar(R.layout.fragment_checklist) {

    /**
     * The binding belongs to the current view and is read in click listeners, both collectors,
     * drawToolbar and onPause, so it is only usable while a view exists.
     */
    private val binding by viewBinding(FragmentChecklistBinding::bind)
    /**
     * checklistId is handed to the view model factory, so the first access to viewModel reads
     * arguments through the lazy delegate below. newInstance sets those arguments before the
     * fragment is attached.
     */
    private val viewModel by viewModel<ChecklistViewModel> { parametersOf(checklistId) }
    /**
     * This Bundle belongs to the fragment instance, not to its view, so it outlives a view that is
     * destroyed on the back stack and recreated. Nothing in the shown code writes it to the saved
     * instance state, so a newly created fragment starts with it empty.
     */
    private val bundleRecyclerViewState = Bundle()

    /**
     * Holds the offset listener added on the last ScreenState, so the next ScreenState can remove
     * it before adding a new one. Without this, every state emission would stack one more listener
     * on the app bar.
     */
    private var appBarStateListener: AppBarStateChangeListener? = null

    /**
     * Bundle.getLong returns 0 for a missing key, so the exception is thrown only when arguments
     * itself is null. A bundle without the key quietly gives id 0.
     */
    private val checklistId by lazy {
        arguments?.getLong(checklistIdExtra)
            ?: throw IllegalStateException("Use newInstance() fun")
    }
    /**
     * The launcher is registered while the fragment is constructed, which the Activity Result API
     * requires before the fragment is created. RESULT_OK retries the location step. A cancelled or
     * failed resolution does nothing.
     */
    private val resolutionForResult =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.processInput(CategoriesScreenInput.GetLocationDialogExecutor)
            }
        }

    /**
     * The three callbacks handle, in order, a catalog attribute tap, a category tap and the "all
     * not actual" toggle of a category.
     */
    private val categoryAdapter = CategoryAdapter(
        { catalogAttribute ->
            replaceFragment(
                fragment = SelectAttestFragment.newInstance(
                    checklistId,
                    catalogAttribute.schemaId,
                    catalogAttribute.orderNum,
                    catalogAttribute.catalogName
                )
            )
        },
        { categoryId ->
            val value = viewModel.state.value
            // While the state is Loading, taps are ignored.
            if (value is CategoriesState.ScreenState) {
                // The scan covers the whole list, not only the tapped category. For example, if
                // any other category has requiredQuestionsCount 2, tapping any category goes
                // through the view-model check instead of navigating directly.
                val indexOfFirst =
                    value.data.indexOfFirst { it is CategoriesScreenItemUI.Category && (it.isNecessaryQuestionsExists || it.requiredQuestionsCount != 0) }
                // If no category is still blocked, the category opens straight away through
                // EventBus, and the view model is not consulted.
                if (indexOfFirst == -1) {
                    EventBus.getDefault().post(GoToCategory(checklistId, categoryId))
                } else {
                    // Passes true here, while the finish button passes false. The flag comes back
                    // as openImmediately on the resulting events and decides whether
                    // showLackOfRequirementDialog navigates directly or asks first.
                    viewModel.processInput(
                        CategoriesScreenInput.CheckCategoryNecessaryInfo(
                            categoryId,
                            true
                        )
                    )
                }
            }
        },
        { categoryId, allNotactual ->
            val value = viewModel.state.value
            if (value is CategoriesState.ScreenState) {
                // Gathers the questions of every category in the list, not only the tapped one,
                // and leaves it to the view model to pick out that category's questions by
                // categoryId.
                val flatMap =
                    value.data.flatMap { (it as? CategoriesScreenItemUI.Category)?.questions ?: listOf() }
                // The flag is inverted to make a toggle: a category whose questions are all not
                // actual (allNotactual = true) sends NotActual(false), which clears the marks.
                viewModel.onAllNotActualPressed(
                    categoryId,
                    flatMap,
                    QuestionAnswerUI.CustomAnswer.NotActual(!allNotactual)
                )
            }
        },
    )

    companion object {

        // An empty fragment result is posted under this key from onDestroy, so any listener
        // registered for it learns that this screen has gone away.
        const val HIDE_BUTTON_REQUEST_KEY = "HIDE_BUTTON_REQUEST_KEY"

        private const val checklistIdExtra = "checklistIdExtra"

        @JvmStatic
        fun newInstance(checklistIdExtra: Long): ChecklistFragment =
            ChecklistFragment().apply {
                arguments = Bundle().apply {
                    // The parameter shadows the private key constant, so the qualified name is
                    // needed to use the key string rather than the id value.
                    putLong(ChecklistFragment.checklistIdExtra, checklistIdExtra)
                }
            }

        // Matched in onRequestPermissionsResult. Other request codes are ignored there.
        private const val LOCATION_PERMISSION_CODE = 522
        // Given to the confirmation dialog as its request code and checked again in
        // onActivityResult.
        private const val REQUEST_CODE_LOCATION = 479
        // These two keys are handed to the confirmation dialog and read back in onActivityResult.
        // Both sides must use the same strings, or the result is dropped.
        private const val RESPONSE_LAT_KEY = "RESPONSE_LAT_KEY"
        private const val RESPONSE_LNG_KEY = "RESPONSE_LNG_KEY"
        private const val RECYCLER_STATE = "RECYCLER_STATE"
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == LOCATION_PERMISSION_CODE) {
            // An empty result array, as happens when the request is interrupted, counts as a
            // denial. Any single denied permission opens the settings dialog. Only a fully granted
            // result resumes the location step.
            if (grantResults.isEmpty() || grantResults.contains(PackageManager.PERMISSION_DENIED)) {
                PermissionUtils.createSettingsDialog(requireContext(), false).show()
            } else {
                viewModel.processInput(CategoriesScreenInput.GetLocationDialogExecutor)
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            btnFinish.setOnClickListener {
                val value = viewModel.state.value
                if (value is CategoriesState.ScreenState) {
                    // An inactive finish button is still clickable; it then leads the user to the
                    // first item that blocks finishing instead of finishing.
                    if (!value.isFinishButtonActive) {
                        //focus on first no-completed cat
                        val index = value.data.indexOfFirst {
                            // The category test matches the one in the category-tap callback. An
                            // attribute blocks when it is necessary and has no value selected. For
                            // example, with [Attribute(isNecessary=false),
                            // Category(requiredQuestionsCount=3)] the index is 1.
                            when (it) {
                                is CategoriesScreenItemUI.CatalogAttribute -> {
                                    it.isNecessary && it.selectedValue == null
                                }
                                is CategoriesScreenItemUI.Category -> {
                                    it.isNecessaryQuestionsExists || it.requiredQuestionsCount != 0
                                }
                            }
                        }
                        // If nothing matches even though the button is inactive, the click has no
                        // visible effect.
                        if (index != -1) {
                            rvCategories.scrollToPosition(index)

                            // Attributes are only scrolled into view. Categories also get the
                            // view-model check, with openImmediately false, so a dialog asks
                            // before navigating.
                            if (value.data[index] is CategoriesScreenItemUI.Category) {
                                viewModel.processInput(
                                    CategoriesScreenInput.CheckCategoryNecessaryInfo(
                                        (value.data[index] as CategoriesScreenItemUI.Category).id,
                                        false
                                    )
                                )
                            }
                        }
                    } else {
                        // Sent only when the state marks the button active. What follows comes
                        // back as events such as CloseTaskEvent or OnDataRequiredEvent.
                        viewModel.processInput(CategoriesScreenInput.FinishInspection)
                    }
                }
            }
            // The navigation icon and the home menu item below both pop this fragment off the
            // parent back stack.
            toolbar.setNavigationOnClickListener {
                parentFragmentManager.popBackStack()
            }

            rvCategories.adapter = categoryAdapter

            // Returns true for handled items and false for unknown ones, so other handlers can
            // still take them.
            toolbar.setOnMenuItemClickListener {
                when {
                    it.itemId == android.R.id.home -> {
                        parentFragmentManager.popBackStack()
                        true
                    }
                    it.itemId == R.id.actionGoPhoto -> {
                        viewModel.processInput(CategoriesScreenInput.OpenPhotoFragment)
                        true
                    }
                    it.itemId == R.id.itemSearch -> {
                        viewModel.processInput(CategoriesScreenInput.OpenQuestionsListClick)
                        true
                    }
                    else -> false
                }
            }

            header.apply {
                // Sets only the keyboard's input type and leaves how the view displays text
                // unchanged. This lets the keyboard offer the Done action handled just below.
                commentTv.setRawInputType(InputType.TYPE_CLASS_TEXT)
                commentTv.setOnEditorActionListener { v, actionId, event ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // Done stores the comment. Clearing focus and hiding the keyboard end
                        // editing, and returning true consumes the action so the IME does not act
                        // on it again.
                        viewModel.processInput(CategoriesScreenInput.SaveComment)
                        commentTv.clearFocus()
                        KeyboardUtil.hideKeyboard(commentTv)
                        true
                    } else false
                }
                commentTv.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    // Every edit sends the full current text to the view model, which holds it
                    // until SaveComment. drawToolbar's setText also fires this watcher, so each
                    // ScreenState echoes its own comment back as HoldUserComment.
                    override fun afterTextChanged(s: Editable?) {
                        viewModel.processInput(CategoriesScreenInput.HoldUserComment(s.toString()))
                    }

                })
            }

        }

        // Collects while the view is at least STARTED and pauses while it is stopped, so no dialog
        // or fragment transaction is started from a stopped view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.event
                .collect { event ->
                    with(binding) {
                        // Every event of any type hides the loading overlay and re-enables finish,
                        // which undoes what the OK button of showSendingDialog set.
                        llLoading.isGone = true
                        btnFinish.isEnabled = true
                    }
                    when (event) {
                        is CategoriesScreenEvent.OpenQuestionsList ->
                            goToQuestion(event.categoryId)
                        is CategoriesScreenEvent.RequestPermissionEvent ->
                            requestPermissions(event.permission, LOCATION_PERMISSION_CODE)
                        is CategoriesScreenEvent.ShowServicesSettingsEvent -> showServicesSettingsDialog(
                            event.permission.first,
                            event.permission.second
                        )
                        is CategoriesScreenEvent.ResolveLocationExceptionEvent -> resolutionForResult.launch(
                            event.permission.getIntentSenderRequest()
                        )
                        is CategoriesScreenEvent.ErrorAttestingEvent -> ToastCompat.makeText(
                            requireContext(),
                            R.string.no_catalogValue_error,
                            Toast.LENGTH_SHORT
                        ).show()
                        is CategoriesScreenEvent.ErrorSyncEvent -> ToastCompat.makeText(
                            requireContext(),
                            R.string.message_wait_sync,
                            Toast.LENGTH_SHORT
                        ).show()
                        is CategoriesScreenEvent.ErrorQuestionsEvent -> showLackOfRequirementDialog(
                            R.string.message_answer_required_question,
                            event.categoryId,
                            event.id,
                            event.openImmediately
                        )
                        is CategoriesScreenEvent.ErrorApplicationsEvent -> showLackOfRequirementDialog(
                            R.string.required_filled_application,
                            event.categoryId,
                            event.id,
                            event.openImmediately
                        )
                        is CategoriesScreenEvent.CloseTaskEvent ->
                            showSendingDialog()
                        is CategoriesScreenEvent.OpenCategoryEvent ->
                            EventBus.getDefault()
                                .post(GoToCategory(checklistId, event.id))
                        is CategoriesScreenEvent.OnDataRequiredEvent -> {
                            // Missing attributes take priority over missing comments, and only the
                            // first entry of the non-empty list is reported. If both lists are
                            // empty, nothing is shown.
                            if (event.noAtts.isNotEmpty()) {
                                showLackOfRequirementDialog(
                                    event.message,
                                    event.noAtts[0].categoryId,
                                    event.noAtts[0].id,
                                    event.openImmediately
                                )
                            } else if (event.noComms.isNotEmpty()) {
                                val question = event.noComms[0]
                                showLackOfRequirementDialog(
                                    R.string.required_comments_somewhere,
                                    question.categoryId,
                                    question.id,
                                    event.openImmediately
                                )
                            }
                        }
                        is CategoriesScreenEvent.GoBack -> {
                            parentFragmentManager.popBackStack()
                        }
                        is CategoriesScreenEvent.ShowWarningDialog -> {
                            // Continue resumes the location step of finishing. Send later only
                            // closes the dialog and leaves the checklist open.
                            AlertDialog.Builder(requireContext())
                                .setMessage(event.message)
                                .setPositiveButton(getLocalizedString(R.string.cont)) { dialog, _ ->
                                    viewModel.processInput(CategoriesScreenInput.GetLocationDialogExecutor)
                                    dialog.dismiss()
                                }
                                .setNegativeButton(getLocalizedString(R.string.send_later)) { dialog, _ ->
                                    dialog.dismiss()
                                }
                                .show()
                        }
                        is CategoriesScreenEvent.ShowBlockingAlert -> {
                            AlertDialog.Builder(requireContext())
                                .setMessage(event.message)
                                .setPositiveButton(getLocalizedString(R.string.word_close)) { dialog, _ ->
                                    dialog.dismiss()
                                }
                                .show()
                        }
                        is CategoriesScreenEvent.ShowLocationWarningDialogEvent -> {
                            // The presenter receives this fragment's lifecycle together with the
                            // parent manager the dialog is shown in.
                            val dialogPresenter =
                                DialogFragmentPresenter(lifecycle, parentFragmentManager)
                            val tag = ConfirmLocationWithActionFragment.TAG_FRAGMENT

                            // The tag check keeps a repeated event from stacking a second
                            // confirmation dialog. A null shop latitude or longitude is passed as
                            // 0.0.
                            if (parentFragmentManager.findFragmentByTag(tag) == null)
                                dialogPresenter.show(
                                    ConfirmLocationWithActionFragment.newInstance(
                                        shopLat = event.cl.shopLatitude ?: 0.0,
                                        shopLng = event.cl.shopLongitude ?: 0.0,
                                        shopName = event.cl.shopName ?: "",
                                        mode = event.mode,
                                        actionButtonText = R.string.checklist_end_inspection,
                                        titleWarning = R.string.checklist_end_warning_out_shop,
                                        titleBlocking = R.string.checklist_end_error_out_shop,
                                        targetFragment = this@ChecklistFragment,
                                        requestCode = REQUEST_CODE_LOCATION,
                                        responseLatKey = RESPONSE_LAT_KEY,
                                        responseLngKey = RESPONSE_LNG_KEY
                                    ), tag
                                )
                        }
                        is CategoriesScreenEvent.OpenPhotoFragment -> parentFragmentManager
                            .beginTransaction()
                            .replace(
                                R.id.nest,
                                PhotoFragment.getInstanceWithToolbarSettings(
                                    checklistId,
                                    event.shopName,
                                    false
                                )
                            )
                            .addToBackStack(null)
                            .commit()
                        is CategoriesScreenEvent.OpenResultsFragment -> {
                            // Pops this checklist off the back stack before opening the results
                            // screen for the finished inspection.
                            parentFragmentManager.popBackStack()
                            replaceFragment(
                                fragment = ChecklistCriteriaResultFragment.newInstance(event.inspectionId)
                            )
                        }
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The flag is local to this coroutine, so it starts false again each time
            // onViewCreated runs for a new view.
            var isListStateRestored = false
            viewModel.state.collect { state ->
                when (state) {
                    // Loading hides the app bar, list and finish button and shows only the loading
                    // overlay.
                    CategoriesState.Loading -> {
                        with(binding) {
                            llLoading.isGone = false
                            appbar.isGone = true
                            rvCategories.isGone = true
                            btnFinish.isGone = true
                        }
                    }
                    is CategoriesState.ScreenState -> {
                        // Each ScreenState writes this checklist id and a category value of -1 to
                        // the shared AppSettings singleton.
                        AppSettings.getInstance().setChecklist(checklistId)
                        AppSettings.getInstance().setCategory(-1)
                        // submitList hands the list to the adapter. The scroll restore below runs
                        // right after the list is submitted.
                        categoryAdapter.submitList(state.data)
                        // On the first screen state for this view, this restores the position last
                        // saved in onPause after the new list is handed to the adapter.
                        if (!isListStateRestored) {
                            restoreRecyclerViewState(binding.rvCategories)
                            isListStateRestored = true
                        }
                        // Only the colour reflects whether finishing is allowed. Clicks are still
                        // delivered, and the click handler branches on isFinishButtonActive.
                        if (state.isFinishButtonActive)
                            binding.btnFinish.setBackgroundColor(resources.getColor(R.color.qvalon_red))
                        else
                            binding.btnFinish.setBackgroundColor(resources.getColor(R.color.arrow_color))

                        appBarStateListener?.let { binding.appbar.removeOnOffsetChangedListener(it) }
                        // A new listener is needed on every state because it captures this state's
                        // templateName for the collapsed title.
                        binding.appbar.addOnOffsetChangedListener(object :
                            AppBarStateChangeListener() {
                            override fun onStateChanged(
                                appBarLayout: AppBarLayout,
                                appBarState: State
                            ) {
                                // The title is blank while the app bar is fully expanded, because
                                // the header then shows templateName through nameProcess.
                                binding.toolbar.title = if (appBarState != State.EXPANDED) {
                                    state.templateName
                                } else {
                                    ""
                                }
                            }

                            override fun onOffsetChanged(
                                appBarLayout: AppBarLayout,
                                offset: Int
                            ) {
                                super.onOffsetChanged(appBarLayout, offset)
                                // Header fades out as the app bar collapses
                                val totalScrollRange = appBarLayout.totalScrollRange
                                // For example, with totalScrollRange 200 and offset -50 the alpha
                                // is 150/200 = 0.75. At offset -200 (fully collapsed) it is 0, and
                                // at offset 0 it is 1.
                                binding.header.root.alpha =
                                    (offset + totalScrollRange).toFloat() / totalScrollRange
                            }
                        }.also { appBarStateListener = it })

                        drawToolbar(
                            state.sapAndLocality,
                            state.checklistGrade,
                            state.templateName,
                            state.gradeProcessor,
                            state.comment
                        )

                        with(binding) {
                            llLoading.isGone = true
                            appbar.isGone = false
                            rvCategories.isGone = false
                            btnFinish.isGone = false
                        }
                    }
                }
            }
        }

    }

    override fun onPause() {
        super.onPause()
        // The state is saved on every pause and re-applied on the first ScreenState for a new
        // view. If there is no layout manager, null is stored and restoring is skipped.
        val listState: Parcelable? = binding.rvCategories.layoutManager?.onSaveInstanceState()
        // A null layout-manager state is still stored, so an earlier saved state is overwritten
        // with null.
        bundleRecyclerViewState.putParcelable(RECYCLER_STATE, listState)
    }

    /**
     * The grade format is chosen by the text of gradeProcessor. A null value, or one containing
     * neither "raw" nor "sum", takes the last branch.
     */
    private fun drawToolbar(
        sapAndLocality: String,
        checklistGrade: Float,
        templateName: String,
        gradeProcessor: String?,
        comment: String?
    ) {
        with(binding.header) {
            nameShop.text = sapAndLocality
            // Setting the text fires the comment TextWatcher. A null comment shows as empty text.
            commentTv.setText(
                comment,
                TextView.BufferType.EDITABLE
            )
            val color: Int
            when {
                // "raw" is checked first, so a processor string containing both "raw" and "sum" is
                // formatted as raw, with no percent sign and no colour thresholds.
                gradeProcessor != null && gradeProcessor.contains("raw") -> {
                    color = requireContext().resources.getColor(R.color.wrs_color_primary)
                    // "%1.2f" prints two decimals with the device locale's separator, so 3.456
                    // shows as 3.46, or as 3,46 in a comma locale.
                    ltvValue.text = String.format(Locale.getDefault(), "%1.2f", checklistGrade)
                }
                gradeProcessor != null && gradeProcessor.contains("sum") -> {
                    color = when {

                        // Thresholds are applied to the unrounded grade. For example, 74.999 gets
                        // the middle colour but is printed as "75.00%", while 49.999 gets the
                        // negative colour and prints "50.00%".
                        checklistGrade < 50 -> {
                            requireContext().resources.getColor(R.color.question_negative)
                        }
                        checklistGrade < 75 -> {
                            requireContext().resources.getColor(R.color.wrs_color_primary)
                        }
                        else -> {
                            requireContext().resources.getColor(R.color.question_positive)
                        }
                    }
                    ltvValue.text =
                        String.format(Locale.getDefault(), "%1.2f", checklistGrade) + "%"
                }
                else -> {
                    // The comparison is strict, so a grade of exactly 2.5 gets the negative
                    // colour.
                    color = if (checklistGrade > 2.5) {
                        requireContext().resources.getColor(R.color.wrs_color_primary)
                    } else {
                        requireContext().resources.getColor(R.color.question_negative)
                    }
                    ltvValue.text = String.format(Locale.getDefault(), "%1.2f", checklistGrade)
                }
            }
            ltvValue.setTextColor(color)
            // Shown in the expanded header; the collapsed toolbar shows the same templateName
            // through the offset listener.
            nameProcess.text = templateName
        }
    }

    /**
     * StyledDialog is given the message and the finish and cancel labels. Only the OK action is
     * overridden here.
     */
    private fun showSendingDialog() {
        object : StyledDialog(
            requireContext(),
            getLocalizedString(R.string.question_finish_checklist),
            getLocalizedString(R.string.word_finish),
            getLocalizedString(R.string.word_cancel)
        ) {
            override fun buttonOkClicked() {
                // After OK, the overlay stays visible and finish stays disabled until the next
                // event arrives and the event collector resets both.
                viewModel.processInput(CategoriesScreenInput.GetIntervalDialogExecutor)
                with(binding) {
                    llLoading.isGone = false
                    btnFinish.isEnabled = false
                }
            }
        }.show()
    }

    private fun showLackOfRequirementDialog(
        message: Int,
        categoryId: Long,
        questionId: Long,
        openImmediately: Boolean
    ) {
        // When openImmediately is true, the category opens at the given question with no dialog.
        // Otherwise the dialog's OK posts the same GoToCategory event.
        if (openImmediately) {
            EventBus.getDefault().post(
                GoToCategory(checklistId, categoryId, questionId)
            )
        } else {
            object : StyledDialog(
                requireContext(),
                getLocalizedString(message),
                getLocalizedString(R.string.alert_positive_button),
                ""
            ) {
                override fun buttonOkClicked() {
                    EventBus.getDefault().post(
                        GoToCategory(
                            checklistId, categoryId, questionId
                        )
                    )
                }
            }.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy runs when the fragment itself is destroyed, not when only its view is, so the
        // result is posted once the screen is really gone.
        setFragmentResult(HIDE_BUTTON_REQUEST_KEY, Bundle())
    }

    private fun goToQuestion(categoryId: Long) {
        // Shown with childFragmentManager, so the questions list dialog is tied to this fragment's
        // lifetime.
        QuestionsListFragment.newInstance(categoryId)
            .show(childFragmentManager, "QuestionsListFragment")
    }

    private fun showServicesSettingsDialog(
        servicesPackageName: String,
        message: Int
    ) {
        // Uses the package name and message resource from the event's pair, in that order, to
        // build the settings dialog.
        PermissionUtils.createSettingsDialog(requireContext(), false, message, servicesPackageName)
            .show()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is used only when it carries both coordinate extras and RESULT_OK. Otherwise
        // it is ignored and finishing does not continue.
        if (requestCode == REQUEST_CODE_LOCATION && resultCode == Activity.RESULT_OK && data?.hasExtra(
                RESPONSE_LAT_KEY
            ) == true && data.hasExtra(RESPONSE_LNG_KEY)
        ) {
            val location = Location("")
            location.latitude = data.getDoubleExtra(RESPONSE_LAT_KEY, 0.0)
            location.longitude = data.getDoubleExtra(RESPONSE_LNG_KEY, 0.0)
            // The chosen coordinates are wrapped in a Location and passed with the finish input.
            viewModel.processInput(CategoriesScreenInput.GetFinishChecklistExecutor(location))
        }
    }

    private fun restoreRecyclerViewState(target: RecyclerView) {
        // On API 33 (TIRAMISU) and later, the class-typed overload is used; earlier versions use
        // the untyped one. Both read the value saved in onPause.
        val listSavedState: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundleRecyclerViewState.getParcelable(RECYCLER_STATE, Parcelable::class.java)
        } else {
            bundleRecyclerViewState.getParcelable(RECYCLER_STATE)
        }
        // A missing or null saved state, as on the first open or when no layout manager existed,
        // leaves the list at its default position.
        if (listSavedState != null) {
            target.layoutManager?.onRestoreInstanceState(
                listSavedState
            )
        }
    }
}
