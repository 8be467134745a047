package com.lorrelix.checklist.ui.select

import android.view.View
import android.widget.TextView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.host.HostActivity
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.sync.synccontrollers.orgstruct.OrgstructSyncController
import com.lorrelix.checklist.ui.select.regions.SelectRegionsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Multi-select of the synced regions for a filter (job 79). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class SelectOrgstructJobsTest {
    @get:Rule val user = SignedIn()

    @Test
    fun job79_selectAllChecksEveryRegionAndAgainClearsThem() {
        runBlocking { user.koin.get<OrgstructSyncController>().syncModule() }
        val screen = SelectRegionsFragment.newInstance()
        HostActivity.show(screen)
        val view = screen.requireView()
        fun chosen() = view.findViewById<TextView>(R.id.tvChosenItemsCount).text.toString()
        assertEquals("3", view.findViewById<TextView>(R.id.tvItemsAmount).text.toString())

        view.findViewById<View>(R.id.cbChosenItems).performClick()
        HostActivity.idle()
        assertEquals("3", chosen())

        view.findViewById<View>(R.id.cbChosenItems).performClick()
        HostActivity.idle()
        assertEquals("0", chosen())
    }
}
