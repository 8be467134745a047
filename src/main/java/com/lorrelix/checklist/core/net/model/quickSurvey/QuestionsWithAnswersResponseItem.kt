/*
 * Data classes hold one survey question together with its saved answer, as read from a network
 * response. The question carries its answer type, an optional hint and a list of conditions that
 * point at other questions, and the answer carries the chosen values, free text and attached
 * files.
 */
package com.lorrelix.checklist.core.net.model.quickSurvey

import com.lorrelix.checklist.core.net.SurveyQuestionType

/**
 * answers is nullable, so an item can arrive with no saved answer; lastModified stays an unparsed
 * string.
 */
data class QuestionsWithAnswersResponseItem(
    val question: Question,
    val answers: Answers?,
    val lastModified: String
){
    data class Question(
        val commentRequired: Boolean,
        val enableCustomAnswer: Boolean,
        val hint: Hint?,
        val id: String,
        val name: String,
        val needComment: Boolean,
        val orderNum: Int,
        val required: Boolean,
        val templateId: String,
        val type: Type,
        val conditionType: ConditionType?,
        val conditions: List<Condition>,
        val updateAt: String
    ) {
        enum class ConditionType {
            AND,
            OR
        }

        data class Hint(
            val textHint: String?,
            val urlHint: List<UrlHint>?
        ) {
            data class UrlHint(
                val contentType: String,
                val name: String,
                val size: Int,
                val uid: String,
                val url: String
            )
        }

        /**
         * The count bounds, schemaId and possibleAnswers may each be null, while multiple and
         * typeName are always present.
         */
        data class Type(
            val maxCountAnswer: Int?,
            val minCountAnswer: Int?,
            val multiple: Boolean,
            val schemaId: Long?,
            val possibleAnswers: List<PossibleAnswer>?,
            val typeName: SurveyQuestionType
        ) {
            /**
             * Each option pairs an id with its value and an integer grade.
             */
            data class PossibleAnswer(
                val id: String,
                val value: String,
                val grade: Int
            )
        }
        /**
         * Refers to another question by questionId and lists id and value pairs for that
         * question's answers.
         */
        data class Condition(
            val hasAnswerValues: List<HasAnswerValue>,
            val number: Int,
            val questionId: String
        ) {
            data class HasAnswerValue(
                val id: String,
                val value: String
            )
        }
    }

    /**
     * answers, comment, customAnswer, fileAnswers and instanceId are nullable, so a saved answer
     * may hold any mix of them.
     */
    data class Answers(
        val answers: List<String>?,
        val comment: String?,
        val customAnswer: String?,
        val fileAnswers: List<FileAnswer>?,
        val id: String,
        val instanceId: String?,
        val questionId: String,
        val updateAt: String,
        val labels: Map<String, String>
    ) {
        data class FileAnswer(
            val contentType: String,
            val name: String,
            val size: Int,
            val uid: String,
            val url: String
        )
    }
}
