/*
 * Gson-mapped models for a survey API: a survey instance with its questions and answers, the
 * requests for instances, templates and reports, and the template and category records. Field
 * names map to JSON keys unless @SerializedName overrides them, and date fields pick a specific
 * adapter through @JsonAdapter. Template, TemplateGradeCondition and Category implement Parcelable
 * by hand, so each writeToParcel and its Creator must keep the same field order, and Template
 * embeds the TemplateGradeCondition format inside its own. Status and question type arrive as raw
 * strings and become enums through getters that fall back to a default instead of throwing.
 */
package com.lorrelix.checklist.core.net.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.lorrelix.checklist.core.net.SurveyQuestionType
import com.lorrelix.checklist.core.net.serializers.GsonDateAdapter
import com.lorrelix.checklist.core.net.serializers.ISOWithTZDateAdapter
import java.util.Date

/**
 * The JSON key "instance" fills instanceId, and lastModified is parsed with the nested DateAdapter
 * rather than the ISO-with-zone adapter that InstanceRequest uses.
 */
@Keep
data class Survey (
        @SerializedName("instance")
        val instanceId: String,

        val questions: List<QuestionAnswerWrapper>,

        @JsonAdapter(Survey.DateAdapter::class)
        val lastModified: Date
) {

    /**
     * Supplies the pattern, fallback pattern and time zone that the GsonDateAdapter base reads
     * through these overridden getters; it is private, so only the annotations in Survey can name
     * it.
     */
    private class DateAdapter : GsonDateAdapter() {
        /**
         * The pattern has milliseconds but no zone designator, so the zone comes from timeZone
         * instead.
         */
        private val datePattern = "yyyy-MM-dd'T'HH:mm:ss.SSS"
        private val fallbackDatePattern: String? = null
        /**
         * Passed as a zone ID string, not as a TimeZone object.
         */
        private val timeZone = "GMT"

        override fun getDatePattern(): String {
            return datePattern
        }

        override fun getFallbackDatePattern(): String? {
            return fallbackDatePattern
        }

        override fun getTimeZone(): String {
            return timeZone
        }
    }

    /**
     * answers is nullable, so a question can arrive with no AnswerWrapper at all.
     */
    @Keep
    data class QuestionAnswerWrapper (
            val question: Question,
            val answers: AnswerWrapper?
    )

    /**
     * The answers list may contain null entries, and comment and labels may be absent.
     */
    @Keep
    data class AnswerWrapper (
            val instanceId: String,
            val questionId: String,
            val comment: String?,
            val answers: List<String?>,
            val customAnswer: String,
            val fileAnswers: List<UploadedFile> = emptyList(),
            val labels: Map<String, String>?
    ) {
        /**
         * Lets positional callers leave out fileAnswers, which sits before labels and so cannot be
         * skipped by position alone; it passes an empty list in its place.
         */
        constructor(
                instanceId: String,
                questionId: String,
                comment: String?,
                answers: List<String?>,
                customAnswer: String,
                labels: Map<String, String>?)
                : this(instanceId, questionId, comment, answers, customAnswer, emptyList(), labels)
    }

    /**
     * lastModified may be null here, and when present it is written with ISOWithTZDateAdapter
     * rather than Survey.DateAdapter.
     */
    @Keep
    data class InstanceRequest (
            val instanceId: String,
            @JsonAdapter(ISOWithTZDateAdapter::class)
            val lastModified: Date?
    )

    /**
     * Keeps the JSON "status" value as a plain string, so an unknown status does not break
     * parsing; getStatus turns it into an enum.
     */
    @Keep
    data class InstanceWrapper (
            val instanceId: String,
            val answers: List<AnswerWrapper>?,
            @JsonAdapter(Survey.DateAdapter::class)
            val lastModified: Date,
            @SerializedName("status")
            val statusName: String
    ) {
        /**
         * valueOf matches exact, case-sensitive names: "OK" gives OK, while "ok" or any other
         * unknown name throws IllegalArgumentException and gives DELETED. The NullPointerException
         * branch covers a null statusName, which Gson can produce despite the non-null type.
         */
        fun getStatus(): Status {
            return try {
                Status.valueOf(this.statusName)
            } catch (e: IllegalArgumentException) {
                Status.DELETED
            } catch (e: NullPointerException) {
                Status.DELETED
            }
        }

        @Keep
        enum class Status {
            OK,
            DELETED
        }
    }

    /**
     * onlyActive defaults to true, so a request built from a category ID alone asks only for
     * active templates.
     */
    @Keep
    data class TemplateRequest (
            val categoryId: String,
            val onlyActive: Boolean = true
    )

    @Keep
    data class TemplateWithCategory (
            val template: Template,
            val category: Category
    )

    /**
     * The parcel layout is id, type, categoryId, name, deleted, hidden, tenant, withGrades, then
     * flagged showGrades, questionsCount and flagged gradeConditions.
     */
    @Keep
    data class Template (
            val id: String,
            val type: String,
            val categoryId: String,
            val name: String,
            val deleted: Boolean,
            val hidden: Boolean,
            val tenant: String,
            val withGrades: Boolean,
            val showGrades: Boolean?,
            val questionsCount: Int,
            val gradeConditions: List<TemplateGradeCondition>?
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Booleans go out as ints, 1 for true and 0 for false, because Creator reads them back
         * with readInt.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(type)
            dest.writeString(categoryId)
            dest.writeString(name)
            dest.writeInt(if (deleted) 1 else 0)
            dest.writeInt(if (hidden) 1 else 0)
            dest.writeString(tenant)
            dest.writeInt(if (withGrades) 1 else 0)

            // Writes a presence flag before the nullable Boolean: null gives [0], false gives [1,
            // 0] and true gives [1, 1].
            if (showGrades == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (showGrades) 1 else 0)
            }

            dest.writeInt(questionsCount)

            // A null list writes only [0]; an empty list writes [1, 0]; otherwise the flag and
            // size are followed by each condition in TemplateGradeCondition's own layout.
            if (gradeConditions == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)

                dest.writeInt(gradeConditions.size)
                gradeConditions.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }

        /**
         * Reads fields in exactly the order writeToParcel wrote them; any change on one side must
         * be mirrored on the other.
         */
        class Creator : Parcelable.Creator<Template> {
            override fun createFromParcel(source: Parcel): Template {
                val id = source.readString()
                val type = source.readString()
                val categoryId = source.readString()
                val name = source.readString()
                val deleted = source.readInt() != 0
                val hidden = source.readInt() != 0
                val tenant = source.readString()
                val withGrades = source.readInt() != 0
                val showGradesNullable = source.readInt()
                // The boolean value is read only when the presence flag is nonzero, matching the
                // one or two ints that were written.
                val showGrades = if (showGradesNullable == 0) null else source.readInt() != 0
                val questionsCount = source.readInt()
                val gradeConditionsNullable = source.readInt()
                // Reads the size first and presizes the list, then decodes each entry through
                // TemplateGradeCondition.CREATOR.
                val gradeConditions = if (gradeConditionsNullable != 0) {
                    val gradeConditionsSize = source.readInt()
                    val gradeConditionsList = ArrayList<TemplateGradeCondition>(gradeConditionsSize)
                    for (i in 0 until gradeConditionsSize) {
                        gradeConditionsList.add(TemplateGradeCondition.CREATOR.createFromParcel(source))
                    }

                    gradeConditionsList
                } else {
                    null
                }

                // Each `as String` cast throws if the parcel held a null string, so only non-null
                // strings round-trip.
                return Template(
                        id as String,
                        type as String,
                        categoryId as String,
                        name as String,
                        deleted,
                        hidden,
                        tenant as String,
                        withGrades,
                        showGrades,
                        questionsCount,
                        gradeConditions)
            }

            /**
             * Required by Parcelable.Creator to build typed arrays, and it returns them filled
             * with nulls.
             */
            override fun newArray(size: Int): Array<Template?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Template> = Creator()
        }
    }

    /**
     * Because every parameter has a default, Kotlin also generates a no-argument constructor for
     * this class.
     */
    @Suppress("CanBeParameter")
    @Keep
    data class TemplateGradeCondition (
            var conditionNumber: Int = 0,

            var gradeFrom: Int = 0,

            var gradeTo: Int = 0,

            var resultText: String = ""

    ): Parcelable
    {
        override fun describeContents(): Int {
            return 0
        }

        // Four fields in a fixed order, which Template's parcel relies on when it nests these
        // records.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(conditionNumber)
            dest.writeInt(gradeFrom)
            dest.writeInt(gradeTo)
            dest.writeString(resultText)
        }

        class Creator : Parcelable.Creator<TemplateGradeCondition> {
            /**
             * Reads in write order; the cast on resultText throws if the parcel held a null
             * string.
             */
            override fun createFromParcel(source: Parcel): TemplateGradeCondition {
                val conditionNumber = source.readInt()
                val gradeFrom = source.readInt()
                val gradeTo = source.readInt()
                val resultText = source.readString()

                return TemplateGradeCondition(conditionNumber, gradeFrom, gradeTo, resultText as String)
            }

            override fun newArray(size: Int): Array<TemplateGradeCondition?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TemplateGradeCondition> = Creator()
        }
    }

    /**
     * The parcel layout is id, name, tenant, active as 1 or 0, then the templateIds string list.
     */
    @Keep
    data class Category (
            val id: String,
            val name: String,
            val tenant: String,
            val active: Boolean,
            val templateIds: List<String>
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(name)
            dest.writeString(tenant)
            dest.writeInt(if (active) 1 else 0)
            // Written as a string list and read back with createStringArrayList in Creator.
            dest.writeStringList(templateIds)
        }

        class Creator : Parcelable.Creator<Category> {
            override fun createFromParcel(source: Parcel): Category {
                // Kotlin evaluates arguments from left to right, so these reads consume the parcel
                // in the same order writeToParcel used.
                return Category(
                        source.readString() as String,
                        source.readString() as String,
                        source.readString() as String,
                        source.readInt() != 0,
                        source.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<Category?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Category> = Creator()
        }
    }

    @Keep
    data class ReportRequest @JvmOverloads constructor (
            val taskId: Long,
            val makeXls: Boolean = true
    )

    /**
     * wrapper for Question data (API)
     */
    @Keep
    data class Question (
            val id: String,
            val name: String,

            @SerializedName("type")
            val typeInfo: TypeInfo,

            val hint: Hint?,
            val needComment: Boolean,
            val commentRequired: Boolean,
            val enableCustomAnswer: Boolean,
            val conditions: List<Condition>,
            val conditionType: ConditionType?,
            val orderNum: Int,
            val required: Boolean = false,
            val calculated: Boolean,
            val templateId: String
    )

    /**
     * Points at a question by questionId; the hasAnswerValues list may contain null entries.
     */
    @Keep
    data class Condition (
            val hasAnswerValues: List<HasAnswerValue?>,
            val number: Int,
            val questionId: String
    )

    /**
     * Held on Question as a nullable field, and Gson sets it to null when the JSON name matches no
     * constant.
     */
    @Keep
    enum class ConditionType {
        AND,
        OR
    }

    @Keep
    data class HasAnswerValue (
            val id: String,
            val value: String
    )

    /**
     * Pairs an answer value with an integer grade.
     */
    @Keep
    data class PossibleAnswer (
            val id: String,
            val value: String,
            val grade: Int
    )

    /**
     * urlHint holds uploaded-file records rather than plain URL strings.
     */
    @Keep
    data class Hint (
            val textHint: String,
            val urlHint: List<UploadedFile> = emptyList()
    )

    /**
     * typeName keeps the raw type string, and the answer count bounds and schemaId may be absent.
     */
    @Keep
    data class TypeInfo (
            val typeName: String,
            val multiple: Boolean = false,
            val minCountAnswer: Int?,
            val maxCountAnswer: Int?,
            val schemaId: Long?,
            val possibleAnswers: List<PossibleAnswer?>
    ) {
        /**
         * Maps typeName through an exact enum name match and falls back to TEXT when the name is
         * unknown or null, so an unrecognised type string still yields a usable type.
         */
        fun getType(): SurveyQuestionType {
            return try {
                SurveyQuestionType.valueOf(this.typeName)
            } catch (e: IllegalArgumentException) {
                SurveyQuestionType.TEXT
            } catch (e: NullPointerException) {
                SurveyQuestionType.TEXT
            }
        }
    }

    /**
     * size is a Long, so file sizes beyond the Int range still fit.
     */
    @Keep
    data class UploadedFile (
            val name: String,
            val uid: String,
            val url: String,
            val size: Long,
            val contentType: String
    )

}
