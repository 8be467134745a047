package com.lorrelix.checklist.sync.scenarions

import android.app.Application
import com.lorrelix.checklist.AppWithServer
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.model.ApplicationType.QUICK_SURVEY
import com.lorrelix.checklist.data.TempQuickSurveyRepo
import com.lorrelix.checklist.sync.BaseSyncManager.SyncRequest
import com.lorrelix.checklist.sync.SyncManager
import com.lorrelix.checklist.sync.synccontrollers.accountinfo.AccountInfoSyncController
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The QuickSurveys scenario: the server's quick-survey templates in, a finished local survey out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuickSurveysSyncScenarioWorkerTest {

    @get:Rule
    val host = AppWithServer()

    @Test
    fun templatesComeInAndAFinishedSurveyGoesOut() = runBlocking {
        host.login()
        // The system properties that turn quick surveys on come with the account info (the full sync's first stage).
        host.koin.get<AccountInfoSyncController>().syncModule()
        SyncManager.enqueue(SyncRequest.QuickSurveys)
        host.awaitWork()
        val repo = host.koin.get<TempQuickSurveyRepo>()
        assertEquals("Customer feedback", repo.getQuickSurveyTemplateById("tpl-feedback")?.name)
        assertEquals(2, host.koin.get<WrsDB>().quickSurveyQuestionDao.getQuestionsFull("tpl-feedback").size)

        // Filled in and finished on the device, then the next run sends it and drops the local copy.
        val id = repo.createQuickSurvey(null, "tpl-feedback", QUICK_SURVEY)
        repo.finishQuickSurvey(id, QUICK_SURVEY, null, null)
        SyncManager.enqueue(SyncRequest.QuickSurveys)
        host.awaitWork()

        assertNull(repo.getTempQuickSurveyById(id, QUICK_SURVEY))
        assertEquals(listOf("tpl-feedback"), host.server.state.surveyInstances.values.filter { it["originalId"]?.asString == id }.map { it["templateId"].asString })
    }
}
