/*
 * Shows the score screen after a survey is finished. getInstance packs the survey type, points and
 * ids into the argument bundle, and the Koin view model is built from four of those values. The
 * fragment then renders the points, result text and background image that the view model
 * publishes. For quick surveys, a button asks the view model to create another survey; when that
 * navigation event arrives, the fragment pops the back stack and places a QuickSurveyFragment in
 * container nest. Destroying the view enqueues a quick-survey sync and posts
 * BackToTaskFragmentEvent.
 */
package com.lorrelix.checklist.ui.survey

import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.View

import androidx.fragment.app.Fragment

import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.requireSupportActionBar
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.databinding.FragmentSurveyResultBinding
import com.lorrelix.checklist.event.BackToTaskFragmentEvent
import com.lorrelix.checklist.sync.BaseSyncManager
import com.lorrelix.checklist.sync.SyncManager
import com.lorrelix.checklist.ui.quickSurvey.execute.ApplicationTypeParcelable
import com.lorrelix.checklist.ui.quickSurvey.execute.QuickSurveyFragment
import com.lorrelix.checklist.util.replaceFragment

import de.greenrobot.event.EventBus

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SurveyResultFragment : Fragment(R.layout.fragment_survey_result) {

    /**
     * The view model receives these four values in this order. requireArguments throws if the
     * fragment was created without a bundle, and TEMP_QUICK_SURVEY_ID is left out here because it
     * is read only when the button is clicked.
     */
    private val viewModel: SurveyResultViewModel by viewModel {
        parametersOf(
            requireArguments().getSerializable(SURVEY_TYPE) as SurveyType,
            requireArguments().getInt(EARNED_POINTS),
            requireArguments().getInt(MAX_POINTS),
            requireArguments().getString(FORM_INSTANCE_ID),
        )
    }
    private val binding by viewBinding(FragmentSurveyResultBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onOptionsItemSelected would not receive the toolbar up-arrow press.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow set in onActivityCreated reports android.R.id.home and is treated exactly
        // like the system back button.
        if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observers are attached here with viewLifecycleOwner, which already exists because
        // onViewCreated has run.
        val actionBar = requireActivity().requireSupportActionBar()
        actionBar.apply {
            setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp)
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setTitle(getString(R.string.result_of_survey))
        }

        // The event content is the temporary quick survey id. goBack pops the top back stack entry
        // before the new quick survey fragment replaces the contents of nest.
        viewModel.navigateToCreateQuickSurvey.observe(viewLifecycleOwner) { event ->
            goBack()
            replaceFragment(
                fragment = QuickSurveyFragment.newInstance(
                    tempQuickSurveyId = event.peekContent(),
                    allowFillAnswers = true,
                    isLocal = true,
                    applicationType = ApplicationTypeParcelable.QUICK_SURVEY
                ),
                fragmentId = R.id.nest,
                tag = QuickSurveyFragment.TAG_FRAGMENT
            )
        }
        viewModel.pointsLiveData.observe(viewLifecycleOwner) { points ->
            // The longer the number, the smaller the font
            val earnedFontSize = when (points.earnedPoints.length) {
                1 -> EARNED_ONE_SYMBOL_TEXT_SIZE
                2 -> TWO_SYMBOL_TEXT_SIZE
                3 -> THREE_SYMBOL_TEXT_SIZE
                4 -> FOUR_SYMBOL_TEXT_SIZE
                5 -> FIVE_SYMBOL_TEXT_SIZE
                else -> MANY_SYMBOL_TEXT_SIZE
            }
            binding.vProgress.surveyEarnedPoints.setTextSize(TypedValue.COMPLEX_UNIT_SP, earnedFontSize)
            binding.vProgress.surveyEarnedPoints.text = points.earnedPoints

            // The ladder matches the earned one except that a single character gets 45sp instead
            // of 56sp.
            val maxFontSize = when (points.maxPoints.length) {
                1 -> MAX_ONE_SYMBOL_TEXT_SIZE
                2 -> TWO_SYMBOL_TEXT_SIZE
                3 -> THREE_SYMBOL_TEXT_SIZE
                4 -> FOUR_SYMBOL_TEXT_SIZE
                5 -> FIVE_SYMBOL_TEXT_SIZE
                else -> MANY_SYMBOL_TEXT_SIZE
            }
            binding.vProgress.surveyMaxPoints.setTextSize(TypedValue.COMPLEX_UNIT_SP, maxFontSize)
            binding.vProgress.surveyMaxPoints.text = points.maxPoints
            binding.vProgress.surveyProgressBar.progress = points.progressPercent.toFloat()
        }
        viewModel.resultText.observe(viewLifecycleOwner) {
            binding.surveyResultText.text = it
        }
        viewModel.backgroundImage.observe(viewLifecycleOwner) {
            binding.backgroundImage.setImageResource(it.image)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.createAnotherOneBtn.apply {
            // The serialized enum is compared by equality. A missing bundle gives null, so the
            // button stays hidden.
            if (arguments?.get(SURVEY_TYPE) == SurveyType.QUICK_SURVEY) {
                visibility = View.VISIBLE
                setOnClickListener {
                    // The id is read at click time and may be null if getInstance was given null.
                    viewModel.createAnotherOne(requireArguments().getString(TEMP_QUICK_SURVEY_ID))
                }
            } else {
                visibility = View.GONE
            }
        }
        binding.surveyResultCloseBtn.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * This runs on every view teardown, including replacement, popping and configuration changes
     * that rebuild the view. The sync request and event are therefore sent each time.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        SyncManager.enqueue(BaseSyncManager.SyncRequest.QuickSurveys)
        EventBus.getDefault().post(BackToTaskFragmentEvent())
    }

    private fun goBack() {
        requireActivity().supportFragmentManager.popBackStack()
    }

    companion object {
        private const val MAX_POINTS = "MAX_POINTS"
        private const val EARNED_POINTS = "EARNED_POINTS"
        private const val SURVEY_TYPE = "SURVEY_TYPE"
        private const val FORM_INSTANCE_ID = "FORM_INSTANCE_ID"
        private const val TEMP_QUICK_SURVEY_ID = "TEMP_QUICK_SURVEY_ID"

        private const val EARNED_ONE_SYMBOL_TEXT_SIZE = 56f
        private const val MAX_ONE_SYMBOL_TEXT_SIZE = 45f
        private const val TWO_SYMBOL_TEXT_SIZE = 43f
        private const val THREE_SYMBOL_TEXT_SIZE = 35f
        private const val FOUR_SYMBOL_TEXT_SIZE = 33f
        private const val FIVE_SYMBOL_TEXT_SIZE = 25f
        private const val MANY_SYMBOL_TEXT_SIZE = 20f

        /**
         * Only this factory writes the bundle keys, so it is the intended way to create the
         * fragment. Null ids are stored as null strings.
         */
        fun getInstance(
            surveyType: SurveyType,
            earnedPoints: Int,
            maxPoints: Int,
            formInstanceId: String?,
            tempQuickSurveyId: String?,
        ): SurveyResultFragment {
            val fragment = SurveyResultFragment()
            val bundle = Bundle()
            bundle.putSerializable(SURVEY_TYPE, surveyType)
            bundle.putInt(MAX_POINTS, maxPoints)
            bundle.putInt(EARNED_POINTS, earnedPoints)
            bundle.putString(FORM_INSTANCE_ID, formInstanceId)
            bundle.putString(TEMP_QUICK_SURVEY_ID, tempQuickSurveyId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
