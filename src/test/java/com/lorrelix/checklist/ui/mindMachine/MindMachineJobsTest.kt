package com.lorrelix.checklist.ui.mindMachine

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.data.OrgstructRepo
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.HostActivity
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.sync.synccontrollers.accountinfo.AccountInfoSyncController
import com.lorrelix.checklist.sync.synccontrollers.orgstruct.OrgstructSyncController
import com.lorrelix.checklist.ui.chooseShop.ShopDateSharedViewModel
import com.lorrelix.checklist.util.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Mind&Machine widget: its modules from the tenant's settings and a work session at the current store. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class MindMachineJobsTest {

    @get:Rule
    val user = SignedIn()

    @Before
    fun selectStore() = runBlocking {
        user.koin.get<AccountInfoSyncController>().syncModule()
        user.koin.get<OrgstructSyncController>().syncModule()
        user.koin.get<OrgstructRepo>().setSelectedStore(100)
    }


    @Test
    fun job38_sessionStartsAndStopsAtTheStore_modulesFromSettings() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val shared = ViewModelProvider(activity)[ShopDateSharedViewModel::class.java]
        val widget = user.koin.get<MindMachineWidgetViewModel> { parametersOf(shared) }
        listOf(widget.isModulesBlockVisible, widget.isSessionStarted, widget.modules, widget.progressEvent, widget.sessionTimer)
            .forEach { it.observeForever { } }
        waitUntil({ Triple(widget.isSessionStarted.value, shared.currentShop.value, widget.modules.value) }) {
            widget.isSessionStarted.value == false && shared.currentShop.value != null
        }
        assertEquals(listOf("http://127.0.0.1/mm/schedule"), widget.modules.value!!.map { it.url })

        widget.locationConfirmedStartSession()
        waitUntil({ Triple(widget.isSessionStarted.value, widget.progressEvent.value?.peekContent(), widget.sessionTimer.value) }) {
            widget.isSessionStarted.value == true && widget.sessionTimer.value != null
        }
        val active = user.koin.get<WrsDB>().mindMachineDao.getLastActiveSession().apply { observeForever { } }
        waitUntil { active.value != null }
        assertEquals("S100", active.value!!.shopSap)

        widget.stopSession()
        waitUntil({ widget.progressEvent.value?.peekContent() }) { widget.isSessionStarted.value == false && active.value == null }
        assertTrue(widget.progressEvent.value!!.peekContent() is Result.Success)
    }
}
