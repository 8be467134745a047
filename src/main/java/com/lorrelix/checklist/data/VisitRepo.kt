/*
 * Keeps visits and their attachments in step across the Room database (WrsDB), the REST API and
 * per-visit folders in app-specific external storage. A visit is created for a shop as the active
 * one, and attachments are added to whichever visit is active at the time. Separate send calls
 * push local visits and local attachment files to the server. History is a paged list read from
 * the database, while VisitBoundaryCallback loads pages from the server and writes them back
 * through insertResultIntoDb. Deleting a visit removes its rows and its music and pictures
 * folders, which are named by the visit id.
 */
package com.lorrelix.checklist.data

import android.content.Context
import android.os.Environment
import androidx.paging.DataSource
import androidx.paging.toLiveData
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.model.AttachmentVisit
import com.lorrelix.checklist.core.model.Shop
import com.lorrelix.checklist.core.model.Visit
import com.lorrelix.checklist.core.model.VisitWithAttachments
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.net.model.visit.VisitResponse
import com.lorrelix.checklist.core.repository.RetryListing
import com.lorrelix.checklist.mappers.AttachmentMapper
import com.lorrelix.checklist.mappers.VisitApiMapper
import com.lorrelix.checklist.model.VisitHistory
import com.lorrelix.checklist.model.VisitParams
import com.lorrelix.checklist.repository.VisitBoundaryCallback
import com.lorrelix.checklist.util.AttachmentUtil
import com.lorrelix.checklist.util.exceptions.VisitAttachmentException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.HttpException
import java.io.File

/**
 * The context is used only to resolve external files directories for attachment folders, and
 * appSettings only for the user name stored on new visits.
 */
