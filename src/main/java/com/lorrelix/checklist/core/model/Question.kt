/*
 * Mutable model of one checklist question, holding its rules for answers, photos, comments and
 * deadlines plus its current answer state. Several nullable fields have getters that turn a stored
 * null into a default, so reads never return null even though null can be assigned. The stored
 * value itself stays null. The Jackson annotations pin the JSON names of a few fields.
 */
package com.lorrelix.checklist.core.model

import com.fasterxml.jackson.annotation.JsonProperty

class Question {
    var id: Long = 0

    /** к какому чек-листу относится */
    var checklistId: Long = 0

    var categoryId: Long = 0

    var name: String? = null

    var controlType: String? = null

    /** обязательность ответа */
    var required: Boolean? = null

    var blockChecklist: Boolean? = false

    var blockCategory: Boolean? = false

    /** указывать ли/редактировать ли дату устранения */
    @JsonProperty
    var daysForActionEditable: Boolean? = true

    /** комментарий супервайзера */
    var commentsSupervisor: String? = null

    /** правая комментарий (от директора) */
    var commentsDirector: String? = null

    var hint: String? = null

    var weight: Float? = null

    /** требуется ли прикрепить фото */
    var attachmentRequired: Boolean? = null

    /** фото нужно для подтверждения ответа "нет" */
    var needPhotoIfAnswerNo: Boolean = false

    /** задача не будет создана при ответе "нет". */
    var noCreateTask: Boolean = false

    /**
     * An unset order reads as 0.
     */
    var orderInCategory: Int? = null
        get() = field ?: 0

    var orderInZone: Int? = null

    /**
     * A missing count reads as 0, not null.
     */
    var acceptedByDirector: Int? = null
        get() = field ?: 0

    var numberOfIncidents: Int? = null
        get() = field ?: 0

    /**
     * The getter also covers an explicit null assignment, which still reads as false.
     */
    var hasPhotos: Boolean? = false
        get() = field ?: false

    var change: Boolean? = null
        get() = field ?: false

    /**
     * The JSON key is fixed to the property name. A missing list stays empty rather than null.
     */
    @JsonProperty("photoHint")
    var photoHint: List<PhotoHint> = emptyList()

    /**
     * A question that never sets this value gets REQUIRED.
     */
    var supervisorCommentNecessityExtended: SupervisorCommentNecessity = SupervisorCommentNecessity.REQUIRED

    @JsonProperty("netiCategoryId")
    var netiCategoryId: String? = null

    @JsonProperty("netiQtyToCheck")
    var netiQtyToCheck: Int? = null

    var isNotActual: Boolean = false

    /** N/A.
     * показывать ли соответствующий элемент управления */
    var isNaAllowed: Boolean = false

    /**
     * An unset duration reads as 0L.
     */
    var minutesForAction: Long? = null
        get() = field ?: 0L

    /**
     * A null value reads as false, so the deadline time counts as off until it is set.
     */
    var deadlineTimeEnabled: Boolean? = null
        get() = field ?: false

    var daysForAction: Int? = null
        get() = field ?: 0

    var applicationInstanceId: String? = null

    var applicationLabels: List<QuestionApplicationLabel> = emptyList()

    var possibleAnswers: List<QuestionPossibleCustomAnswer> = emptyList()

    /** какой вариант ответа выбран на вопрос - custom answer id */
    var possibleAnswerId: Long? = null

    var questionAnswerId: Long? = null

    /**
     * With no stored value, the answer reads as 100.0; for example, a freshly built Question
     * reports 100.0.
     */
    var answer: Double? = null
        get() = field ?: 100.0

    var clickScroll: Boolean? = false

    /**
     * Leaves out the order, counter, photo flag, change, deadline, answer and scroll fields, so
     * these values never show in logs.
     */
    override fun toString(): String {
        return "Question(id=$id, checklistId=$checklistId, categoryId=$categoryId, name=$name, controlType=$controlType, required=$required, blockChecklist=$blockChecklist, blockCategory=$blockCategory, daysForActionEditable=$daysForActionEditable, commentsSupervisor=$commentsSupervisor, commentsDirector=$commentsDirector, hint=$hint, weight=$weight, attachmentRequired=$attachmentRequired, needPhotoIfAnswerNo=$needPhotoIfAnswerNo, noCreateTask=$noCreateTask, photoHint=$photoHint, supervisorCommentNecessityExtended=$supervisorCommentNecessityExtended, netiCategoryId=$netiCategoryId, netiQtyToCheck=$netiQtyToCheck, isNotActual=$isNotActual, isNaAllowed=$isNaAllowed, applicationLabels=$applicationLabels, questionAnswerId=$questionAnswerId, possibleAnswers=$possibleAnswers, applicationInstanceId=$applicationInstanceId, possibleAnswerId=$possibleAnswerId)"
    }
}
