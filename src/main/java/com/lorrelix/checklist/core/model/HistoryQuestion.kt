/*
 * Mutable holder for one question of a checklist history, tied to its category and checklist by id
 * and carrying the answer, photo lists and comments. Nullable fields with custom getters never
 * read as null: an unset answer reads as 100.0, counts and order read as 0, and these flags read
 * as false. Plain Boolean fields hold display state for text expansion and the two photo sections.
 */
package com.lorrelix.checklist.core.model

import com.lorrelix.checklist.core.model.network.Photo

class HistoryQuestion {
    var id: Long = -1
    var categoryId: Long = -1
    var checklistId: Long = -1
    var name: String? = null
    var acceptedByDirector: Int? = null
        get() = field ?: 0
    var daysForAction: Int? = null
        get() = field ?: 0
    var change: Boolean? = null
        get() = field ?: false
    var orderInCategory: Int? = null
        get() = field ?: 0
    var answer: Double? = null
        get() = field ?: 100.0
    var hint: String? = null
    var required: Boolean? = null
    var controlType: String? = null
    var numberOfIncidents: Int? = null
        get() = field ?: 0
    var photosAuthor: List<Photo>? = null
    var photosExecutor: List<Photo>? = null
    var commentsSupervisor: String? = null
    var commentsDirector: String? = null

    /**
     * Индикатор, не пришли ли новые данные по вопросу с сервера.
     * Если true, то данные с сервера не пришли
     */
    var isNotActualValue: Boolean? = false
    var blockChecklist: Boolean? = false
    var blockCategory: Boolean? = false
    var weight: Float? = null
    // расширенное отображение текста
    var textExpanded: Boolean = false
    var hasPhotos: Boolean? = false
        get() = field ?: false
    var isPhotosAuthorOpen: Boolean = true
    var isPhotosExecutorOpen: Boolean = true
}
