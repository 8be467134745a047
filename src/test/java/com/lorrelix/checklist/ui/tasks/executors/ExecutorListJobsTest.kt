package com.lorrelix.checklist.ui.tasks.executors

import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.host.HostActivity
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.sync.synccontrollers.orgstruct.OrgstructSyncController
import com.lorrelix.checklist.sync.synccontrollers.tasks.TasksSyncController
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The executors of a task (job 87), as its author, the supervisor, sees them. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class ExecutorListJobsTest {
    @get:Rule val user = SignedIn("supervisor", "super123")

    @Test
    fun job87_executorListNamesTheTasksExecutors() {
        runBlocking {
            user.koin.get<OrgstructSyncController>().syncModule()
            user.koin.get<TasksSyncController>().syncModule(null)
        }
        val screen = ExecutorListFragment.newInstance(1003, 1)
        HostActivity.show(screen)
        HostActivity.idle(25)

        val list = screen.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as ExecutorsListAdapter
        assertEquals(listOf(3L), list.currentList.map { it.info.id })
    }
}
