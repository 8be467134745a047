package com.lorrelix.checklist.sync.synccontrollers.localfiles

import android.app.Application
import com.lorrelix.checklist.core.data.dao.PhotoDao
import com.lorrelix.checklist.core.data.dao.SurveyFileDao
import com.lorrelix.checklist.core.data.dao.tasks.ChildTaskAttachmentDao
import com.lorrelix.checklist.core.data.dao.tasks.VideoOfflineAttachmentDao
import com.lorrelix.checklist.core.model.ApplicationType
import com.lorrelix.checklist.data.TempQuickSurveyRepo
import com.lorrelix.checklist.sync.synccontrollers.SyncController
import java.io.File

/**
 * Its sync step only deletes leftover jpg and mp4 files and exchanges no data, so the sourceTask
 * argument is ignored.
 */
class LocalFilesSyncController(
    private val context: Application,
    private val childTaskAttachmentDao: ChildTaskAttachmentDao,
    private val videoOfflineAttachmentDao: VideoOfflineAttachmentDao,
    private val photoDao: PhotoDao,
    private val surveyFileDao: SurveyFileDao,
    private val tempQuickSurveyRepo: TempQuickSurveyRepo,
) : SyncController<Any> {

    override var isSyncRunning: Boolean = false

    override suspend fun syncModule(sourceTask: Any?) {
        clearFilesCache()
    }

    private suspend fun clearFilesCache() {
        // Every stored reference is gathered into one flat list before any file is deleted, so
        // files from all sources are protected. Null paths are dropped, and photos contribute
        // their uuid rather than a path.
        val urisToSkip = listOf(
            childTaskAttachmentDao.getAll().mapNotNull { it.path },
            videoOfflineAttachmentDao.getAll().map { it.path },
            photoDao.getAllPhotos().map { it.uuid },
            surveyFileDao.getLocalSurveyFiles().mapNotNull { it.path },
            tempQuickSurveyRepo.getAttachmentsForUpload(ApplicationType.QUICK_SURVEY)
                .mapNotNull { it.path },
            tempQuickSurveyRepo.getAttachmentsForUpload(ApplicationType.CHECKLIST)
                .mapNotNull { it.path },
        ).flatten()

        // Only the "compressor" subfolder of the cache is scanned, not the rest of cacheDir.
        context.cacheDir?.let { cacheDir ->
            val compressorDirectory =
                File(cacheDir.absolutePath + "/compressor")
            removeFilesFromDirectory(compressorDirectory, urisToSkip)
        }
        context.filesDir?.let { filesDir ->
            removeFilesFromDirectory(filesDir, urisToSkip)
            // App data directory that contains the files directory
            val noFilesDir = filesDir.absolutePath.removeSuffix("/files")
            // removeSuffix turns a path like /data/user/0/app/files into /data/user/0/app, so
            // files lying directly in the app data directory are cleaned too.
            removeFilesFromDirectory(File(noFilesDir), urisToSkip)
        }
    }

    // Deletes jpg and mp4 files that are not referenced by any stored attachment
    private fun removeFilesFromDirectory(directory: File, urisToSkip: List<String>) {
        if (directory.isDirectory) {
            // listFiles is not recursive and returns null on an I/O error, in which case nothing
            // is removed. A file survives if its absolute path equals a reference or appears
            // inside one.
            directory.listFiles()?.let { files ->
                files.filter { file ->
                    file.absolutePath !in urisToSkip && !urisToSkip.any { it.contains(file.absolutePath) }
                }.forEach {
                    // The extension match is case-sensitive, so "JPG" files are kept, and the
                    // result of delete is ignored.
                    if (it.extension == "jpg" || it.extension == "mp4") it.delete()
                }
            }
        }
    }

}
