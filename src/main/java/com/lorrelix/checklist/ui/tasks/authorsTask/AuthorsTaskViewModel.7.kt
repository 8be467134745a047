package com.lorrelix.checklist.ui.tasks.authorsTask

import androidx.lifecycle.ViewModel
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.model.ApplicationType
import com.lorrelix.checklist.core.model.TempQuickSurvey
import com.lorrelix.checklist.core.model.TempQuickSurveyAnswer
import com.lorrelix.checklist.core.model.TempQuickSurveyQuestionForUpdate
import com.lorrelix.checklist.core.net.model.TaskInstanceQuestionAnswers
import com.lorrelix.checklist.core.repository.catalog.CatalogRepository
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.sync.synccontrollers.checklists.repositories.IChecklistSyncRepository
import com.lorrelix.checklist.util.logger.SentryLog
import com.lorrelix.checklist.util.logger.log
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.TimeZone

class AuthorsTaskViewModel(
	private val catalogRepo: CatalogRepository,
	private val repo: IChecklistSyncRepository,
	private val db: WrsDB
) : ViewModel() {

	// Downloads the linked survey applications of the given task instances, stores their answers,
	// labels, attachments and catalog values, and returns the ids of the instances.
	private suspend fun downloadLinkedApplications(instances: List<TaskInstanceQuestionAnswers>): List<String> {
		val linkedInstanceIds = arrayListOf<String>()
		// The server sends updateAt without a zone, so it is read as UTC; a new formatter per call
		// keeps this non-thread-safe class unshared.
		val timeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
		timeFormat.timeZone = TimeZone.getTimeZone("UTC")

		fun parseUpdateAt(value: String): Long {
			return try {
				timeFormat.parse(value)?.time ?: 0L
			} catch (e: ParseException) {
				log(e, SentryLog.Message.ChecklistStrategiesLog, "error while parsing updateAt")
				// An unparseable updateAt becomes 0, which never counts as newer than a stored
				// application with a non-negative updateAt.
				0L
			}
		}

		instances.forEach { instance ->
			val applicationId = instance.id
			val updateAt = parseUpdateAt(instance.updateAt)
			var existingApplication = repo.getTempQuickSurveyIfExistsByServerId(
				applicationId,
				ApplicationType.SURVEY
			)

			val needsSync = if (existingApplication == null) {
				db.quickSurveyCreateDao.insertTempQuickSurvey(
					TempQuickSurvey(
						id = applicationId,
						serverId = null,
						needsSync = false,
						updateAt = updateAt,
						creationDate = DateUtil.getLongDate(
							instance.creationDate,
							"yyyy-MM-dd'T'HH:mm:ss.SSS"
						),
						finishDate = instance.finishDate?.let {
							DateUtil.getLongDate(it, "yyyy-MM-dd'T'HH:mm:ss.SSS")
						},
						shopId = instance.shopId,
						shopName = instance.shopName,
						templateId = instance.templateId,
						templateName = "",
						executorId = instance.executorId,
						executorName = instance.executorName,
						statusApplication = instance.finished,
						isRetake = false,
						isImport = false,
						applicationType = ApplicationType.SURVEY,
						applicationInitId = null,
						applicationsRetakeOrInitIds = null,
						instanceId = instance.applicationInstanceId,
						isAutoCreated = instance.addedAutomatically,
						realShopId = instance.catalogValues?.firstOrNull()?.valueId,
						orderNum = instance.orderNum,
						signatureRequired = if (instance.signatureRequired == true) 1 else 0,
						signatureFromGalleryProhibited = instance.loadFromGalleryProhibited ?: false,
						detMirDTOId = instance.detMirDTOId
					)
				)
				// Re-read after the insert so that existingApplication carries its question list
				// for the steps below.
				existingApplication = repo.getTempQuickSurveyIfExistsByLocalId(
					applicationId,
					ApplicationType.SURVEY
				)
				// A linked application uses the same id as both local and server id.
				repo.setSurveyServerIdBySurvey(applicationId, applicationId)
				true
			} else {
				// Only a strictly newer server updateAt triggers a re-sync; equal timestamps are
				// skipped.
				existingApplication.first.updateAt < updateAt
			}

			if (!needsSync) {
				// Skipped instances are still returned, so the result lists every instance passed
				// in.
				linkedInstanceIds.add(applicationId)
				return@forEach
			}

			val existingQuestions = existingApplication?.second?.map { it.question }
			// With no local questions, fetch the survey structure first and reload it; if none
			// arrive, every answer below is dropped.
			val questions = if (existingQuestions.isNullOrEmpty()) {
				getSurveyInstances(listOf(instance))
				repo.getTempQuickSurveyIfExistsByLocalId(
					applicationId,
					ApplicationType.SURVEY
				)?.second?.map { it.question } ?: emptyList()
			} else {
				existingQuestions
			}

			val answers = arrayListOf<TempQuickSurveyAnswer>()
			val updates = arrayListOf<TempQuickSurveyQuestionForUpdate>()
			instance.answers?.forEach { questionAnswers ->
				val question = questions.find { it.questionId == questionAnswers.questionId }
					?: return@forEach
				// Rows are keyed by the local question row id, not the server questionId.
				val questionId = question.id
				questionAnswers.answers?.forEach { value ->
					answers.add(
						TempQuickSurveyAnswer(
							questionId = questionId,
							value = value
						)
					)
				}
				questionAnswers.labels?.forEach { (labelId, labelValue) ->
					repo.addLabel(
						surveyQuestionId = questionId,
						labelId = labelId.toLong(),
						value = labelValue
					)
				}
				questionAnswers.fileAnswers?.forEach { attachment ->
					repo.saveSurveyQuestionAttachment(questionId, attachment)
				}
				updates.add(
					TempQuickSurveyQuestionForUpdate(
						questionId = questionId,
						customValue = questionAnswers.customAnswer,
						comment = questionAnswers.comment,
						lastChangeTime = System.currentTimeMillis()
					)
				)
			}

			// All answers and question updates are written in one call after the loop.
			repo.saveAnswers(answers, updates)
			repo.setSurveySyncedBySurvey(applicationId)
			if (instance.finished) {
				repo.setSurveyFinished(applicationId)
			}
			setCatalog(instance)
			linkedInstanceIds.add(applicationId)
		}
		return linkedInstanceIds
	}

	private suspend fun setCatalog(instance: TaskInstanceQuestionAnswers) {
		instance.catalogValues?.let { catalog ->
			catalogRepo.updateCatalogSchema(catalog)
		}
	}

	companion object
}
