/*
 * Passes a checklist id and question id to the api and returns its Single of supervisor photo
 * strings unchanged.
 */
package com.lorrelix.checklist.repository

import com.lorrelix.checklist.core.net.IRestApi
import io.reactivex.Single

class PhotoRepository(val api: IRestApi) {
    fun getSupervisorPhotos(checklistId: Long, questionId: Long): Single<List<String>> {
        return api.getSupervisorsPhotosForHistory(checklistId, questionId)
    }
}
