package com.lorrelix.checklist.ui.tasks.canbanTasks

import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.host.HostActivity
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.manualTasks.TaskTypeE
import com.lorrelix.checklist.sync.synccontrollers.tasks.TasksSyncController
import com.lorrelix.checklist.tasks.ui.adapter.CanbanTasksAdapter
import com.lorrelix.checklist.ui.tasks.canbanTasks.canbanTasksPage.CanbanTasksPageFragment
import com.lorrelix.checklist.ui.tasks.canbanTasks.filter.TaskFilterFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The task board (job 70) and its filter (job 71), after the tasks sync, as the director sees them. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class TaskBoardJobsTest {
    @get:Rule val user = SignedIn()
    private lateinit var host: HostActivity
    private val board get() = host.supportFragmentManager.fragments.filterIsInstance<CanbanTaskFragment>().single()

    @Before
    fun openBoard() {
        runBlocking { user.koin.get<TasksSyncController>().syncModule(null) }
        host = HostActivity.show(CanbanTaskFragment.newInstance())
    }

    /** Task names on the board's page of [type]. */
    private fun page(type: TaskTypeE): List<String> {
        HostActivity.idle(100)
        val page = board.childFragmentManager.fragments.filterIsInstance<CanbanTasksPageFragment>()
            .single { it.requireArguments().getSerializable("ARG_TYPE_TASKS") == type }
        val list = page.requireView().findViewById<RecyclerView>(R.id.rvTasks).adapter as CanbanTasksAdapter
        return list.currentList.map { it.name }
    }

    @Test
    fun job70_boardPagesListTheSyncedTasksByTypeAndSearch() {
        assertEquals(listOf("Replace the price tags"), page(TaskTypeE.COMMON))
        assertEquals(listOf("Clean the entrance"), page(TaskTypeE.SURVEY))

        board.viewModel.searchQuery("entrance")

        assertEquals(emptyList<String>(), page(TaskTypeE.COMMON))
        assertEquals(listOf("Clean the entrance"), page(TaskTypeE.SURVEY))
    }

    @Test
    fun job71_filterByFinishedStatusEmptiesTheBoardAndNamesTheFilter() {
        shadowOf(host).clickMenuItem(R.id.actionGoFilters)
        HostActivity.idle()
        val filter = host.current as TaskFilterFragment
        filter.requireView().findViewById<CheckBox>(R.id.cbStatusClosed).isChecked = true
        filter.requireView().findViewById<android.view.View>(R.id.btnApply).performClick()

        assertEquals(emptyList<String>(), page(TaskTypeE.COMMON) + page(TaskTypeE.SURVEY))
        val label = board.requireView().findViewById<TextView>(R.id.tvFilters).text.toString()
        assertEquals(user.app.getString(R.string.quick_surveys_finished), label)
    }
}
