package com.lorrelix.checklist.ui.survey.templates

import com.lorrelix.checklist.host.HostActivity
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.util.Result
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The survey template of a survey task, picked by category and searched (job 75). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class SurveyTemplatesJobsTest {
    @get:Rule val user = SignedIn("supervisor", "super123")

    @Test
    fun job75_templatesOfThePickedCategoryNarrowedBySearch() {
        val vm = user.koin.get<SurveyTemplatesViewModel>()
        vm.categoryLiveData.observeForever {}
        vm.templates.observeForever {}
        HostActivity.idle(25)
        val categories = (vm.categoryLiveData.value as Result.Success).data
        assertEquals(listOf("Visits", "Feedback"), categories.map { it.name })

        vm.selectCategory(categories[0])
        HostActivity.idle(25)
        assertEquals(listOf("Visit report"), (vm.templates.value as Result.Success).data.map { it.template.name })

        vm.search("feedback")
        HostActivity.idle()
        assertEquals(emptyList<Any>(), (vm.templates.value as Result.Success).data)
    }
}
