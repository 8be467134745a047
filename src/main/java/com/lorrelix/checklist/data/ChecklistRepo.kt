/*
 * Wraps the DAOs held by DbsHolder behind one object so callers can read checklists, change their
 * status, dates, coordinates and comment, and query flags and counts without touching a DAO. The
 * field setters load the whole Checklist, change fields in memory and write the entity back, while
 * the operations that need only an id go straight to a DAO query. Many operations come in pairs: a
 * blocking form, sometimes built on runBlocking, and a suspend form that calls the suspending DAO
 * method. Status changes set syncStatus to 1, and refreshing the modified date also passes 1 to
 * the DAO.
 */
package com.lorrelix.checklist.data

import androidx.lifecycle.LiveData
import com.lorrelix.checklist.core.model.ApplicationItem
import com.lorrelix.checklist.core.model.ApplicationType
import com.lorrelix.checklist.core.model.Checklist
import com.lorrelix.checklist.core.model.QuestionApplicationLabel
import com.lorrelix.checklist.core.model.QuestionPossibleCustomAnswer
import com.lorrelix.checklist.core.net.State
import com.lorrelix.checklist.ui.category.BufferQuestion
import com.lorrelix.checklist.ui.list.ChecklistViewModel
import io.reactivex.Maybe
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.runBlocking

/**
 * основная задача репозитория - запросы в доступные БД
 * (в основном по checklists - для переключения состояний)
 */

object ChecklistRepo {

    fun getChecklist(checklistId: Long): Checklist? {
        return DbsHolder.checklistsDao.getChecklist(checklistId)
    }

    /**
     * Gives null when no row matches the id, otherwise wraps the loaded entity in a new view
     * model.
     */
    fun getChecklistViewModel(checklistId: Long): ChecklistViewModel? {
        val checklist = getChecklist(checklistId)
        return if (checklist == null) {
            null
        } else {
            ChecklistViewModel(checklist)
        }
    }

    fun getChecklists(): MutableList<Checklist> {
        return DbsHolder.checklistsDao.getChecklists()
    }

    fun getChecklistStatus(checklistId: Long): State? {
        return DbsHolder.checklistsDao.getChecklistStatus(checklistId)
    }

    fun refreshLastModifiedDateSync(checklistId: Long){
        // Stores the current time in epoch milliseconds together with the value 1, blocking the
        // caller; the suspend form below does the same through a suspending DAO call.
        DbsHolder.checklistsDao.updateChecklistModifiedDateSync(checklistId, System.currentTimeMillis(), 1)
    }

    suspend fun refreshLastModifiedDate(checklistId: Long){
        DbsHolder.checklistsDao.updateChecklistModifiedDate(checklistId, System.currentTimeMillis(), 1)
    }

    suspend fun updateChecklistComment(checklistId: Long, comment: String) {
        DbsHolder.checklistsDao.updateChecklistComment(checklistId, comment)
    }

    /**
     * Read-modify-write: statusName and mappedStatus both get the same state. Returns false when
     * the checklist is missing, and true only when updateChecklist reports more than zero changed
     * rows.
     */
    fun setChecklistStatus(checklistId: Long, state: State, displayStatusName: String): Boolean{

        val checklist = getChecklist(checklistId)

        if (checklist == null) {
            return false
        }

        checklist.statusName = state
        checklist.mappedStatus = state
        checklist.syncStatus = 1
        checklist.displayStatusName = displayStatusName

        return ((DbsHolder.checklistsDao.updateChecklist(checklist)) > 0)
    }

    /**
     * Same field changes as setChecklistStatus, but the write goes through the suspending update;
     * the initial read still uses the blocking getChecklist.
     */
    suspend fun setChecklistStatusAsync(checklistId: Long, state: State, displayStatusName: String): Boolean{

        val checklist = getChecklist(checklistId)

        if (checklist == null) {
            return false
        }

        checklist.statusName = state
        checklist.mappedStatus = state
        checklist.syncStatus = 1
        checklist.displayStatusName = displayStatusName

        val updatedRowsCount = DbsHolder.checklistsDao.updateChecklistAsync(checklist)

        return (updatedRowsCount > 0)
    }

    fun setChecklistStartDate(checklistId: Long){

        // Formats now as an ISO-8601 style string with milliseconds and a literal Z. The UTC time
        // zone makes that Z true, and Locale.ENGLISH keeps the output independent of the device
        // locale.
        val resultDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(System.currentTimeMillis()))

