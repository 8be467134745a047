package com.lorrelix.checklist.ui.survey

import android.view.View
import android.widget.TextView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.host.HostActivity
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.sync.synccontrollers.tasks.TasksSyncController
import com.lorrelix.checklist.util.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The survey of task 2 as its executor, the director, fills it (job 91), and a survey's score (job 92). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class SurveyJobsTest {
    @get:Rule val user = SignedIn()

    private fun sync() = runBlocking { user.koin.get<TasksSyncController>().syncModule(null) }

    @Test
    fun job91_filledSurveyReachesTheServerWithTheNextSync() {
        sync()
        // As SurveyFragment asks for it, for response 2003 and its form instance.
        val vm = user.koin.get<SurveyViewModel> { parametersOf(SurveyViewModel.Args(true, "form-2003", 2003, 2, 0, "EXECUTOR", false)) }
        vm.surveyListLiveData.observeForever {}
        HostActivity.idle(50)
        val questions = (vm.surveyListLiveData.value as Result.Success).data.questions
        assertEquals(listOf("Was the store open on time?", "Why not?", "Photo of the entrance"), questions.map { it.question.name })

        vm.completeSurvey(mapOf("q-visit-1" to UserAnswer(answers = listOf("a-yes"))), null)
        HostActivity.idle(50)
        sync()

        val answer = user.server.state.formInstances.getValue("form-2003").getAsJsonObject("answers").getAsJsonObject("q-visit-1")
        assertEquals(listOf("a-yes"), answer.getAsJsonArray("answers").map { it.asString })
    }

    @Test
    fun job92_resultScreenShowsTheScore() {
        val screen = SurveyResultFragment.getInstance(SurveyType.SURVEY, 7, 10, null, null)
        HostActivity.show(screen)
        val view = screen.requireView()

        assertEquals("7" to "10", view.findViewById<TextView>(R.id.surveyEarnedPoints).text.toString() to view.findViewById<TextView>(R.id.surveyMaxPoints).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.createAnotherOneBtn).visibility)
    }
}
