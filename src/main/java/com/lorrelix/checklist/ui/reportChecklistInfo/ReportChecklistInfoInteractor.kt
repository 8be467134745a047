package com.lorrelix.checklist.ui.reportChecklistInfo

import android.content.Context
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.model.ApplicationItem
import com.lorrelix.checklist.core.model.Question
import com.lorrelix.checklist.core.model.QuestionPossibleCustomAnswer
import com.lorrelix.checklist.core.model.db.tasks.VideoOfflineAttachment
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.data.TaskDbHolder
import com.lorrelix.checklist.mappers.ReportChecklistInfoMapper
import com.lorrelix.checklist.model.QuestionAttachment
import com.lorrelix.checklist.model.ReportChecklistInfoView
import com.lorrelix.checklist.util.DownloadUtil

/**
 * Loads a finished checklist for the report screen: from the server, or from the copy kept on the
 * device (which only exists while the checklist is not yet synced), and downloads its attachments.
 */
class ReportChecklistInfoInteractor(
    private val appSettings: AppSettings,
    private val restApi: IRestApi,
    private val db: WrsDB
) {

    suspend fun getChecklistOnline(context: Context, checklistId: Long): ReportChecklistInfoView {
        val checklist = restApi.getChecklistById(checklistId)
        val applications = db.applicationsDao.getAllApplications()
        // Each question is tied to the application its first label names.
        val questionIdToApplication = checklist.categories.flatMap { it.questions }.mapNotNull { question ->
            question.applicationLabels.firstNotNullOfOrNull { label -> applications.find { it.id == label.applicationId } }
                ?.let { question.id to it }
        }.toMap()
        return ReportChecklistInfoMapper.mapTo(
            context,
            db.checklistsDao.getChecklistAsync(checklistId),
            checklist,
            appSettings.server,
            questionIdToApplication
        )
    }

    suspend fun getChecklistOffline(context: Context, checklistId: Long): ReportChecklistInfoView {
        val questions: List<Question> = db.questionDao.getChecklistQuestionsAsync(checklistId)
        val applications = db.applicationsDao.getAllApplications()
        val questionIdToApplication = mutableMapOf<Long, ApplicationItem>()
        val questionIdToCustomAnswer = mutableMapOf<Long, QuestionPossibleCustomAnswer>()
        questions.forEach { question ->
            db.checklistQuestionApplicationLabelsDao.getLabelsById(question.id, question.categoryId, checklistId)
                .firstNotNullOfOrNull { label -> applications.find { it.id == label.applicationId } }
                ?.let { questionIdToApplication[question.id] = it }
            // Every answer a custom question offers, by answer id: the grade looks the chosen one
            // up by the question's possibleAnswerId, and the best grade picks among them all.
            if (question.controlType == "custom") {
                db.checklistQuestionPossibleCustomAnswersDao.getPossibleCustomAnswersById(question.id, question.categoryId, checklistId)
                    .forEach { questionIdToCustomAnswer[it.id] = it }
            }
        }
        val checklist = db.checklistsDao.getChecklistAsync(checklistId)
        return ReportChecklistInfoMapper.mapTo(
            context = context,
            checklist = checklist,
            categories = db.categoryDao.getChecklistCategoriesAsync(checklistId),
            questions = questions,
            shops = db.shopDao.getAllStores(),
            contacts = db.contactDao.getAllContactsAsync(),
            regions = db.regionDao.getAll().orEmpty().filterNotNull(),
            divisions = db.divisionDao.getAll(),
            attachments = db.photoDao.getAllPhotosForChecklist(checklistId),
            gradeProcessor = checklist?.gradeProcessor,
            videos = TaskDbHolder.videoOfflineAttachmentDao
                .getListVideosByTaskTypeLegacy(VideoOfflineAttachment.TaskType.CHECKLIST)
                .filter { it.taskId == checklistId },
            questionIdToApplication = questionIdToApplication,
            questionIdToCustomAnswer = questionIdToCustomAnswer,
            checklistAllCriteria = db.checklistCriteriaDao.getChecklistAllCriteria(checklistId)
        )
    }

    /**
     * Saves the attachment to the device's downloads under its uid. Its url holds the server
     * address in front of the path the API serves it under.
     */
    suspend fun downloadAttachment(context: Context, attachment: QuestionAttachment) {
        val body = restApi.downloadAttachment(attachment.url.removePrefix(appSettings.server))
        DownloadUtil.saveFile(context, attachment.uid, body.byteStream())
    }
}