class VisitRepo(private val context: Context,
                private val api: IRestApi,
                private val db: WrsDB,
                private val appSettings: AppSettings) {

    companion object {
        private const val VISIT_NAME_SIZE = 20
        /**
         * Form-data part name under which each attachment file is uploaded.
         */
        private const val ATTACHMENT_BODY_FILE = "file"
    }

    /**
     * With no active visit the attachment is dropped without error; otherwise any visitId it
     * already carries is overwritten with the active visit's id before insert.
     */
    suspend fun insertAttachmentToActiveVisit(attachmentVisit: AttachmentVisit) {
        db.visitDao.getActiveVisit()?.let {
            attachmentVisit.visitId = it.visitId
            db.attachmentVisitDao.insert(attachmentVisit)
        }
    }

    suspend fun getActiveVisit(): Visit? = db.visitDao.getActiveVisit()

    /**
     * The active visit's id is read first so its folders can be removed before its row is deleted;
     * with no active visit nothing happens.
     */
    suspend fun deleteActiveVisit() {
        db.visitDao.getActiveVisit()?.let {
            deleteAllAttachmentsByVisitId(it.visitId)
            db.visitDao.deleteActiveVisit()
        }
    }

    suspend fun getVisitLocalCount() = db.visitDao.getVisitLocalCount()

    suspend fun getAttachmentLocalCount() = db.attachmentVisitDao.getLocalAttachmentVisit()

    fun getVisitWithAttachmentsAsLiveData(visitId: Long) = db.visitDao.getVisitWithAttachmentsAsLiveData(visitId)

    suspend fun getVisitById(visitId: Long): Visit? = db.visitDao.getVisitById(visitId)

    fun getActiveVisitAsLiveData() = db.visitDao.getActiveVisitAsLiveData()

    /**
     * A missing user name is stored as an empty string; startDate is wall-clock milliseconds at
     * creation.
     */
    suspend fun createVisit(shop: Shop) {
        db.visitDao.insert(Visit(
                shopId = shop.id,
                isActive = true,
                userFio = appSettings.name ?: "",
                startDate = System.currentTimeMillis()))
    }

    suspend fun deleteAllInactiveVisits() = db.visitDao.deleteAllInactiveVisits()

    /**
     * An unknown id does nothing. A visit with a null or empty remoteId is removed only locally.
     * Otherwise the server delete runs first, and on a non-success code the exception leaves the
     * local row and folders in place.
     */
    suspend fun deleteVisit(visitId: Long) {
        db.visitDao.getVisitById(visitId)?.let {
            if (it.remoteId.isNullOrEmpty()) {
                db.visitDao.deleteVisitById(visitId)
                deleteAllAttachmentsByVisitId(visitId)
                return
            }
            val remoteId = it.remoteId ?: throw Exception("Can`t delete visit, remoteId is null")
            val ids = arrayListOf(remoteId)
            val response = api.deleteVisits(ids)
            if (!response.isSuccessful) {
                throw Exception("Can`t delete visit, server answer code ${response.code()}")
            }
            db.visitDao.deleteVisitById(visitId)
            deleteAllAttachmentsByVisitId(visitId)
        } ?: return
    }

    suspend fun finishActiveVisit() = db.visitDao.finishActiveVisit(System.currentTimeMillis())

    fun getCountAttachment(visitId: Long) = db.attachmentVisitDao.getCountAttachmentByVisitId(visitId)

    suspend fun deleteAttachmentByPath(path: String) = db.attachmentVisitDao.deleteByPath(path)

    suspend fun updateComment(visitId: Long, comment: String) = db.visitDao.updateComment(visitId, comment)

    /**
     * Room supplies the pages and the boundary callback fetches more from the server when they run
     * out; refresh and retry act on that same callback.
     */
    fun getListing(viewModelScope: CoroutineScope,
                   visitParams: VisitParams,
                   mapper: (VisitWithAttachments) -> VisitHistory): RetryListing<VisitHistory> {
        val callback = VisitBoundaryCallback(api, this::insertResultIntoDb, VISIT_NAME_SIZE, visitParams, viewModelScope)
        // A non-empty shopIds list filters by those shops; a null or empty list uses only the date
        // range.
        val dataSourceFactory: DataSource.Factory<Int, VisitHistory> =
                if (visitParams.shopIds?.isNotEmpty() == true) {
                    db.visitDao.getAllCompletedVisitWithAttachments(visitParams.shopIds, visitParams.dateFrom, visitParams.dateTo)
                            .map { mapper(it) }
                } else {
                    db.visitDao.getAllCompletedVisitWithAttachments(visitParams.dateFrom, visitParams.dateTo)
                            .map { mapper(it) }
                }

        val data = dataSourceFactory.toLiveData(pageSize = 20,
                boundaryCallback = callback)
        val networkError = callback.nextLoad
        val initial = callback.initialLoad
        // Drops cached remote visits and restarts paging from the server
        val refresh: () -> Unit = {
            viewModelScope.launch(Dispatchers.IO) {
                // Refresh does anything only when remote rows are cached, resetting the callback
                // before clearing every row except the local ones.
                val count = db.visitDao.getRemoteCount()
                if (count > 0) {
                    callback.reset()
                    db.visitAttachmentDao.clearAllExceptLocal()
                }
            }
        }
        val retryNetwork = {
            callback.retryFailed()
        }
        return RetryListing(data, initial, networkError, refresh, retryNetwork)
    }

    suspend fun getAllInactiveVisits(): List<Visit> {
        return db.visitDao.getAllInactive()
    }

    /**
     * All local visits go out in a single request; a non-success response throws HttpException,
     * and no local row is changed here either way.
     */
    suspend fun sendVisitsOnServer() {
        val visitsLocal = db.visitDao.getVisitLocalWithAttachments()
        if (visitsLocal.isEmpty()) return
        val requestList = visitsLocal.map { visit -> VisitApiMapper.mapTo(visit) }
        val response = api.createVisits(requestList)
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }

    /**
     * Files are uploaded one request each, in order. A missing file or an empty response throws at
     * once, leaving later attachments unsent while earlier ones are already updated.
     */
    suspend fun sendAttachmentsVisitOnServer() {
        val attachmentsVisit = db.attachmentVisitDao.getLocalAttachmentsOfInactiveVisits()
        attachmentsVisit.forEach { attachment ->
            val file = File(attachment.path)
            if (!file.exists()) {
                throw VisitAttachmentException(VisitAttachmentException.Type.FILE_DELETED)
            }
            val absolutePath = file.absolutePath
            val requestFile = RequestBody.create(
                    AttachmentUtil.getMimeType(absolutePath).toMediaTypeOrNull(),
                    file)
            val body: MultipartBody.Part =
                    MultipartBody.Part.createFormData(ATTACHMENT_BODY_FILE, file.name, requestFile)
            val response = api.uploadAttachment(body)

            if (response.isEmpty()) {
                throw VisitAttachmentException(VisitAttachmentException.Type.EMPTY_LIST)
            }
            // Only the first element of the response is used, combined with the local visitId and
            // attachmentId so the update targets the existing row.
            val updateAttachment = AttachmentMapper.mapTo(response[0], attachment.visitId, attachment.attachmentId)
            db.attachmentVisitDao.update(updateAttachment)
        }
    }

    fun deleteAllAttachmentsByVisitId(visitId: Long) {
        deleteDirByVisitId(visitId, Environment.DIRECTORY_MUSIC)
        deleteDirByVisitId(visitId, Environment.DIRECTORY_PICTURES)
    }

    private fun deleteDirByVisitId(visitId: Long, type: String) {
        val dir = File("${context.getExternalFilesDir(type)}/$visitId")
        if (dir.exists() && dir.isDirectory) {
            // Only direct children are deleted; if one of them is a non-empty folder, it and the
            // visit folder remain.
            dir.list().forEach { childFileRelativePath ->
                File(dir, childFileRelativePath).run { delete() } }
            dir.delete()
        }
    }

    /**
     * isClear is true only for page 0 and is handed to the DAO with the batch. Attachments get
     * local visit id 0L plus their remote visit id, so the link to their visit goes through the
     * server id.
     */
    private fun insertResultIntoDb(visitResponseList: List<VisitResponse>, page: Int) {
        val isClear = page == 0
        val attachments = ArrayList<AttachmentVisit.AttachmentWithRemoteVisitId>()
        visitResponseList.forEach { visitResponse ->
            attachments.addAll(visitResponse.attachments.map { attachment -> AttachmentMapper.mapTo(attachment, 0L, visitResponse.id) })
        }
        db.visitAttachmentDao.insertVisitWithAttachments(visitResponseList.map { visitResponse -> VisitApiMapper.mapTo(visitResponse) }, attachments, isClear)
    }
}
