package com.lorrelix.checklist.ui.discipline

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.net.model.ChecklistCreate
import com.lorrelix.checklist.data.OrgstructRepo
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.ScreenHost
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.net.wrs.net.RetrofitNet
import com.lorrelix.checklist.sync.synccontrollers.checklists.ChecklistsSyncController
import com.lorrelix.checklist.sync.synccontrollers.orgstruct.OrgstructSyncController
import com.lorrelix.checklist.ui.chooseShop.ShopDateSharedViewModel
import com.lorrelix.checklist.ui.tasks.canbanTasks.CanbanTaskFragment
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The discipline widget: today's checklists and open tasks at the store, and the jump to the director's checklists. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class DisciplineJobsTest {

    @get:Rule
    val user = SignedIn()


    @Test
    fun job35_widgetCountsTodaysChecklistsAndOpensTheDirectorsOnes() {
        runBlocking {
            user.koin.get<OrgstructSyncController>().syncModule()
            user.koin.get<OrgstructRepo>().setSelectedStore(100)
            RetrofitNet.service.createChecklist(arrayOf(ChecklistCreate().apply {
                shopId = 100
                templateId = 1
                resolveDate = Date()
                resolverId = 3
            }))
            user.koin.get<ChecklistsSyncController>().syncModule(null)
        }
        val fragment = ScreenHost.show(DisciplineFragment.newInstance())
        val text = { id: Int -> fragment.requireView().findViewById<TextView>(id).text.toString() }
        waitUntil({ text(R.id.tvPercent) }) { text(R.id.tvPercent) == "1" }
        waitUntil({ text(R.id.tvCount) }) { text(R.id.tvCount) == "0" }

        val shared = ViewModelProvider(fragment.requireActivity())
        shared[ShopDateSharedViewModel::class.java].currentShop.observeForever { }
        waitUntil { shared[ShopDateSharedViewModel::class.java].currentShop.value != null }
        val card = fragment.requireView().findViewById<View>(R.id.incIncidentPercent)
        card.findViewById<View>(R.id.ivAction).performClick()
        val opened = shared[CanbanTaskFragment.SharedViewModel::class.java].openChecklistEvent
        waitUntil({ Triple(shared[ShopDateSharedViewModel::class.java].currentShop.value, opened.value, card.hasOnClickListeners()) }) { opened.value != null }
        assertEquals(3L, opened.value?.executorId)
    }
}
