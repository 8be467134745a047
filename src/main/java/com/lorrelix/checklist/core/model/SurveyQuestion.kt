/*
 * Models one survey question with its answer limits, comment settings and sync state, plus a
 * bundle of the question with its possible answers, given answers, files, conditions and labels
 * for list display. The state enum carries a converter that stores it by name, and the bundle
 * exposes a DiffUtil callback for list updates.
 */
package com.lorrelix.checklist.core.model

import androidx.recyclerview.widget.DiffUtil
import com.lorrelix.checklist.core.net.SurveyQuestionType
import com.lorrelix.checklist.core.net.model.Survey

data class SurveyQuestion @JvmOverloads constructor(
val questionId: String, val name: String, val textHint: String?, val type: SurveyQuestionType, val minCountAnswer: Int?, val maxCountAnswer: Int?, val required: Boolean, val surveyInstanceId: String, val enableCustomAnswer: Boolean, val customAnswer: String?, val needComment: Boolean, val commentRequired: Boolean, val comment: String?, val urlHint: List<Survey.UploadedFile>?, val orderNum: Int, val schemaId: Long?, val state: State = State.IDLE, val id: Long = 0) {
    enum class State {
        IDLE, NEED_UPDATE, IN_PROGRESS;

        class StateTypeConverter {
            /**
             * Reverses fromType; valueOf throws IllegalArgumentException for any string other than
             * exactly IDLE, NEED_UPDATE or IN_PROGRESS, so renaming a constant breaks values
             * already stored.
             */
            fun toType(data: String): State {
                return State.valueOf(data)
            }

            fun fromType(state: State): String {
                return state.name
            }
        }
    }

    data class WithAnswers(val question: SurveyQuestion, val possibleAnswers: List<SurveyPossibleAnswer>, val answers: List<SurveyAnswer>, val files: List<SurveyFile>, val conditions: List<SurveyCondition>, val conditionType: QuestionConditionType, val labels: List<SurveyLabel>) {
        companion object {
            /**
             * Each read builds a new callback object, since this is a getter rather than a stored
             * field.
             */
            val DIFF_UTIL: DiffUtil.ItemCallback<WithAnswers>
                get() = object :
                DiffUtil.ItemCallback<WithAnswers>() {
                override fun areItemsTheSame(oldItem: WithAnswers, newItem: WithAnswers): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: WithAnswers, newItem: WithAnswers): Boolean {
                    return oldItem.question.id == newItem.question.id && oldItem.question.surveyInstanceId == newItem.question.surveyInstanceId
                }
            }
        }
    }
}
