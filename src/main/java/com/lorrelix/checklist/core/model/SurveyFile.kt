package com.lorrelix.checklist.core.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lorrelix.checklist.core.net.model.Survey

/**
 * 'id' is the primary key for each SurveyFile object. It has a default value of 0
 * to indicate that it's not yet assigned, and according to the autoGenerate = true property,
 * the Room ORM will replace the default value with an assigned number automatically.
 * 'questionId' refer to the id of the object that own this file.
 **/
@Entity(tableName = "template_survey_file")
data class SurveyFile(
    val path: String?,
    val compressed: Boolean = false,
    val url: String? = null,
    val name: String? = null,
    val uid: String? = null,
    val size: Long? = null,
    val contentType: String? = null,
    val questionId: Long,
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0
) {
    /**
     * Map a SurveyFile to the UploadedFile representation. If any of the required fields for
     * the UploadedFile representation are not present, returns null.
     *
     * @return a mapped UploadedFile representation of this survey file or null.
     */
    fun mapToUploadedFile(): Survey.UploadedFile? =
        if (null != name && null != uid && null != url && null != size && null != contentType)
            /**
             * A null in any one of the five fields gives null rather than a partial UploadedFile.
             * The fields are vals, so after the null checks they smart-cast and can be passed as
             * non-null arguments.
             */
            Survey.UploadedFile(name, uid, url, size, contentType) else null

}
