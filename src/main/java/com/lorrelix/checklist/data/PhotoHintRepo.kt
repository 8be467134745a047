/*
 * Reads photo hints from the local database and, for checklist hints that have no local file yet,
 * downloads the image, saves it under that checklist's photo directory and stores the saved path
 * back on the row. getPhotoHints emits one DAO page of rows one at a time, then flatMaps each hint
 * either through loadPhotoHint or through unchanged. deleteAllPhotoHintsByChecklist removes each
 * hint's local file and then its row. The API client is injected lazily once, while the database
 * is looked up from Koin on every access.
 */
package com.lorrelix.checklist.data

import com.lorrelix.checklist.WrsApp
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.model.PhotoHint
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.util.PhotoUtil
import io.reactivex.Observable
import io.reactivex.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import java.io.File

class PhotoHintRepo : KoinComponent {

    private val api: IRestApi by inject()

    /**
     * Resolved from Koin on each read rather than cached in a field.
     */
    private val db: WrsDB
        get() = get()

    fun updatePhotoHint(photoHint: PhotoHint) {
        db.photoHelpDao.updatePhoto(photoHint)
    }

    fun getPhotoHints(questionId: Long, checklistId: Long, offset: Int, limit: Int) : Observable<PhotoHint> {
        // The DAO query runs at subscription time, on whatever scheduler the subscriber uses.
        return Observable.create<PhotoHint>{ emitter ->
            val photos = db.photoHelpDao.getPhotoHints(questionId, checklistId, offset, limit)
            // A null or empty result emits nothing and just completes.
            if (photos.isNullOrEmpty().not()) {
                photos.forEach {
                    emitter.onNext(it)
                }
            }
            emitter.onComplete()
        }.flatMap { photoHint ->
            // Checklist hints without a local copy are downloaded from the server first
            if (photoHint.checklistId != 0L){
                if (photoHint.localUrl.isNullOrEmpty()) {
                    // This mutates the hint in memory, and loadPhotoHint then uses the prefixed
                    // url for the request and the file name. Only a successful download persists
                    // it, together with localUrl, so a hint with localUrl set is not prefixed
                    // again.
                    photoHint.url = AppSettings.getInstance().server + photoHint.url
                    loadPhotoHint(photoHint)
                } else {
                    Observable.just(photoHint)
                }
            } else {
                Observable.just(photoHint)
            }
        }
    }

    fun getPhotoHints(questionId: Long, checklistId: Long): Single<List<PhotoHint>> =
        db.photoHelpDao.getPhotoHints(questionId, checklistId)

    suspend fun getPhotoHintsAsync(questionId: Long, checklistId: Long): List<PhotoHint> =
        db.photoHelpDao.getPhotoHintsAsync(questionId, checklistId)

    fun loadPhotoHint(photoHint: PhotoHint): Observable<PhotoHint> {
        return api.getPhoto(photoHint.url, photoHint.url)
                .flatMap {
                    val dstChecklistPhotoId = photoHint.checklistId
                    val checklistPhotoDir = PhotoUtil.getChecklistDir(WrsApp.appContext, dstChecklistPhotoId).toString()
                    // Takes the text after the last slash, for example "a/b/c.jpg" becomes
                    // "c.jpg". A url with no slash gives index -1 + 1 = 0, so the whole url is
                    // used.
                    val photoFileName = photoHint.url.substring(photoHint.url.lastIndexOf("/") + 1)
                    // A null response body throws here, and the stream ends with an error before
                    // anything is written to the database.
                    PhotoUtil.saveFile(checklistPhotoDir, photoFileName, it.body()!!.byteStream())
                    Single.just(photoHint)
                }
                .toObservable()
                .map { photoHint ->
                    val dstChecklistPhotoId = photoHint.checklistId

                    val checklistPhotoDir = PhotoUtil.getChecklistDir(WrsApp.appContext, dstChecklistPhotoId).toString()
                    val photoFileName = photoHint.url.substring(photoHint.url.lastIndexOf("/") + 1)
                    photoHint.localUrl = File(checklistPhotoDir, photoFileName).absolutePath
                    updatePhotoHint(photoHint)
                    photoHint
                }
    }

    /**
     * Emits every hint of the checklist after it has been deleted, so the caller must subscribe
     * for the deletion to happen.
     */
    fun deleteAllPhotoHintsByChecklist(checklistId: Long): Observable<PhotoHint> {
        return Observable.create<PhotoHint> { emitter ->
                db.photoHelpDao.getAllPhotoHints(checklistId)
                    .forEach {
                        emitter.onNext(it)
                    }
                emitter.onComplete()
            }
                    .map { photoHint ->
                        photoHint.localUrl?.let { File(it).delete() }
                        // The result of File.delete is ignored, so the row is removed even if the
                        // file was missing or could not be deleted.
                        db.photoHelpDao.deletePhotoHint(photoHint)
                        photoHint
                    }
    }
}