        DbsHolder.checklistsDao.setChecklistStartDate(checklistId, resultDate)

    }

    fun setChecklistStartCoordinates(checklistId: Long, lat: Double, lon: Double) {

        // A missing checklist is ignored silently; unlike setChecklistStatus, the caller gets no
        // result.
        val checklist = getChecklist(checklistId)
            ?: return

        checklist.startLatitude = lat
        checklist.startLongitude = lon

        // The count of updated rows is discarded here.
        DbsHolder.checklistsDao.updateChecklist(checklist)
    }

    suspend fun setChecklistEndCoordinates(checklistId: Long, lat: Double, lon: Double) {

        val checklist = getChecklist(checklistId)
            ?: return

        checklist.endLatitude = lat
        checklist.endLongitude = lon

        DbsHolder.checklistsDao.updateChecklistAsync(checklist)
    }

    suspend fun setChecklistFinishDate(checklistId: Long, finishDate: Long) {

        val checklist = getChecklist(checklistId)
            ?: return

        // The conversion of the epoch-millisecond value is left to Checklist.setFinishDate.
        checklist.setFinishDate(finishDate)

        DbsHolder.checklistsDao.updateChecklistAsync(checklist)
    }

    fun deleteChecklistBy(checklistId: Long){
        DbsHolder.checklistsDao.deleteChecklistBy(checklistId)
    }

    /**
     * Day, month and year are forwarded unchanged; the matching of a checklist to that day is done
     * by the DAO query.
     */
    fun getChecklistsInfoForOneDay(saveDay: Int, saveMon: Int, saveYear: Int) : MutableList<Checklist>{
        return DbsHolder.checklistsDao.getChecklistsInfoForOneDay(saveDay, saveMon, saveYear)
    }

    // даёт понять, разрешена загрузка в чек-лист фото с телефона
    // id - checklistId (чек-листа - родителя категории)
    fun isLoadPhotoFromGalleryMobile(checklistId: Long): Boolean{

        return DbsHolder.checklistsDao.isLoadPhotoFromGalleryMobile(checklistId)

    }

    suspend fun isLoadPhotoFromGalleryMobileAsync(checklistId: Long): Boolean{

        return DbsHolder.checklistsDao.isLoadPhotoFromGalleryMobileASync(checklistId)

    }

    // даёт понять, разрешено ли добавлять фото в фиксированного ЧЛ
    // id - checklistId (чек-листа - родителя категории)
    fun isLoadPhotoInFixedProhibited(checklistId: Long): Boolean{

        return DbsHolder.checklistsDao.isLoadPhotoInFixedProhibited(checklistId)

    }

    suspend fun isLoadPhotoInFixedProhibitedAsync(checklistId: Long): Boolean{

        return DbsHolder.checklistsDao.isLoadPhotoInFixedProhibitedAsync(checklistId)

    }

    /**
     * Returns LiveData, so observers get a new count whenever the matching rows change, rather
     * than a single value.
     */
    fun getCount(statuses: List<State>) : LiveData<Int>{

        val count = DbsHolder.checklistsDao.getChecklistsCountByStatuses(statuses)
        return count

    }

    fun getCountSingle(status: State) : Maybe<Int>{

        // Wraps the single status in a list so the same multi-status count query can be reused,
        // with the result delivered through an RxJava Maybe.
        return DbsHolder.checklistsDao.getChecklistsCountSingle(listOf(status))

    }

    /**
     * runBlocking holds the calling thread until the suspending DAO call returns; the Async
     * variant below avoids that for callers already in a coroutine.
     */
    fun getQuestionApplicationLabels(questionId: Long, categoryId: Long, checklistId: Long): List<QuestionApplicationLabel>? =
        runBlocking {
            DbsHolder.checklistQuestionApplicationLabelsDao.getLabelsById(questionId, categoryId, checklistId)
        }

    suspend fun getQuestionApplicationLabelsAsync(questionId: Long, categoryId: Long, checklistId: Long): List<QuestionApplicationLabel>? =
        DbsHolder.checklistQuestionApplicationLabelsDao.getLabelsById(questionId, categoryId, checklistId)


    fun getAllApplications(): List<ApplicationItem> =
        runBlocking {
            DbsHolder.applicationsDao.getAllApplications()
        }


    suspend fun getAllApplicationsAsync(): List<ApplicationItem> =
        DbsHolder.applicationsDao.getAllApplications()



    /**
     * Blocking wrapper over the suspending DAO query, keyed by question, category and checklist.
     */
    fun getQuestionPossibleCustomAnswers(
        questionId: Long,
        categoryId: Long,
        checklistId: Long
    ): List<QuestionPossibleCustomAnswer>? =
        runBlocking {
            DbsHolder.checklistQuestionPossibleCustomAnswersDao
                .getPossibleCustomAnswersById(questionId, categoryId, checklistId)
        }


    // состояние быстрых опросов приложения appId для ответа на вопрос чек-листа
    fun getCurrentAppStateForChecklistQuestion(
        questionAnswerId: Long?,
        appId: Long?
    ): BufferQuestion.CurrentAppState = runBlocking  {

        // A null answer id or app id yields NO_SURVEYS without any query.
        when {
            questionAnswerId == null -> BufferQuestion.CurrentAppState.NO_SURVEYS
            appId == null -> BufferQuestion.CurrentAppState.NO_SURVEYS
            else -> {
                // Loads the CHECKLIST-type quick surveys for this answer, then keeps only those of
                // the requested application.
                val quicks = DbsHolder.tempQuickSurveyDao.getQuickSurveysForChecklistQuestion(questionAnswerId, ApplicationType.CHECKLIST)
                    .filter {
                        it.applicationId == appId
                    }

                when {

                    quicks.isEmpty() -> BufferQuestion.CurrentAppState.NO_SURVEYS

                    // Any unfinished survey wins: with two surveys, one finished and one not, the
                    // result is DRAFT_EXISTS; only when every one is finished is it ALL_FINISHED.
                    quicks.any { it.isFinished.not() } -> BufferQuestion.CurrentAppState.DRAFT_EXISTS

                    else -> BufferQuestion.CurrentAppState.ALL_FINISHED

                }
            }
        }
    }

    suspend fun isCriteriaExistsForChecklist(checklistId: Long): Boolean {
        val checklistCriteria = DbsHolder.checklistCriteriaDao.getChecklistAllCriteria(checklistId)
        // True when the loaded criteria list for this checklist has at least one entry.
        return checklistCriteria.checklistCriteria.isNotEmpty()
    }

}
