/*
 * Renders a single-choice survey question as radio-button rows, optionally with a grade badge
 * beside each option, and keeps the chosen option in a per-question view model. Each getAnswerView
 * overload inflates a row through a private builder. The builder wires colouring listeners,
 * disables input when answers can't be filled, and shows or hides grades according to the flags
 * set in setGrades. The rows go into a CustomRadioGroup from containerView or containerButtonView,
 * whose listener copies each check change into viewModel.answer, clears any error and then calls
 * checkedChangeListener. The view model turns that selection into a UserAnswer with the option's
 * grade as earned points, and checks required questions. setGrades has to run before the rows are
 * built, since the flags are read only at build time.
 */
package com.lorrelix.checklist.ui.survey.viewHolders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.google.android.material.radiobutton.MaterialRadioButton
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.model.SurveyPossibleAnswer
import com.lorrelix.checklist.core.model.SurveyQuestion
import com.lorrelix.checklist.databinding.ItemSurveyQuestionBinding
import com.lorrelix.checklist.net.wrs.net.GlideRequests
import com.lorrelix.checklist.ui.survey.UserAnswer
import com.lorrelix.checklist.util.getDp
import com.lorrelix.checklist.widgets.CustomRadioGroup

/**
 * Holder for single-select questions; checkedChangeListener is called after every check change in
 * an editable radio group, once the view model has been updated.
 */
