/*
 * Shows survey questions in a RecyclerView, hides or reveals conditional questions based on the
 * answers given, and collects, validates and grades those answers. submit keeps every question,
 * sorted by orderNum, in originalList and submits only those whose conditions hold; later answers
 * from select questions recompute that visible subset through invalidateQuestionsWithConditions.
 * Each holder's view model is stored in viewModels by questionId and outlives recycled holders, so
 * validation, answer collection and the condition checks all read from it. isChecked, reported to
 * holders through the bind callback, becomes true on the first validate call and stays true.
 */
package com.lorrelix.checklist.ui.survey

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.model.QuestionConditionType
import com.lorrelix.checklist.core.model.QuestionsWithGrades
import com.lorrelix.checklist.core.model.SurveyPossibleAnswer
import com.lorrelix.checklist.core.model.SurveyQuestion
import com.lorrelix.checklist.core.model.SurveyResultInfo
import com.lorrelix.checklist.core.net.SurveyQuestionType
import com.lorrelix.checklist.databinding.ItemSurveyQuestionBinding
import com.lorrelix.checklist.net.wrs.net.GlideRequests
import com.lorrelix.checklist.ui.survey.viewHolders.DateTimeViewHolder
import com.lorrelix.checklist.ui.survey.viewHolders.DateViewHolder
import com.lorrelix.checklist.ui.survey.viewHolders.FileViewHolder
import com.lorrelix.checklist.ui.survey.viewHolders.MultiSelectViewHolder
import com.lorrelix.checklist.ui.survey.viewHolders.NumberViewHolder
import com.lorrelix.checklist.ui.survey.viewHolders.QuestionViewHolder
import com.lorrelix.checklist.ui.survey.viewHolders.ReferenceViewHolder
import com.lorrelix.checklist.ui.survey.viewHolders.SelectViewHolder
import com.lorrelix.checklist.ui.survey.viewHolders.TextViewHolder
import java.io.File

/**
 * The click and attachment listeners are passed unchanged to every holder, while
 * attachmentListener reaches only file holders and referenceItemListener and isQuickSurvey reach
 * only reference holders.
 */
