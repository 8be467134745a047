/*
 * Forwards template reads and writes to the template DAO held by DbsHolder and offers the lookups
 * as plain, suspending, RxJava Single or LiveData calls.
 */
package com.lorrelix.checklist.data

import androidx.lifecycle.LiveData

import com.lorrelix.checklist.core.model.SupervisorCommentNecessity
import com.lorrelix.checklist.core.model.Template
import com.lorrelix.checklist.core.model.TemplateWithCategory

import io.reactivex.Single

import kotlinx.coroutines.runBlocking

object TemplateRepo {

    suspend fun deleteAndSave(templates: List<Template>) {
        DbsHolder.templateDao.deleteAndSave(templates)
    }

    fun getTemplateNameById(id: Long): String? = DbsHolder.templateDao.getTemplateById(id)?.name

    fun getTemplateById(id: Long) = DbsHolder.templateDao.getTemplateById(id)

    fun getTemplatesForPlanning(): List<Template> = DbsHolder.templateDao.getTemplatesForPlanning()

    /**
     * An empty search becomes null, so "" and null reach the DAO the same way; a call with no
     * arguments resolves to the List overload above, so this one needs an explicit argument.
     */
    fun getTemplatesForPlanning(search: String? = null): LiveData<List<TemplateWithCategory>> = DbsHolder.templateDao.getTemplatesForPlanning(search.takeUnless { it.isNullOrEmpty() })

    @JvmStatic
    fun getTemplateSupervisorCommentNecessity(id: Long): SupervisorCommentNecessity {
        // An unknown id or a null necessity falls back to REQUIRED.
        return getTemplateById(id)?.supervisorCommentNecessityExtended ?: SupervisorCommentNecessity.REQUIRED
    }

    fun getGradeProcessor(templateId: Long): String? {
        return DbsHolder.templateDao.getGradeProcessor(templateId)
    }

    suspend fun getGradeProcessorAsync(templateId: Long): String? {
        return DbsHolder.templateDao.getGradeProcessorAsync(templateId)
    }

    fun getGradeProcessorByChecklist(checklistId: Long): Single<String> {
        return DbsHolder.templateDao.getGradeProcessorByChecklistLegacy(checklistId)
    }

    fun getGradeProcessorByChecklistBlocking(checklistId: Long): String? {
        // Blocks the calling thread until the suspending DAO query returns.
        return runBlocking {
            DbsHolder.templateDao.getGradeProcessorByChecklist(checklistId)
        }
    }
}
