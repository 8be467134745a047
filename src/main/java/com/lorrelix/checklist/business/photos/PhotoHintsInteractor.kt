/*
 * Fetches photo hints from PhotoHintRepo, either a page or the whole set for one question in a
 * checklist, or loads a single hint. Every call subscribes on Schedulers.io and delivers on the
 * Android main thread.
 */
package com.lorrelix.checklist.business.photos

import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.model.PhotoHint
import com.lorrelix.checklist.data.PhotoHintRepo
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PhotoHintsInteractor(val photoHintRepo: PhotoHintRepo) {
    /**
     * The paged variant emits hints one at a time, and their urls are left as the repository
     * returns them.
     */
    fun getPhotoHints(questionId: Long, checklistId: Long, offset: Int, limit: Int): Observable<PhotoHint> =
            photoHintRepo.getPhotoHints(questionId, checklistId, offset, limit)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    /**
     * Each hint's url is prefixed with the server from AppSettings by changing the hint objects in
     * place, so server "S" and url "/a" give "S/a". The same list is then emitted.
     */
    fun getPhotoHints(questionId: Long, checklistId: Long): Single<List<PhotoHint>> =
            photoHintRepo.getPhotoHints(questionId, checklistId)
                    .map {
                        for (hint in it) {
                            hint.url = AppSettings.getInstance().server + hint.url
                        }
                        return@map it
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    fun loadPhotoHint(photoHint: PhotoHint): Observable<PhotoHint> =
            photoHintRepo.loadPhotoHint(photoHint)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
}