class SurveyAdapter(
    private val glide: GlideRequests,
    private val imageClickListener: (Int, List<QuestionViewHolder.QuestionAttachment>) -> Unit,
    private val videoClickListener: (QuestionViewHolder.QuestionAttachment) -> Unit,
    private val fileClickListener: (QuestionViewHolder.QuestionAttachment) -> Unit,
    private val audioClickListener: (QuestionViewHolder.QuestionAttachment) -> Unit,
    private val attachmentLongClickListener: (QuestionViewHolder.QuestionAttachment) -> Unit,
    private val attachmentListener: FileViewHolder.OnStyledChooseFileDialogListener,
    private val referenceItemListener: ReferenceViewHolder.ReferenceItemListener,
    private val isQuickSurvey: Boolean
) : ListAdapter<SurveyQuestion.WithAnswers, QuestionViewHolder>(SurveyQuestion.WithAnswers.DIFF_UTIL) {
    /**
     * Every question from the last submit, including hidden ones, sorted by orderNum; currentList
     * holds only the visible subset.
     */
    private val originalList = mutableListOf<SurveyQuestion.WithAnswers>()
    /**
     * Keyed by questionId and filled from the bind callback, so answers survive view recycling;
     * the linked map keeps first-bind order, which becomes the order of the maps built from it.
     */
    internal val viewModels = linkedMapOf<String, QuestionViewHolder.ViewModel>()

    var allowFillAnswers: Boolean = false
        set(value) {
            // Every row is rebound with a new view type, so new holders pick up the new value.
            field = value
            notifyDataSetChanged()
        }

    /**
     * Read only when a holder is created, so a change affects new holders only.
     */
    var dateTimeFormat: String = "dd.MM.yyyy"
    private var isChecked: Boolean = false
    private var formInstanceId: String? = null
    private var recyclerView: RecyclerView? = null

    //Grades
    private var withGrades: Boolean = false
    /**
     * Both flags come from submit; they are handed to select holders on bind and used for the
     * result info in getAnswers.
     */
    private var showGrades: Boolean = false

    /**
     * All holders share one inflated layout binding; the view type alone decides which subclass
     * fills it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        val binding =
            ItemSurveyQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // viewType is twice the ordinal of SurveyQuestionType plus allowFillAnswers (see
        // getItemViewType), so reordering that enum changes which holder each stored type maps to.
        return when (SurveyQuestionType.values()[viewType / 2]) {
            SurveyQuestionType.SELECT -> SelectViewHolder(
                binding,
                allowFillAnswers,
                glide,
                dateTimeFormat,
                imageClickListener,
                videoClickListener,
                fileClickListener,
                audioClickListener,
                attachmentLongClickListener,
            ) {
                // Among the holders built here, only the select holder gets this callback, so only
                // select answers recompute which conditional questions are visible.
                invalidateQuestionsWithConditions()
            }
            SurveyQuestionType.MULTI_SELECT -> MultiSelectViewHolder(
                binding,
                allowFillAnswers,
                glide,
                dateTimeFormat,
                imageClickListener,
                videoClickListener,
                fileClickListener,
                audioClickListener,
                attachmentLongClickListener
            )
            SurveyQuestionType.NUMBER -> NumberViewHolder(
                binding,
                allowFillAnswers,
                glide,
                dateTimeFormat,
                imageClickListener,
                videoClickListener,
                fileClickListener,
                audioClickListener,
                attachmentLongClickListener
            )
            SurveyQuestionType.TEXT -> TextViewHolder(
                binding,
                allowFillAnswers,
                glide,
                dateTimeFormat,
                imageClickListener,
                videoClickListener,
                fileClickListener,
                audioClickListener,
                attachmentLongClickListener
            )
            SurveyQuestionType.DATE -> DateViewHolder(
                binding,
                allowFillAnswers,
                glide,
                dateTimeFormat,
                imageClickListener,
                videoClickListener,
                fileClickListener,
                audioClickListener,
                attachmentLongClickListener
            )
            SurveyQuestionType.DATE_TIME -> DateTimeViewHolder(
                binding,
                allowFillAnswers,
                glide,
                dateTimeFormat,
                imageClickListener,
                videoClickListener,
                fileClickListener,
                audioClickListener,
                attachmentLongClickListener
            )
            SurveyQuestionType.FILE -> FileViewHolder(
                binding,
                allowFillAnswers,
                glide,
                dateTimeFormat,
                imageClickListener,
                videoClickListener,
                fileClickListener,
                audioClickListener,
                attachmentLongClickListener,
                attachmentListener
            )
            SurveyQuestionType.REF -> ReferenceViewHolder(
                binding,
                allowFillAnswers,
                glide,
                dateTimeFormat,
                imageClickListener,
                videoClickListener,
                fileClickListener,
                audioClickListener,
                attachmentLongClickListener,
                referenceItemListener,
                isQuickSurvey
            )
            else -> object : QuestionViewHolder(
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
                // Fallback for types without a dedicated holder: its view model carries an empty
                // UserAnswer and its body is a text naming the unsupported type.
                override fun createViewModel(
                    questionId: String,
                    survey: SurveyQuestion.WithAnswers
                ): ViewModel =
                    object : ViewModel(questionId) {
                        override fun getUserAnswers(): UserAnswer = UserAnswer()
                    }


                override fun bindAnswers(
                    type: SurveyQuestionType,
                    possibleAnswer: List<SurveyPossibleAnswer>
                ): TextView =
                    TextView(context).apply {
                        text = context.getString(
                            R.string.survey_format_type_not_supported,
                            type.name
                        )
                    }
            }
        }
    }

    /**
     * Grades are set on select holders before binding so the bind can use them.
     */
    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        if(holder is SelectViewHolder)
            holder.setGrades(withGrades, showGrades)
        with(getItem(position)) {
            // The holder receives its stored view model, or null on first bind, and reports the
            // one it uses through the callback, which stores it and answers whether validation has
            // run.
            holder.onBindViewHolder(this, viewModels[this.question.questionId]) { newViewModel ->
                viewModels[this.question.questionId] = newViewModel
                isChecked
            }
        }
    }

    override fun onViewRecycled(holder: QuestionViewHolder) {
        holder.onViewRecycled()
    }

    /**
     * Encodes the question type and the fill flag in one int: for a type with ordinal 3, the
     * result is 6 when filling is off and 7 when it is on, and 7 / 2 gives ordinal 3 back in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        getItem(position).question.type.ordinal * 2 + if (allowFillAnswers) 1 else 0

    override fun getItemCount(): Int = currentList.size

    /**
     * Replaces the question set; for an empty result, items must contain all questions that
     * conditions refer to, since references are looked up in it.
     */
    fun submit(items: QuestionsWithGrades) {
        originalList.clear()
        formInstanceId = items.formInstanceId
        originalList.addAll(items.questions.sortedBy { it.question.orderNum })
        withGrades = items.withGrades
        showGrades = items.showGrades
        // Once holders have reported view models, visibility follows the live answers instead of
        // the answers stored in items.
        if (viewModels.isNotEmpty()) {
            invalidateQuestionsWithConditions()
        } else
            submitList(mutableListOf<SurveyQuestion.WithAnswers>().also { tmp ->
                originalList.forEach {
                    // On first load, conditions are checked against the answers stored in items,
                    // matching a condition's value to an answer's value.
                    if (it.conditions.isEmpty())
                        tmp.add(it)
                    else
                        when (it.conditionType.type) {
                            QuestionConditionType.Type.AND -> {
                                // A question with an AND condition appears only if every
                                // referenced question has a matching answer; return@forEach skips
                                // the question entirely when a referenced question is missing from
                                // originalList.
                                if (it.conditions.all {
                                        (originalList.firstOrNull { s -> s.question.questionId == it.toQuestionId }
                                            ?: return@forEach).answers.firstOrNull { s -> s.value == it.value } != null
                                    })
                                    tmp.add(it)
                            }
                            // For OR, a condition pointing at a missing question is skipped and
                            // the first condition with a matching answer adds the question; other
                            // condition types are never shown on first load.
                            QuestionConditionType.Type.OR -> {
                                for (current in it.conditions)
                                    if ((originalList.firstOrNull { it.question.questionId == current.toQuestionId }
                                            ?: continue).answers.firstOrNull { it.value == current.value } != null
                                    ) {
                                        tmp.add(it)
                                        break
                                    }
                            }
                            else -> {}
                        }
                }
            })
    }

    /**
     * Smooth-scrolls so the last row lines up with the bottom edge, then validates 500 ms later.
     * Without an attached RecyclerView, nothing scrolls or validates.
     */
    fun scrollToEnd() {
        class CenterSnapScroller(context: Context?) : LinearSmoothScroller(context) {
            override fun getHorizontalSnapPreference(): Int = SNAP_TO_START

            override fun getVerticalSnapPreference(): Int = SNAP_TO_END
        }
        CenterSnapScroller(recyclerView?.context).apply { targetPosition = itemCount - 1 }
            .let { recyclerView?.layoutManager?.startSmoothScroll(it) }
        recyclerView?.postDelayed({ validate() }, 500)
    }

    /**
     * Recomputes visible questions from the answers in viewModels.
     */
    private fun invalidateQuestionsWithConditions() {
        // Starts from unconditional questions plus those already shown, matched by question.id, in
        // originalList order; changed is true when that already differs from currentList.
        val tmp = originalList.filter {
            it.conditions.isEmpty() || currentList.any { s -> s.question.id == it.question.id }
        }.toMutableList()
        var changed = tmp != currentList
        originalList.forEach {
            // Adds the question when its conditions hold and it is absent, or removes it when they
            // fail and also drops its view model. Questions are processed in orderNum order, so a
            // dropped view model leaves any later condition in the same pass that points at it
            // without an answer.
            val tmpChanged: (Boolean) -> Unit = { add ->
                if (add) {
                    if (tmp.firstOrNull { s -> s.question.id == it.question.id } == null) {
                        tmp.add(it)
                        changed = true
                    }
                } else {
                    if (tmp.indexOfFirst { s -> s.question.id == it.question.id }.let { if (it != -  1) { tmp.removeAt(it); true } else false })
                        changed = true
                    viewModels.remove(it.question.questionId)
                }
            }
            if (it.conditions.isNotEmpty())
                when (it.conditionType.type) {
                    QuestionConditionType.Type.AND -> {
                        // A condition referencing a question with no view model counts as unmet,
                        // so a question with an AND condition stays hidden until every referenced
                        // question has been bound and answered.
                        tmpChanged(it.conditions.all { viewModels[it.toQuestionId]?.getUserAnswers()?.answers?.contains(it.value) == true })
                    }
                    QuestionConditionType.Type.OR -> {
                        tmpChanged(it.conditions.any { viewModels[it.toQuestionId]?.getUserAnswers()?.answers?.contains(it.value) == true })
                    }
                    else -> {}
                }
        }
        if (changed) {
            if(tmp.size > 1)
                // Added questions are appended at the end, so sorting restores orderNum order.
                tmp.sortBy { it.question.orderNum }
            // The list is resubmitted only when a row was added, removed or refreshed.
            submitList(tmp)
        }
    }

    /**
     * The rebind runs first, then the listener is called only if validate passes; answers come
     * from every stored view model, visible on screen or not.
     */
    fun getAnswers(listener: (Map<String, UserAnswer>, SurveyResultInfo?) -> Unit) {
        notifyDataSetChanged()
        if (validate()) {
            val result = mutableMapOf<String, UserAnswer>().apply {
                viewModels.forEach { entry -> put(entry.key, entry.value.getUserAnswers()) }
            }
            // The triple is read in the order GradesInfo is built: the withGrades flag, the
            // showGrades flag and the summed maximum points.
            val (gradesEnabled, gradesShown, maxPoints) = result.getGradesInfo()
            listener.invoke(result,
                if (gradesEnabled) SurveyResultInfo(gradesShown, result.map { it.value }
                    .sumOf { it.earnedPoint }, maxPoints, formInstanceId) else null)
        }
    }

    /**
     * Same collection as getAnswers but with no validation, rebind or grades, so incomplete
     * answers are returned too.
     */
    fun getNotValidatedAnswers(): Map<String, UserAnswer> =
        mutableMapOf<String, UserAnswer>().apply {
            viewModels.forEach { entry -> put(entry.key, entry.value.getUserAnswers()) }
        }

    /**
     * Only visible questions with a stored view model are checked, so a visible question that has
     * never been bound passes. Rows are refreshed only when their error state changes, and the
     * list scrolls to the first failing row.
     */
    private fun validate(): Boolean {
        isChecked = true
        var firstWrongPosition: Int? = null
        currentList.forEachIndexed { idx, survey ->
            val questionId = survey.question.questionId

            if (viewModels.containsKey(questionId)) {
                viewModels[questionId]?.let { viewModel ->
                    if (!viewModel.validate(survey)) {
                        //  Validation failed
                        viewModel.error = true
                        notifyItemChanged(idx)

                        if (firstWrongPosition == null)
                            firstWrongPosition = idx
                    } else if (viewModel.error) {
                        viewModel.error = false
                        notifyItemChanged(idx)
                    }
                }
            }
        }
        firstWrongPosition?.let {
            recyclerView?.scrollToPosition(it)
        }
        return firstWrongPosition == null
    }

    /**
     * Same as validate, so a call also sets error flags, refreshes rows and may scroll.
     */
    fun areAnswersValid(): Boolean = validate()

    /**
     * The RecyclerView reference is kept only for scrolling and delayed validation, and is cleared
     * on detach so those calls then do nothing.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    fun addFiles(files: List<File>, photoFileQuestionId: String) {
        files.forEach { addFile(it, photoFileQuestionId) }
    }

    /**
     * Does nothing unless the stored view model for that question belongs to a file holder; the
     * file is appended as a photo item and the old error is cleared.
     */
    fun addFile(photoFile: File, photoFileQuestionId: String) {
        val viewModel = viewModels[photoFileQuestionId]
        if (viewModel is FileViewHolder.ViewModel) {
            viewModel.error = false
            val item = FileViewHolder.PhotoItem(photoFile.path, null, photoFile)
            viewModel.answers.add(item)

            val index =
                currentList.indexOfFirst { it.question.questionId == photoFileQuestionId }
            notifyItemChanged(index)
        }
    }

    /**
     * The reference view model is found by localQuestionId rather than by map key. A null id
     * clears the answer, and a missing text becomes empty: id 42 with no text gives the pair "42"
     * and "".
     */
    fun setReferenceItem(localQuestionId: Long, id: Long?, text: String?) {
        (viewModels.values.firstOrNull { it is ReferenceViewHolder.ViewModel && it.localQuestionId == localQuestionId })?.let { viewModel ->
            if (viewModel is ReferenceViewHolder.ViewModel) {
                viewModel.error = false
                viewModel.customAnswer = null
                viewModel.answer = id?.let { Pair(it.toString(), text ?: "") }

                val index =
                    currentList.indexOfFirst { it.question.questionId == viewModel.questionId }
                notifyItemChanged(index)
            }
        }
    }

    //Grades***************************************************************************************

    private fun Map<String, UserAnswer>.getGradesInfo(): GradesInfo {
        // Only questions with at least one answer count toward the maximum points.
        val answeredQuestions = filter {
            it.value.answers.isNotEmpty()
        }
        return GradesInfo(
            withGrades, showGrades, answeredQuestions.keys.toList().map {
                // Each answered question adds the highest grade among its possible answers, with a
                // missing grade counted as 0: grades 1, none and 3 add 3, and a key not found in
                // originalList adds 0.
                originalList.firstOrNull { s -> s.question.questionId == it }?.possibleAnswers
            }.sumOf {
                it?.maxByOrNull { it.grade ?: 0 }?.grade ?: 0
            }
        )
    }
}
