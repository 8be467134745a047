package com.lorrelix.checklist.ui.quickSurvey.execute

import com.lorrelix.checklist.ui.quickSurvey.execute.QuickSurveyViewModel.FilesWithQuestionId
import com.lorrelix.checklist.ui.quickSurvey.execute.QuickSurveyViewModel.ProgressDialogStatus
import android.net.Uri
import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.util.PhotoUtil
import java.io.File
import java.util.UUID

/**
 * In case images are selected from gallery they are being stored
 * in app's files directory. Then they are added to database
 *
 * @param images: Images that have been selected from gallery
 * @param photoFileQuestionId: The question the images are added to
 */
internal suspend fun QuickSurveyViewModel.addGalleryImages(
    images: Array<String>,
    photoFileQuestionId: String
) {

    // Each picked image is copied into filesDir under its own file name with a unique prefix, so
    // two picks with the same name map to separate paths.
    val files = images.map { filePath ->
        val fileName = File(filePath).name
        val newFile = File("${context.filesDir}/${UUID.randomUUID()}_$fileName")
        val stream = context.contentResolver
            .openInputStream(Uri.fromFile(File(filePath)))
        PhotoUtil
            .saveFile(
                newFile.parent,
                newFile.name,
                stream
            )

        // The record points at the copy, not the picked path, and is written after the copy is
        // saved.
        tempQuickSurveyRepo
            .addFileToQuestion(
                newFile,
                photoFileQuestionId.toLong()
            )

        newFile
    }

    _addAttachmentAdapter.postValue(
        FilesWithQuestionId(files, photoFileQuestionId)
            .toEvent()
    )

    // Reached only if every copy and record succeeded, after the adapter received the copies.
    _progressDialogResult.postValue(ProgressDialogStatus.SUCCESS)
}
