package com.lorrelix.checklist.ui.list

import android.Manifest
import android.location.Location
import android.view.View
import android.widget.TextView
import com.lorrelix.checklist.core.utils.location.CustomResolvableApiException
import com.lorrelix.checklist.core.utils.location.LocationManager
import androidx.fragment.app.Fragment
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.net.model.GeoCheck
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.net.State
import com.lorrelix.checklist.core.net.model.ChecklistCreate
import com.lorrelix.checklist.data.ChecklistRepo
import com.lorrelix.checklist.event.GoToChecklist
import com.lorrelix.checklist.event.ShowSnack
import com.lorrelix.checklist.host.HostActivity
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.net.wrs.net.RetrofitNet
import com.lorrelix.checklist.sync.synccontrollers.checklists.ChecklistsSyncController
import com.lorrelix.checklist.util.dialog.DialogFragmentPresenter
import de.greenrobot.event.EventBus
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Events the start posts, as the main activity receives them from EventBus. */
class Posted {
    val events = mutableListOf<Any>()
    fun onEvent(event: ShowSnack) { events += event.id }
    fun onEvent(event: GoToChecklist) { events += event }
}

/** Starting a planned checklist (job 46): the checks in their order, from the board's planned checklist after a checklists sync. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class StartChecklistJobsTest {
    @get:Rule val user = SignedIn()
    private val posted = Posted()
    private var id = 0L
    private lateinit var screen: Fragment
    private lateinit var controller: StartChecklistController

    @Before
    fun planForToday() = runBlocking {
        RetrofitNet.service.createChecklist(arrayOf(ChecklistCreate().apply {
            shopId = 100
            templateId = 1
            resolveDate = Date()
            resolverId = user.koin.get<WrsDB>().accountDao.getCurrentAccount().id
        }))
        user.koin.get<ChecklistsSyncController>().syncModule(null)
        id = user.koin.get<WrsDB>().checklistsDao.getChecklists().single().id
        screen = Fragment()
        val host = HostActivity.show(screen)
        controller = StartChecklistController(DialogFragmentPresenter(screen.lifecycle, host.supportFragmentManager))
        EventBus.getDefault().register(posted)
    }

    @After
    fun unregister() {
        EventBus.getDefault().unregister(posted)
        // The settings outlive the test's app in this process.
        AppSettings.getInstance().setSyncChecklist(-1L)
    }

    @Test
    fun job46_syncLockStopsTheStartBeforeAnyDialog() {
        AppSettings.getInstance().setSyncChecklist(id)

        controller.tryToStartChecklist(screen.requireActivity(), screen, id)

        assertEquals(listOf<Any>(R.string.message_checklist_sync_locked), posted.events)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun job46_todaysChecklistAsksToConfirmThenAsksForTheLocationThenStartsWhereCoordinatesAreIgnored() {
        val asked = mutableListOf<String>()
        controller.listener = object : LocationManager.UpdateLocationListener {
            override fun updateLocation(location: Location?) = Unit
            override fun needPermissions(permissions: Array<String>) { asked += permissions }
            override fun needServicesPermissions(servicesPackageName: String, message: Int) = Unit
            override fun needResolveApiException(apiException: CustomResolvableApiException) = Unit
        }

        controller.tryToStartChecklist(screen.requireActivity(), screen, id)
        HostActivity.idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(user.app.getString(R.string.alert_checklist_start_editing), dialog.findViewById<TextView>(R.id.questionTV).text.toString())
        dialog.findViewById<View>(R.id.okTV).performClick()
        HostActivity.idle()

        // The template has no time interval: the location comes next, and the app may not read it yet.
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in asked)
        assertEquals(State.PLANNING, ChecklistRepo.getChecklistStatus(id))

        // As the board does once the location step ends without one, where the start ignores coordinates
        // (the setting a checklist without its own geo check follows; tests share one settings object).
        AppSettings.getInstance().startGeoCheck = GeoCheck.IGNORE
        controller.checkStartGeoCheck(screen, id, null)

        assertEquals(State.EDITING, ChecklistRepo.getChecklistStatus(id))
        assertNotNull(ChecklistRepo.getChecklist(id)!!.startDate)
        assertEquals(id, (posted.events.single() as GoToChecklist).id)
    }
}
