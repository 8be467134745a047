/*
 * Thin access layer over the shared photo DAO for storing, counting, reading and deleting photos,
 * keyed by checklist, question and either a time or an original path. Only insert is deferred: it
 * runs the blocking insert when the Completable is subscribed. Every other method calls the DAO
 * directly on the caller's thread or coroutine.
 */
package com.lorrelix.checklist.data

import android.database.SQLException
import com.lorrelix.checklist.core.model.Photo
import io.reactivex.Completable

object PhotoRepo {

    fun insert(photo: Photo): Completable {
        return Completable.create { emitter ->
            try {
                DbsHolder.photoDao.insertBlocking(photo)
                emitter.onComplete()
            } catch (e: SQLException) {
                emitter.onError(e)
            }
        }
    }

    fun getAllPhotosForChecklist(checklistId: Long): List<Photo> {
        return DbsHolder.photoDao.getAllPhotosForChecklist(checklistId)
    }

    fun getAllPhotosForQuestion(checklistId: Long, questionId: Long): List<Photo> {
        return DbsHolder.photoDao.getQuestionPhotos(checklistId, questionId)
    }

    suspend fun getQuestionPhotosAsync(checklistId: Long, questionId: Long): List<Photo> =
        DbsHolder.photoDao.getQuestionPhotosAsync(checklistId, questionId)

    fun getQuestionPhotosCount(checklistId: Long, questionId: Long): Int {
        return DbsHolder.photoDao.getQuestionPhotosCount(checklistId, questionId)
    }

    fun getOnePhotoBy(checklistId: Long, questionId: Long, time: Long): Photo {
        return DbsHolder.photoDao.getOnePhotoBy(checklistId, questionId, time)
    }

    fun deletePhoto(checklistId: Long, questionId: Long, time: Long) {
        DbsHolder.photoDao.deletePhotoBy(checklistId, questionId, time)
    }

    /**
     * Calls the same blocking DAO method as deletePhoto, so it runs on the calling coroutine's
     * dispatcher without switching threads.
     */
    suspend fun deletePhotoAsync(checklistId: Long, questionId: Long, time: Long) {
        DbsHolder.photoDao.deletePhotoBy(checklistId, questionId, time)
    }

    suspend fun deletePhotoByAsync(checklistId: Long, questionId: Long, originalPath: String) {
        DbsHolder.photoDao.deletePhotoByAsync(checklistId, questionId, originalPath)
    }
}
