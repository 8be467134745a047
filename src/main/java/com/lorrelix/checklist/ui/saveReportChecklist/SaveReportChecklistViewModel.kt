/*
 * Backs the report sheet for one checklist id. Mail sending is reactive, while Excel and PDF
 * exports are direct repository calls whose outcome is reported through one-shot events. sendMail
 * only sets a trigger, and mailEvent's switchMap turns it into the repository's request state.
 * saveExcel and savePdf pick a report language pattern and catch any failure. They raise the
 * security event only for a SecurityException, then always raise the completion event.
 */
package com.lorrelix.checklist.ui.saveReportChecklist

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.lorrelix.checklist.core.repository.LanguageRepository
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.repository.SaveReportChecklistRepository
import com.lorrelix.checklist.util.Resource
import com.lorrelix.checklist.util.Result
import okhttp3.ResponseBody
import retrofit2.Response

class SaveReportChecklistViewModel(
    private val checklistId: Long,
    private val repository: SaveReportChecklistRepository,
    private val languageRepository: LanguageRepository
) : ViewModel() {

    private val _mailEvent = MutableLiveData<Event<Unit>>()
    /**
     * Each sendMail sets a new trigger value, and switchMap starts a fresh repository request for
     * it. The same LiveData is returned on every read.
     */
    val mailEvent: LiveData<Resource<Response<ResponseBody>>> =
        _mailEvent.switchMap {
            repository.sendChecklistByMail(checklistId)
        }

    private val _completeEvent = MutableLiveData<Event<Unit>>()
    val completeEvent: LiveData<Event<Unit>> = _completeEvent

    private val _securityExceptionEvent = MutableLiveData<Event<Unit>>()
    val securityExceptionEvent: LiveData<Event<Unit>> = _securityExceptionEvent

    fun sendMail() {
        _mailEvent.value = Unit.toEvent()
    }

    fun saveExcel(withPhoto: Boolean) {
        // Locale codes containing "ru" in any letter case select "ru_RU"; all others fall back,
        // for example "de" gives "en_EN".
        val pattern = if (languageRepository.currentLanguage.locale.code.contains("ru", true)) {
            "ru_RU"
        } else {
            "en_EN"
        }

        // Any Throwable is caught and logged, so a failed export reaches the fragment only through
        // the events below.
        val resp = try {
            repository.downloadExcel(checklistId, pattern, withPhoto)
            Result.Success(Unit)
        } catch (e: Throwable) {
            Log.e("Error", e.toString())
            Result.Error(e)
        }

        if (resp is Result.Error && resp.exception is SecurityException) {
            _securityExceptionEvent.value = Unit.toEvent()
        }

        // Fires on success and on every failure, so the sheet closes either way; errors other than
        // SecurityException produce no message.
        _completeEvent.value = Unit.toEvent()
    }

    /**
     * Same flow as saveExcel, calling downloadPdf instead.
     */
    fun savePdf(withPhoto: Boolean) {
        val pattern = if (languageRepository.currentLanguage.locale.code.contains("ru", true)) {
            "ru_RU"
        } else {
            "en_EN"
        }

        val resp = try {
            repository.downloadPdf(checklistId, pattern, withPhoto)
            Result.Success(Unit)
        } catch (e: Throwable) {
            Log.e("Error", e.toString())
            Result.Error(e)
        }

        if (resp is Result.Error && resp.exception is SecurityException) {
            _securityExceptionEvent.value = Unit.toEvent()
        }

        _completeEvent.value = Unit.toEvent()
    }
}
