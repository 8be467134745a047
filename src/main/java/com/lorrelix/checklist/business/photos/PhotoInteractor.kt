/*
 * Asks PhotoRepository for supervisor photo strings by checklist and question id, adding no
 * schedulers.
 */
package com.lorrelix.checklist.business.photos

import com.lorrelix.checklist.repository.PhotoRepository
import io.reactivex.Single

class PhotoInteractor(val photoRepository: PhotoRepository) {
    fun getSupervisorPhotos(checklistId: Long, questionId: Long): Single<List<String>> = photoRepository.getSupervisorPhotos(checklistId, questionId)
}
