package com.lorrelix.checklist.ui.tasks.transferPage

import com.lorrelix.checklist.host.HostActivity
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.manualTasks.OpenTaskExecutorModel
import com.lorrelix.checklist.manualTasks.TaskTypeE
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A task opened from a push or link (job 90): resolved on the server and routed by role. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class TransferTaskPageJobsTest {
    @get:Rule val user = SignedIn()

    /** The view model as TransferTaskPageFragment makes it, for a link's task id or a push's response id. */
    private fun open(id: Long, responseId: Long): TransferTaskPageViewModel =
        user.koin.get<TransferTaskPageViewModel> { parametersOf(id, responseId) }.also { vm ->
            vm.openExecutorTask.observeForever {}
            vm.openAuthorTask.observeForever {}
            vm.returnBackEvent.observeForever {}
            HostActivity.idle(50)
        }

    @Test
    fun job90_pushForAResponseOpensTheExecutorsScreen() {
        val vm = open(0, 1003)

        assertEquals(OpenTaskExecutorModel(1, 1003, false, TaskTypeE.COMMON), vm.openExecutorTask.value?.peekContent())
    }

    @Test
    fun job90_linkToADeletedTaskGoesBack() {
        val vm = open(99, 0)

        assertNotNull(vm.returnBackEvent.value)
    }
}
