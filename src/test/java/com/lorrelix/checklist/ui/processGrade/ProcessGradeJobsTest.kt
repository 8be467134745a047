package com.lorrelix.checklist.ui.processGrade

import androidx.lifecycle.ViewModelProvider
import com.lorrelix.checklist.data.OrgstructRepo
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.HostActivity
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.host.completedChecklist
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.model.ChartData
import com.lorrelix.checklist.sync.synccontrollers.orgstruct.OrgstructSyncController
import com.lorrelix.checklist.ui.processRating.ProcessRatingFragment
import com.lorrelix.checklist.util.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The store's process grades against the average of all stores, and the way into a process's rating. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class ProcessGradeJobsTest {

    @get:Rule
    val user = SignedIn()

    @Test
    fun job36_storesGradePerTemplateAgainstTheAverage_opensTheRating() {
        runBlocking {
            user.koin.get<OrgstructSyncController>().syncModule()
            user.koin.get<OrgstructRepo>().setSelectedStore(100)
        }
        user.completedChecklist(shopId = 100, grade = 90.0)
        user.completedChecklist(shopId = 101, grade = 60.0)

        val screen = HostActivity.shown(ProcessGradeFragment())
        val grades = ViewModelProvider(screen)[ProcessGradeViewModel::class.java]
        waitUntil({ grades.charts.value }) { grades.charts.value is Result.Success }
        @Suppress("UNCHECKED_CAST")
        val chart = (grades.charts.value as Result.Success<List<List<ChartData>>>).data.flatten().single()
        assertEquals(Triple("Store opening audit", 90.0, 75.0), Triple(chart.name, chart.progress, chart.goal))

        grades.showProcessRating(chart)
        waitUntil { screen.parentFragmentManager.findFragmentById(HostActivity.CONTAINER) is ProcessRatingFragment }
    }
}
