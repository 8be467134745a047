package com.lorrelix.checklist.ui.quickSurvey.execute

import com.lorrelix.checklist.ui.quickSurvey.execute.QuickSurveyViewModel.FilesWithQuestionId
import com.lorrelix.checklist.ui.quickSurvey.execute.QuickSurveyViewModel.ProgressDialogStatus
import com.lorrelix.checklist.core.utils.toEvent
import java.io.File

/**
 * Attachments are being added to question.
 * @param photoFiles: It is the list of files that have been added
 * @param questionId: It is the question where files have been added.
 */
internal suspend fun QuickSurveyViewModel.addFilesToQuestion(
    photoFiles: Array<File>,
    questionId: String
) {

    // questionId is parsed for every file, so a non-numeric id throws here and neither event below
    // is posted.
    photoFiles.forEach { tempFile ->

        tempQuickSurveyRepo
            .addFileToQuestion(tempFile, questionId.toLong())
    }

    /**
     * to add files to the adapter, but we have to preserve the question
     * id, so that the subscriber can add files to the question where
     * they belong.
     */
    _addAttachmentAdapter.postValue(
        FilesWithQuestionId(
            photoFiles.toList(),
            questionId
        )
            .toEvent()
    )

    // Success is only reached after every file was stored; a failing add stops before the adapter
    // event and this status.
    _progressDialogResult.postValue(ProgressDialogStatus.SUCCESS)
}
