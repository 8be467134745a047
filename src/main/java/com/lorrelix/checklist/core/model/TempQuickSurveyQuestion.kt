/*
 * Stores a local working copy of survey questions as Room rows in temp_quick_survey_questions,
 * each tied to a parent TempQuickSurvey row. The nested Mapper builds a row from a
 * QuickSurveyQuestion plus the caller's survey id, so the row is ready to insert and Room assigns
 * its key.
 */
package com.lorrelix.checklist.core.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.lorrelix.checklist.core.net.SurveyQuestionType

/**
 * survey_id must match an existing TempQuickSurvey id, and deleting that survey also deletes its
 * questions through CASCADE.
 */
@Entity(
    tableName = "temp_quick_survey_questions",
    indices = [
        Index("question_id")
    ],
    foreignKeys = [
        ForeignKey(
            entity = TempQuickSurvey::class,
            parentColumns = ["id"],
            childColumns = ["survey_id"],
            onDelete = ForeignKey.CASCADE,
        )
    ]
)
/**
 * id is the local row key that condition rows point to, while questionId keeps the model's String
 * id; the default of 0 lets Room generate the key on insert.
 */
data class TempQuickSurveyQuestion(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    @ColumnInfo(name = "question_id")
    val questionId: String,
    @ColumnInfo(name = "survey_id")
    val surveyId: String,
    val name: String,
    @ColumnInfo(name = "text_hint")
    val textHint: String?,
    val type: SurveyQuestionType,
    @ColumnInfo(name = "min_count_answer")
    val minCountAnswer: Int?,
    @ColumnInfo(name = "max_count_answer")
    val maxCountAnswer: Int?,
    val required: Boolean,
    @ColumnInfo(name = "enable_custom_answer")
    val enableCustomAnswer: Boolean,
    @ColumnInfo(name = "order_num")
    val orderNum: Int,
    @ColumnInfo(name = "custom_answer")
    val customAnswer: String?,
    @ColumnInfo(name = "need_comment")
    val needComment: Boolean,
    @ColumnInfo(name = "comment_required")
    val commentRequired: Boolean,
    val comment: String?,
    @ColumnInfo(name = "schema_id")
    val schemaId: Long?,
    @ColumnInfo(name = "update_at")
    val updateAt: Long?
){
    object Mapper {
        /**
         * updateAt is set to the current clock time at mapping rather than copied from the model,
         * and id stays 0, so inserting the result always adds a new row.
         */
        fun from(model: QuickSurveyQuestion, surveyId: String): TempQuickSurveyQuestion {
            return TempQuickSurveyQuestion(
                questionId = model.id,
                name = model.name,
                surveyId = surveyId,
                textHint = model.textHint,
                type = model.type,
                minCountAnswer = model.minCountAnswer,
                maxCountAnswer = model.maxCountAnswer,
                required = model.required,
                enableCustomAnswer = model.enableCustomAnswer,
                orderNum = model.orderNum,
                needComment = model.needComment,
                commentRequired = model.commentRequired,
                customAnswer = model.customAnswer,
                comment = model.comment,
                updateAt = System.currentTimeMillis(),
                schemaId = model.schemaId
            )
        }
    }
}
