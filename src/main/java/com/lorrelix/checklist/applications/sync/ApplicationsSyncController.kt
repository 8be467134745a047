/*
 * Pulls application data from the server and stores it locally, but only when at least one of
 * three application tenant properties is on. The response is turned into form items, form
 * templates, applications and view settings, and the DAO receives everything except the form items
 * first. The form templates' ids then drive two more fetches. Those results, the task-only
 * template ids and the form items go to QuickSurveyRepo.
 */
package com.lorrelix.checklist.applications.sync

import com.lorrelix.checklist.applications.api.model.ApplicationResponse
import com.lorrelix.checklist.applications.api.model.toApplicationFormTemplates
import com.lorrelix.checklist.applications.api.model.toApplicationItem
import com.lorrelix.checklist.applications.api.model.toApplicationViewSettings
import com.lorrelix.checklist.applications.api.model.toFormsResponseItem
import com.lorrelix.checklist.applications.repo.ApplicationsRepository
import com.lorrelix.checklist.core.tenantproperty.TenantPropertyRepo
import com.lorrelix.checklist.data.QuickSurveyRepo
import com.lorrelix.checklist.sync.synccontrollers.SyncController

class ApplicationsSyncController(
    private val tenantPropertyRepo: TenantPropertyRepo,
    private val applicationsRepository: ApplicationsRepository,
    private val quickSurveyRepo: QuickSurveyRepo
) : SyncController<Any?> {

    override var isSyncRunning: Boolean = false

    override suspend fun syncModule(arg: Any?) {
        // All three tenant properties are always read before deciding
        val isChecklistEnabled =
            tenantPropertyRepo.getBoolean("modules.application.checklist.enable") ?: false
        val isTaskEnabled =
            tenantPropertyRepo.getBoolean("modules.application.task.enable") ?: false
        val isApplicationEnabled =
            tenantPropertyRepo.getBoolean("modules.application.enable") ?: false

        // A null property counts as false, and any single true value lets the sync go ahead.
        if (!isChecklistEnabled && !isTaskEnabled && !isApplicationEnabled) return

        val apiResponse: List<ApplicationResponse> = applicationsRepository.getAllApplications()

        // Each form is tagged with its owning application's id, and an application whose forms are
        // null adds nothing; for example, one application with 2 forms and one with null forms
        // yield 2 items.
        val appFormsResponseItem =
            apiResponse.map { applicationResponse ->
                applicationResponse.forms
                    ?.map { formsResponse ->
                        formsResponse.toFormsResponseItem(applicationResponse.id)
                    }
                    .orEmpty()
            }
            .flatten()
        val appFormTemplates =
            apiResponse.map(ApplicationResponse::toApplicationFormTemplates).flatten()
        val applications = apiResponse.map(ApplicationResponse::toApplicationItem)
        val applicationViewSettings =
            apiResponse.map { it.toApplicationViewSettings() }.flatten()
        // This write happens before the template fetches, so it is kept even if those later calls
        // throw.
        applicationsRepository.insertInDb(
            applications,
            appFormTemplates,
            applicationViewSettings,
        )

        val templateIds = appFormTemplates.map { it.formTemplate }

        val templates = applicationsRepository.getApplicationsTemplatesByIds(templateIds)
        val questionResponsesByTemplateIds =
            applicationsRepository.getTemplateQuestionsByTemplateIds(templateIds)

        // The match on usedFor is exact and case-sensitive, and duplicate template ids are kept as
        // they are.
        val taskTemplates = appFormTemplates.filter { it.usedFor == "TASK" }
            .map {
                it.formTemplate
            }

        quickSurveyRepo.saveApplicationTemplatesAndQuestions(
            templates,
            questionResponsesByTemplateIds,
            taskTemplates,
            appFormsResponseItem,
        )
    }
}
