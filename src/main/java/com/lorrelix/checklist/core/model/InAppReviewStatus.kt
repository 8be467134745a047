package com.lorrelix.checklist.core.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id left at its default shares primary key 0 with others.
 */
@Entity
data class InAppReviewStatus(
    @PrimaryKey
    val id: Long = 0L,
    val reviewRequestedByServer: Boolean, // получено с сервера, что нужно показать окно с ревью
    val showReview: Boolean
)
