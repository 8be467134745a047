package com.lorrelix.checklist.ui.eventHistory

import com.lorrelix.checklist.data.OrgstructRepo
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.HostActivity
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.host.completedChecklist
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.sync.synccontrollers.orgstruct.OrgstructSyncController
import com.lorrelix.checklist.ui.eventHistory.model.IEventHistoryUI
import com.lorrelix.checklist.ui.reportChecklistInfo.ReportChecklistInfoFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The store's event history: checklists and tasks at the current store, newest first; a finished checklist opens its report. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class EventHistoryJobsTest {

    @get:Rule
    val user = SignedIn()

    @Test
    fun job37_storesEventsAreListedAndAFinishedChecklistOpensItsReport() {
        runBlocking {
            user.koin.get<OrgstructSyncController>().syncModule()
            user.koin.get<OrgstructRepo>().setSelectedStore(100)
        }
        val id = user.completedChecklist(shopId = 100, grade = 75.0)
        user.completedChecklist(shopId = 101, grade = 50.0)

        val screen = HostActivity.shown(EventHistoryFragment.newInstance())
        val history = screen.getViewModel<EventHistoryViewModel> { parametersOf(EventHistoryViewModel.Companion.Mode.FULL) }
        val events = { history.historyEvents.value.orEmpty().filterIsInstance<IEventHistoryUI.EventHistoryUI>().map { it.event } }
        waitUntil({ history.historyEvents.value }) { events().isNotEmpty() }
        // Newest first: the checklist finished, then created, then the seed's two tasks for the store.
        assertEquals(listOf("CHECKLIST.FINISHED", "CHECKLIST.CREATED", "TASK.CREATED", "TASK.CREATED"), events().map { it.matchCase })
        assertEquals(id, events().first().content.id)

        history.onEventClick(history.historyEvents.value!!.filterIsInstance<IEventHistoryUI.EventHistoryUI>().first())
        waitUntil { screen.parentFragmentManager.findFragmentById(HostActivity.CONTAINER) is ReportChecklistInfoFragment }
    }
}
