package com.lorrelix.checklist.core.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 'id' is the primary key for each SurveyLabel object. It has a default value of 0
 * to indicate that it's not yet assigned, and according to the autoGenerate = true property,
 * the Room ORM will replace the default value with an assigned number automatically.
 * 'questionId' refer to the id of the object that own this label.
 */
@Entity(tableName = "template_survey_label")
data class SurveyLabel(
    val key: String,
    val value: String,
    val questionId: Long,
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0
)
