/*
 * Fetches history photos for a checklist question from IRestApi, choosing the director or
 * supervisor endpoint by a flag. Both paths pass true as the third argument, run the request on
 * the background scheduler and deliver the result on the main scheduler. Callers therefore get
 * back a Single with its threading already set.
 */
package com.lorrelix.checklist.data

import com.lorrelix.checklist.core.model.network.Photo
import com.lorrelix.checklist.core.net.IRestApi
import io.reactivex.Scheduler
import io.reactivex.Single

class HistoryPhotoRepo(
    private val api: IRestApi,
    private val backgroundScheduler: Scheduler,
    private val mainScheduler: Scheduler
) {

    fun getQuestionPhotos(
        checklistId: Long,
        questionId: Long,
        isDirectors: Boolean
    ): Single<List<Photo>> {
        // isDirectors only picks the endpoint, and both branches return the same List<Photo>
        // shape.
        return if (isDirectors)
            getDirectorsPhotosForHistory(checklistId, questionId)
        else
            getSupervisorsPhotosForHistory(checklistId, questionId)
    }

    private fun getSupervisorsPhotosForHistory(
        checklistId: Long,
        questionId: Long
    ): Single<List<Photo>> {
        // subscribeOn moves the network call onto the background scheduler, and observeOn hands
        // the result back on the main scheduler.
        return api.getSupervisorsWebPhotosForHistory(checklistId, questionId, true).subscribeOn(backgroundScheduler)
            .observeOn(mainScheduler)
    }

    private fun getDirectorsPhotosForHistory(
        checklistId: Long,
        questionId: Long
    ): Single<List<Photo>> {
        return api.getDirectorsWebPhotosForHistory(checklistId, questionId, true).subscribeOn(backgroundScheduler)
            .observeOn(mainScheduler)
    }
}
