package com.lorrelix.checklist.ui.quickSurvey

import android.graphics.Bitmap
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.model.ApplicationType
import com.lorrelix.checklist.host.HostActivity
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.sync.synccontrollers.accountinfo.AccountInfoSyncController
import com.lorrelix.checklist.sync.synccontrollers.orgstruct.OrgstructSyncController
import com.lorrelix.checklist.sync.synccontrollers.quicksurveys.QuickSurveysSyncController
import com.lorrelix.checklist.sync.synccontrollers.quicksurveys.QuickSurveysTemplatesSyncController
import com.lorrelix.checklist.ui.quickSurvey.create.CreateQuickSurveyViewModel
import com.lorrelix.checklist.ui.quickSurvey.create.model.TemplateTypeParcelable
import com.lorrelix.checklist.ui.quickSurvey.execute.ApplicationTypeParcelable
import com.lorrelix.checklist.ui.quickSurvey.execute.InfoQuickSurvey
import com.lorrelix.checklist.ui.quickSurvey.execute.QuickSurveyViewModel
import com.lorrelix.checklist.ui.survey.UserAnswer
import com.lorrelix.checklist.util.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Quick surveys: one made from a template for the store (job 95), filled and sent (job 96). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class QuickSurveyJobsTest {
    @get:Rule val user = SignedIn()

    private fun syncQuickSurveys() = runBlocking {
        user.koin.get<QuickSurveysSyncController> { parametersOf(ApplicationType.QUICK_SURVEY) }.syncModule()
    }

    @Test
    fun job95_job96_quickSurveyCreatedForTheStoreIsFilledAndSent() {
        runBlocking {
            user.koin.get<AccountInfoSyncController>().syncModule()
            user.koin.get<OrgstructSyncController>().syncModule()
            user.koin.get<QuickSurveysTemplatesSyncController>().syncModule()
        }
        syncQuickSurveys()
        val create = user.koin.get<CreateQuickSurveyViewModel> { parametersOf(TemplateTypeParcelable.QuickSurvey) }
        create.templates.observeForever {}
        create.createQuickSurveyEvent.observeForever {}
        HostActivity.idle(25)
        val template = create.templates.value!!.single()
        assertEquals("Customer feedback", template.name)

        create.templateClick(template)
        create.createClick(user.koin.get<WrsDB>().shopDao.getShops().single())
        HostActivity.idle(25)
        val id = (create.createQuickSurveyEvent.value!!.peekContent() as Result.Success).data

        // As QuickSurveyFragment asks for it for a local survey.
        val fill = user.koin.get<QuickSurveyViewModel> {
            parametersOf(InfoQuickSurvey(id, true, ApplicationTypeParcelable.QUICK_SURVEY, "", "", -1, "", false, -1))
        }
        fill.data.observeForever {}
        fill.finishQuickSurveyEvent.observeForever {}
        HostActivity.idle(25)
        val question = (fill.data.value as Result.Success).data.questions.single().question
        assertEquals("How do you rate the service?", question.name)

        // Answers are keyed by the question's local id.
        fill.completeSurvey(mapOf(question.id.toString() to UserAnswer(answers = listOf("9"))), null, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
        HostActivity.idle(50)
        syncQuickSurveys()

        val sent = user.server.state.surveyInstances.values.single()
        assertEquals("tpl-feedback" to 100L, sent.get("templateId").asString to sent.get("shopId").asLong)
        val answer = sent.getAsJsonArray("answers").single().asJsonObject
        assertEquals("q-fb-1" to "9", answer.get("questionId").asString to answer.getAsJsonArray("answers").single().asString)
    }
}