class SelectViewHolder(
    binding: ItemSurveyQuestionBinding,
    allowFillAnswers: Boolean,
    glide: GlideRequests,
    dateTimeFormat: String,
    imageClickListener: (Int, List<QuestionAttachment>) -> Unit,
    videoClickListener: (QuestionAttachment) -> Unit,
    fileClickListener: (QuestionAttachment) -> Unit,
    audioClickListener: (QuestionAttachment) -> Unit,
    attachmentLongClickListener: (QuestionAttachment) -> Unit,
    private val checkedChangeListener: () -> Unit
) :
    MultiAnswerViewHolder(
        binding,
        allowFillAnswers,
        glide,
        dateTimeFormat,
        imageClickListener,
        videoClickListener,
        fileClickListener,
        audioClickListener,
        attachmentLongClickListener
    ) {
    /**
     * Both flags start false, so grades stay hidden unless setGrades is called; a badge shows only
     * when both are true.
     */
    private var withGrades = false
    private var showGrades = false

    /**
     * Grades show only when both arguments are true. Traced: (true, true) sets both flags true and
     * shows badges; (false, true) forces both false; (true, false) keeps withGrades true but
     * showGrades false; (false, false) leaves both false, so the last three cases all hide badges.
     */
    fun setGrades(databaseValue: Boolean, switchPosition: Boolean) {
        if (databaseValue.not() && switchPosition) {
            withGrades = false
            showGrades = false
        } else {
            withGrades = databaseValue
            showGrades = switchPosition
        }
    }

    /**
     * Builds one row holding two options from surveyPossibleAnswer[0] and [1], so the list needs
     * at least two entries or the index lookup throws. Each option gets a check listener that
     * tints its badge and texts; when answers can't be filled the buttons are disabled and badges
     * stay inactive.
     */
    private fun getRadioButtonWithGradeView(
        index: Int,
        surveyPossibleAnswer : List<SurveyPossibleAnswer>
    ): View {

        val layoutConstrain = LayoutInflater.from(context).inflate(R.layout.item_radiobutton_with_grade_two_answers, null)

        /**Color grade tiles on check each option*/
        layoutConstrain.findViewById<MaterialRadioButton>(R.id.answerSurveyOne).setOnCheckedChangeListener { buttonView, isChecked ->

            if(allowFillAnswers) {
                // The activated background follows the check state; a checked option gets a white
                // label and color_checked grade text, and an unchecked one goes back to the
                // default colours.
                layoutConstrain.findViewById<View>(R.id.grade_one_background).isActivated = isChecked
                if(isChecked){
                    layoutConstrain.findViewById<MaterialRadioButton>(R.id.answerSurveyOne).setTextColor(layoutConstrain.context.resources.getColor(R.color.white))
                    layoutConstrain.findViewById<TextView>(R.id.tv_grade_one).setTextColor(layoutConstrain.context.resources.getColor(R.color.color_checked))
                    layoutConstrain.findViewById<TextView>(R.id.tv_grade_one).setTextColor(layoutConstrain.context.resources.getColor(R.color.color_checked))
                }else{
                    layoutConstrain.findViewById<TextView>(R.id.tv_grade_one).setTextColor(layoutConstrain.context.resources.getColor(R.color.arrow_color))
                    layoutConstrain.findViewById<MaterialRadioButton>(R.id.answerSurveyOne).setTextColor(layoutConstrain.context.resources.getColor(R.color.survey_answer_color))
                }
            }else{
                // When answers can't be filled, any check change keeps the badge inactive and
                // resets the colours, so the badge is never highlighted.
                layoutConstrain.findViewById<View>(R.id.grade_one_background).isActivated = false
                layoutConstrain.findViewById<TextView>(R.id.tv_grade_one).setTextColor(layoutConstrain.context.resources.getColor(R.color.arrow_color))
                layoutConstrain.findViewById<MaterialRadioButton>(R.id.answerSurveyOne).setTextColor(layoutConstrain.context.resources.getColor(R.color.survey_answer_color))
            }
        }
        layoutConstrain.findViewById<MaterialRadioButton>(R.id.answerSurveyTwo).setOnCheckedChangeListener { buttonView, isChecked ->
            if(allowFillAnswers) {
                // Second option mirrors the first, using its own badge, grade text and label.
                layoutConstrain.findViewById<View>(R.id.grade_two_background).isActivated = isChecked
                if (isChecked) {
                    layoutConstrain.findViewById<MaterialRadioButton>(R.id.answerSurveyTwo).setTextColor(layoutConstrain.context.resources.getColor(R.color.white))
                    layoutConstrain.findViewById<TextView>(R.id.tv_grade_two).setTextColor(layoutConstrain.context.resources.getColor(R.color.color_checked))
                    layoutConstrain.findViewById<TextView>(R.id.tv_grade_two).setTextColor(layoutConstrain.context.resources.getColor(R.color.color_checked))
                }else{
                    layoutConstrain.findViewById<MaterialRadioButton>(R.id.answerSurveyTwo).setTextColor(layoutConstrain.context.resources.getColor(R.color.survey_answer_color))
                    layoutConstrain.findViewById<TextView>(R.id.tv_grade_two).setTextColor(layoutConstrain.context.resources.getColor(R.color.arrow_color))
                }
            }else{
                layoutConstrain.findViewById<MaterialRadioButton>(R.id.answerSurveyTwo).setTextColor(layoutConstrain.context.resources.getColor(R.color.survey_answer_color))
                layoutConstrain.findViewById<TextView>(R.id.tv_grade_two).setTextColor(layoutConstrain.context.resources.getColor(R.color.survey_answer_color))
                layoutConstrain.findViewById<View>(R.id.grade_two_background).isActivated = false

            }
        }

        // Runs after the listeners are attached; badges are deactivated up front so a read-only
        // row never starts highlighted.
        if(allowFillAnswers.not()) {
            layoutConstrain.findViewById<View>(R.id.grade_one_background).isActivated = false
            layoutConstrain.findViewById<MaterialRadioButton>(R.id.answerSurveyOne).isEnabled = false

            layoutConstrain.findViewById<View>(R.id.grade_two_background).isActivated = false
            layoutConstrain.findViewById<MaterialRadioButton>(R.id.answerSurveyTwo).isEnabled = false
        }

        // Only the first row gets full-width, wrap-content params with zero margins here.
        if (index == 0) {
            val params =
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
            //margin at top of first answer
            if (index == 0)
                params.setMargins(0, 0, 0, 0)
            layoutConstrain.layoutParams = params
        }

        // Grade text comes from each option's grade; when hidden, both the badge and its text are
        // GONE so they take no space in the row.
        if (withGrades && showGrades) {
            //show a circle with the grade value
            layoutConstrain.findViewById<TextView>(R.id.tv_grade_one).text = surveyPossibleAnswer.get(0).grade.toString()
            // Only the background is made visible; the grade text keeps whatever visibility the
            // layout gives it.
            layoutConstrain.findViewById<View>(R.id.grade_one_background).visibility = View.VISIBLE


            layoutConstrain.findViewById<TextView>(R.id.tv_grade_two).text = surveyPossibleAnswer.get(1).grade.toString()
            layoutConstrain.findViewById<View>(R.id.grade_two_background).visibility = View.VISIBLE

        } else {
            layoutConstrain.findViewById<View>(R.id.grade_one_background).visibility = View.GONE
            layoutConstrain.findViewById<TextView>(R.id.tv_grade_one).visibility = View.GONE

            layoutConstrain.findViewById<View>(R.id.grade_two_background).visibility = View.GONE
            layoutConstrain.findViewById<TextView>(R.id.tv_grade_two).visibility = View.GONE
        }
        return layoutConstrain


    }

    /**
     * Single-option counterpart of the builder above: one rb_single_answer button with one grade
     * badge, wired and hidden by the same rules.
     */
    private fun getRadioButtonWithGradeView(
        index: Int,
        surveyPossibleAnswer: SurveyPossibleAnswer
    ): View {

        val layoutConstrain = LayoutInflater.from(context).inflate(R.layout.item_radiobutton_with_grade, null)
        // The badge is activated and the grade text turns color_checked while checked; read-only
        // rows keep the badge inactive and the grade text arrow_color.
        layoutConstrain.findViewById<RadioButton>(R.id.rb_single_answer).setOnCheckedChangeListener { buttonView, isChecked ->
            if(allowFillAnswers) {
                layoutConstrain.findViewById<View>(R.id.grade_background).isActivated = isChecked
                if(isChecked){
                    layoutConstrain.findViewById<TextView>(R.id.tv_grade).setTextColor(buttonView.context.resources.getColor(R.color.color_checked))
                }else{
                    layoutConstrain.findViewById<TextView>(R.id.tv_grade).setTextColor(buttonView.context.resources.getColor(R.color.arrow_color))
                }
            }else{
                layoutConstrain.findViewById<View>(R.id.grade_background).isActivated = false
                layoutConstrain.findViewById<TextView>(R.id.tv_grade).setTextColor(buttonView.context.resources.getColor(R.color.arrow_color))
            }
        }

        if(allowFillAnswers.not()) {
            layoutConstrain.findViewById<View>(R.id.grade_background).isActivated = false
            layoutConstrain.findViewById<RadioButton>(R.id.rb_single_answer).isEnabled = false
        }


        if (index == 0) {
            val params =
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
            //margin at top of first answer
            if (index == 0)
                params.setMargins(0, 0, 0, 0)
            layoutConstrain.layoutParams = params
        }

        // When grades are hidden, both the badge and its text are GONE; when shown, only the
        // background is made visible.
        if (withGrades && showGrades) {
            //show a circle with the grade value
            layoutConstrain.findViewById<TextView>(R.id.tv_grade).text = surveyPossibleAnswer.grade.toString()
            layoutConstrain.findViewById<View>(R.id.grade_background).visibility = View.VISIBLE
        } else {
            layoutConstrain.findViewById<View>(R.id.grade_background).visibility = View.GONE
            layoutConstrain.findViewById<TextView>(R.id.tv_grade).visibility = View.GONE
        }
        return layoutConstrain
    }

    /**
     * Fills the two-option row. Each button's tag holds its SurveyPossibleAnswer, which the radio
     * group listener reads back into viewModel.answer. A button starts checked when its value
     * equals the saved answer's value.
     */
    override fun getAnswerView(index: Int, surveyPossibleAnswer: List<SurveyPossibleAnswer>): View {

        val newView = getRadioButtonWithGradeView(index, surveyPossibleAnswer)
        // Rows all come from the same layout, so a generated id keeps row ids distinct within the
        // container.
        newView.id = ViewCompat.generateViewId()


        newView.findViewById<TextView>(R.id.tv_grade_one).text = surveyPossibleAnswer.get(0).grade.toString()
        newView.findViewById<TextView>(R.id.tv_grade_two).text = surveyPossibleAnswer.get(1).grade.toString()

        //answer one
        newView.findViewById<MaterialRadioButton>(R.id.answerSurveyOne).tag = surveyPossibleAnswer[0]
        //answer one
        newView.findViewById<MaterialRadioButton>(R.id.answerSurveyOne).text = surveyPossibleAnswer[0].value
        //answer one
        newView.findViewById<MaterialRadioButton>(R.id.answerSurveyOne).isChecked =
            (surveyPossibleAnswer[0].value == viewModel.answer?.value)

        // Setting isChecked above already ran the check listener; this also whitens the saved
        // option's label when answers can't be filled, where the listener had reset it to the
        // default colour.
        if (surveyPossibleAnswer[0].value == viewModel.answer?.value) {
            newView.findViewById<MaterialRadioButton>(R.id.answerSurveyOne).setTextColor(newView.context.resources.getColor(R.color.white))
        }

        //answer two
        newView.findViewById<MaterialRadioButton>(R.id.answerSurveyTwo).tag = surveyPossibleAnswer[1]
        //answer two
        newView.findViewById<MaterialRadioButton>(R.id.answerSurveyTwo).text = surveyPossibleAnswer[1].value
        //answer two
        newView.findViewById<MaterialRadioButton>(R.id.answerSurveyTwo).isChecked =
            ((surveyPossibleAnswer[1].value == viewModel.answer?.value))
        if ( (surveyPossibleAnswer[1].value == viewModel.answer?.value)) {
            newView.findViewById<MaterialRadioButton>(R.id.answerSurveyTwo).setTextColor(newView.context.resources.getColor(R.color.white))
        }

        val params =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

        // Every row after the first gets a top margin of getDp(32); e.g. index 0 sits flush at the
        // top and index 2 sits that far below index 1.
        if (index != 0)
            params.setMargins(0, getDp(32), 0, 0)

        newView.layoutParams = params
        // This applies to the row root; for read-only rows the builder has already disabled the
        // inner buttons.
        newView.isEnabled = allowFillAnswers
        return newView

    }

    /**
     * Fills a single-option row the same way: the tag carries the SurveyPossibleAnswer, and the
     * button starts checked when its value matches the saved answer.
     */
    override fun getAnswerView(index: Int,surveyPossibleAnswer: SurveyPossibleAnswer ): View {
        val newView = getRadioButtonWithGradeView(index, surveyPossibleAnswer)
        newView.id = ViewCompat.generateViewId()


        newView.findViewById<TextView>(R.id.tv_grade).text = surveyPossibleAnswer.grade.toString()

        newView.findViewById<RadioButton>(R.id.rb_single_answer).tag = surveyPossibleAnswer
        newView.findViewById<RadioButton>(R.id.rb_single_answer).text = surveyPossibleAnswer.value
        newView.findViewById<RadioButton>(R.id.rb_single_answer).isChecked = (surveyPossibleAnswer.value == viewModel.answer?.value)

        val params =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

        if (index != 0)
            params.setMargins(0, getDp(32), 0, 0)

        newView.layoutParams = params
        newView.isEnabled = allowFillAnswers
        return newView
    }


    /**
     * Custom option as a plain RadioButton with no grade badge. Its tag is a SurveyPossibleAnswer
     * built from customAnswerValue, which onChange recognises by comparing answerId with
     * customAnswerValue. It starts checked when the view model already holds a custom answer.
     */
    override fun getCustomAnswerView(index: Int): View {
        val view = RadioButton(context)
        val customAnswer = SurveyPossibleAnswer(customAnswerValue, customAnswerValue, -1)
        view.id = ViewCompat.generateViewId()
        view.tag = customAnswer
        view.text = customAnswer.value

        val params =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

        if (index != 0)
            params.setMargins(0, getDp(32), 0, 0)
        view.layoutParams = params
        view.isChecked = viewModel.customAnswer != null
        view.isEnabled = allowFillAnswers
        return view
    }

    /**
     * The cast holds because createViewModel below supplies this class's ViewModel.
     */
    override val viewModel: ViewModel
        get() = super.viewModel as ViewModel

    /**
     * Preselects the possible answer whose value equals the first stored answer's value. With no
     * stored answers, or no match, answer stays null; e.g. stored value "B" among options "A" and
     * "B" selects option B.
     */
    override fun createViewModel(questionId: String, survey: SurveyQuestion.WithAnswers): ViewModel {
        return ViewModel(questionId).apply {
            if (survey.answers.isNotEmpty()) {
                val value = survey.answers[0].value
                this.answer = survey.possibleAnswers.find {
                    it.value == value
                }
            }
        }
    }

    /**
     * Each read builds a new group, so callers must keep the returned instance. The listener is
     * attached only when answers can be filled, so a read-only group never changes the view model.
     */
    override val containerView: ViewGroup get() {
        val container = CustomRadioGroup(context)
        container.id = ViewCompat.generateViewId()
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        container.orientation = LinearLayout.VERTICAL
        params.setMargins(0, 0, 0, 0)
        container.layoutParams = params
        container.setPadding(0, 0, 0, 0)
        container.isEnabled = allowFillAnswers
        //setup the listener
        if (container.isEnabled) {
            container.setCustomCheckedListener(object :
                CustomRadioGroup.CustomRadioGroupCheckedChangeListener {
                override fun onChange(view: View, isChecked: Boolean) {
                    // A tag that isn't a SurveyPossibleAnswer yields null, so answer ends up null
                    // whether the button was checked or not.
                    val tag = (view as RadioButton).tag
                    val selectedAnswer: SurveyPossibleAnswer? = tag as? SurveyPossibleAnswer
                    //remove error label if any
                    if (viewModel.error) {
                        viewModel.error = false
                        handleError(false)
                    }
                    val isCustomAnswer = selectedAnswer?.answerId == customAnswerValue
                    // Runs on every change, checked or unchecked, so the custom-answer input
                    // follows whichever button was reported last.
                    handleCustomAnswer(isCustomAnswer)
                    // answer ends as whatever the last onChange call set, and a custom pick or an
                    // uncheck clears it. The order in which the group reports the newly checked
                    // and the previously checked buttons therefore decides the final value.
                    if (isChecked) {
                        if (isCustomAnswer) {
                            viewModel.answer = null
                        } else {
                            viewModel.answer = selectedAnswer
                        }
                    } else {
                        viewModel.answer = null
                    }

                    // Called last so the outer listener reads the already-updated view model.
                    checkedChangeListener()
                }
            })
        }
        return container
    }

    /**
     * Same group setup and listener as containerView.
     */
    override val containerButtonView: ViewGroup get() {
        val container = CustomRadioGroup(context)
        container.id = ViewCompat.generateViewId()
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        container.orientation = LinearLayout.VERTICAL
        params.setMargins(0, 0, 0, 0)
        container.layoutParams = params
        container.setPadding(0, 0, 0, 0)
        container.isEnabled = allowFillAnswers
        //setup the listener
        if (container.isEnabled) {
            container.setCustomCheckedListener(object :
                CustomRadioGroup.CustomRadioGroupCheckedChangeListener {
                // Must stay in step with containerView's onChange; changing only one makes the two
                // containers save answers differently.
                override fun onChange(view: View, isChecked: Boolean) {
                    val tag = (view as RadioButton).tag
                    val selectedAnswer: SurveyPossibleAnswer? = tag as? SurveyPossibleAnswer
                    //remove error label if any
                    if (viewModel.error) {
                        viewModel.error = false
                        handleError(false)
                    }
                    val isCustomAnswer = selectedAnswer?.answerId == customAnswerValue
                    handleCustomAnswer(isCustomAnswer)
                    if (isChecked) {
                        if (isCustomAnswer) {
                            viewModel.answer = null
                        } else {
                            viewModel.answer = selectedAnswer
                        }
                    } else {
                        viewModel.answer = null
                    }

                    checkedChangeListener()
                }
            })
        }
        return container
    }

    /**
     * Holds the selected option; a null answer means either nothing is selected or the custom
     * option is, with the latter kept in customAnswer.
     */
    class ViewModel(questionId: String) : QuestionViewHolder.ViewModel(questionId) {
        var answer: SurveyPossibleAnswer? = null

        /**
         * answers holds zero or one value, and earnedPoint is the selected option's grade. For
         * example, an option with grade 3 yields earnedPoint 3, while no selection or a custom
         * answer yields 0.
         */
        override fun getUserAnswers(): UserAnswer {
                return UserAnswer(
                    comment = comment,
                    answers = listOfNotNull(answer?.value),
                    customAnswer = customAnswer,
                    earnedPoint = answer?.grade ?: 0
                )
            }

        /**
         * A required question with no option selected passes only if custom answers are enabled
         * and customAnswer is non-empty. E.g. required, no option, custom enabled: customAnswer ""
         * fails, while "other" goes on to the base check. Optional questions and selected options
         * go straight to super.validate.
         */
        override fun validate(withAnswers: SurveyQuestion.WithAnswers): Boolean {
            val question = withAnswers.question
            if (answer == null && question.required) {
                if (enableCustomAnswer) {
                    if (customAnswer.isNullOrEmpty()) {
                        return false
                    }
                } else {
                    return false
                }
            }
            return super.validate(withAnswers)
        }
    }

    companion object {
        private const val TAG = "SelectViewHolder"
    }


}
