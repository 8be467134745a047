/*
 * Shows the application entries attached to a checklist answer and sends every user action to the
 * view model as a UserInput value. The ChecklistAppInfo argument is passed to the Koin-built
 * AddApplicationViewModel. While the view is started, the fragment collects two flows from it:
 * events drive navigation and the progress bar, and state redraws the toolbar, list, counters and
 * buttons. Results from screens opened on top arrive through fragment result listeners registered
 * in onCreate and become more inputs. Both toolbar back and system back go through the view model
 * instead of popping the stack directly.
 */
package com.lorrelix.checklist.applications.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrelix.checklist.R
import com.lorrelix.checklist.applications.ui.adapter.ApplicationsAdapter
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.checklist.databinding.FragmentAddApplicationBinding
import com.lorrelix.checklist.ui.quickSurvey.create.CreateQuickSurveyFragment
import com.lorrelix.checklist.ui.quickSurvey.create.model.TemplateTypeParcelable
import com.lorrelix.checklist.ui.quickSurvey.execute.QuickSurveyFragment
import com.lorrelix.checklist.util.replaceFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AddApplicationFragment :
    FragmentWithoutActivityToolbar(R.layout.fragment_add_application) {

    /**
     * Created lazily on first access with initInfo as its parameter, so arguments must already
     * hold INIT_INFO by then; newInstanceForChecklist sets it.
     */
    private val vm by viewModel<AddApplicationViewModel<AddApplicationInfo>> {
        parametersOf(initInfo)
    }

    private val binding by viewBinding(FragmentAddApplicationBinding::bind)

    /**
     * Built when the fragment is constructed, but vm is only reached when a row is clicked. The
     * delete callback sends RemoveApp only after the user confirms in DeleteSurveyDialog, never on
     * the click itself.
     */
    private val applicationAdapter = ApplicationsAdapter(
        { applicationModel ->
            vm.processUserInput(UserInput.AppPressed(applicationModel))
        },
        { applicationModel ->
            DeleteSurveyDialog.newInstance {
                vm.processUserInput(UserInput.RemoveApp(applicationModel))
            }.show(
                parentFragmentManager,
                "deleteAttachmentsDialog"
            )
        }
    )

    /**
     * Re-read from the bundle on every access. Only a ChecklistAppInfo stored under INIT_INFO is
     * accepted; missing arguments throw IllegalStateException.
     */
    private val initInfo: AddApplicationInfo
        get() = arguments?.getParcelable<AddApplicationInfo.ChecklistAppInfo>(INIT_INFO)
            ?: throw IllegalStateException("Use newInstance()")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate rather than onViewCreated, so the listeners stay attached across
        // view recreation. Any APPLICATION_RESULT hides the progress bar, even one that triggers
        // no input.
        setFragmentResultListener("APPLICATION_RESULT") { _, bundle ->
            binding.progressBar.visibility = View.GONE
            // A missing id becomes an empty string below. A missing flag reads as false, so no
            // RecreatePrevious is sent.
            val recreateApplicationId = bundle.getString("APPLICATION_ID_RESULT_CREATE_MORE")
            val fromCheckCreate = bundle.getBoolean("APPLICATION_RESULT_CREATE_MORE")
            if (fromCheckCreate) {
                vm.processUserInput(
                    UserInput.RecreatePrevious(
                        tempQuickSurveyId = recreateApplicationId ?: ""
                    )
                )
            }

        }
        // A result without SELECTED_TEMPLATE_ID is ignored.
        setFragmentResultListener("TEMPLATE_RESULT") { _, bundle ->
            val templateId = bundle.getString("SELECTED_TEMPLATE_ID")
            if (templateId != null) {
                vm.processUserInput(UserInput.TemplateSelected(templateId = templateId))
            }
        }
        // Only a result with GO_BACK_RESULT_CREATE_MORE set to true turns into PopBackStack. A
        // missing or false flag does nothing.
        setFragmentResultListener(GO_BACK_RESULT) { _, bundle ->
            val createMore = bundle.getBoolean(GO_BACK_RESULT_CREATE_MORE)
            if (createMore) {
                vm.processUserInput(UserInput.PopBackStack)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        binding.toolbar.setNavigationOnClickListener {
            vm.processUserInput(UserInput.BackPressed)
        }
        // Item changes do not resize the RecyclerView itself, so layout can skip measuring it on
        // list updates.
        binding.rvApplications.setHasFixedSize(true)
        binding.rvApplications.layoutManager = LinearLayoutManager(requireContext())
        binding.rvApplications.adapter = applicationAdapter

        binding.btnAdd.setOnClickListener {
            vm.processUserInput(UserInput.AddPressed)
        }

        binding.btnSave.setOnClickListener {
            vm.processUserInput(UserInput.SavePressed)
        }

        // Collection suspends while the view is below STARTED and ends when the view is destroyed.
        // An event emitted in the meantime is handled only if the flow still delivers it on
        // resume.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            vm.events.collect { event ->
                when (event) {
                    is AddApplicationScreenEvent.OpenSurveyEvent -> {
                        // Popping first makes the new survey take the place of the current top
                        // entry instead of stacking above it.
                        if (event.isPopBackStack) {
                            parentFragmentManager.popBackStack()
                        }
                        val detailsFragment = QuickSurveyFragment.newInstance(
                            tempQuickSurveyId = event.surveyId,
                            allowFillAnswers = event.allowFillAnswers,
                            isLocal = true,
                            applicationType = event.applicationType,
                            type = event.type,
                            applicationName = event.applicationName,
                            toolbarName = event.buttonName,
                            applicationInstanceId = event.applicationInstanceId,
                            questionAnswerId = event.questionAnswerId,
                            templateId = event.templateId,
                            responseId = event.responseId,
                            isFinishSurvey = event.isFinishSurvey,
                            applicationId = event.applicationId
                        )
                        replaceFragment(
                            fragment = detailsFragment
                        )
                    }
                    is AddApplicationScreenEvent.OpenChooseTemplateEvent -> {
                        // Opens template selection for this application id. The chosen id comes
                        // back through the TEMPLATE_RESULT listener.
                        val detailsFragment = CreateQuickSurveyFragment.newInstance(
                            TemplateTypeParcelable.Application(
                                id = event.appId
                            )
                        )
                        replaceFragment(
                            fragment = detailsFragment
                        )
                    }
                    is AddApplicationScreenEvent.GoBack -> {
                        parentFragmentManager.popBackStack()
                    }
                    is AddApplicationScreenEvent.ProgressBarGone -> {
                        binding.progressBar.visibility = View.GONE
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // A null state is skipped, so the views keep their layout defaults until the view
            // model publishes one.
            vm.state.collect { state ->
                if (state != null) {
                    binding.toolbar.title = state.toolbarTitle
                    applicationAdapter.submitList(state.applications)
                    // Either flag hides the counter block and progress text. Otherwise each value
                    // and its title appear only when that value is non-null: a null
                    // maxInstanceCount hides both maxInstanceCount and maxInstanceCountTitle while
                    // the min pair can still show.
                    if (state.isVisibleMinMax || state.isDtoSurvey) {
                        binding.minMax.isVisible = false
                        binding.progressFillTitle.isVisible = false
                        binding.progressFill.isVisible = false
                        binding.progressBar.visibility = View.GONE
                    } else {
                        binding.progressFill.text = state.progressFill
                        binding.progressFill.isVisible = state.progressFill != null
                        binding.progressBar.visibility = View.GONE
                        binding.progressFillTitle.isVisible = state.progressFill != null

                        binding.minInstanceCount.text = state.minInstanceCount
                        binding.minInstanceCount.isVisible = state.minInstanceCount != null
                        binding.minInstanceCountTitle.isVisible = state.minInstanceCount != null

                        binding.maxInstanceCount.text = state.maxInstanceCount
                        binding.maxInstanceCount.isVisible = state.maxInstanceCount != null
                        binding.maxInstanceCountTitle.isVisible = state.maxInstanceCount != null
                    }
                    // Only the label changes; a click still sends SavePressed.
                    if (state.isApplicationSurvey) {
                        binding.btnSave.text = getString(R.string.back)
                    }

                    // An empty list swaps the RecyclerView for the no-applications placeholder.
                    if (state.applications.isEmpty()) {
                        binding.rvApplications.visibility = View.GONE
                        binding.tvNoApplicationsAvailable.visibility = View.VISIBLE
                    } else {
                        binding.rvApplications.visibility = View.VISIBLE
                        binding.tvNoApplicationsAvailable.visibility = View.GONE
                    }

                    // With editing allowed, Save shows and Add is hidden whenever
                    // isVisibleNewSurvey is true. With editing not allowed, both are hidden.
                    if (state.isEditingAllowed) {
                        binding.btnSave.visibility = View.VISIBLE
                        binding.btnAdd.isVisible = state.isVisibleNewSurvey.not()
                    } else {
                        binding.btnSave.visibility = View.GONE
                        binding.btnAdd.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tied to this fragment's lifecycle, so the callback intercepts system back only while the
        // fragment is at least started, and it is removed when the fragment is destroyed. Being
        // enabled, it replaces the default pop for as long as it is active.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(
            true
        ) {
            override fun handleOnBackPressed() {
                vm.processUserInput(UserInput.BackPressed)
            }
        })
    }

    companion object {
        /**
         * Private bundle key. The GO_BACK constants are public so other screens can post a
         * matching result.
         */
        private const val INIT_INFO = "INIT_INFO"
        const val GO_BACK_RESULT = "GO_BACK_RESULT"
        const val GO_BACK_RESULT_CREATE_MORE = "GO_BACK_RESULT_CREATE_MORE"

        /**
         * Packs every parameter into a ChecklistAppInfo stored under INIT_INFO, which is the only
         * argument shape initInfo accepts.
         */
        @JvmStatic
        fun newInstanceForChecklist(
            questionId: Long,
            questionAnswerId: Long,
            applicationId: Long,
            isLocal: Boolean,
            templateId: String,
            applicationInstanceId: String,
            parentTaskId: Long,
            childTaskResponseId: Long,
            buttonName: String,
            isExecutor: Boolean,
            isOpenTaskOrChecklist: Boolean,
            type: String
        ): AddApplicationFragment {
            return AddApplicationFragment().apply {
                arguments = bundleOf(
                    INIT_INFO to AddApplicationInfo.ChecklistAppInfo(
                        questionId = questionId,
                        questionAnswerId = questionAnswerId,
                        templateId = templateId,
                        applicationId = applicationId,
                        isLocal = isLocal,
                        applicationInstanceId = applicationInstanceId,
                        parentTaskId = parentTaskId,
                        childTaskResponseId = childTaskResponseId,
                        buttonName = buttonName,
                        isExecutor = isExecutor,
                        isOpenTaskOrChecklist = isOpenTaskOrChecklist,
                        type = type
                    )
                )
            }
        }
    }
}
