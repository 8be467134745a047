package com.lorrelix.checklist.ui.list

import android.Manifest
import android.view.View
import com.lorrelix.checklist.R
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.host.answerPermission
import com.lorrelix.checklist.host.deviceAt
import com.lorrelix.checklist.locationConfirmation.presentation.confirmLocationWithAction.ConfirmLocationWithActionFragment
import com.lorrelix.checklist.ui.checklist.ChecklistFragment
import com.lorrelix.checklist.ui.checklist.screen
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.ui.checklist.boardPage
import com.lorrelix.checklist.ui.checklist.tap
import com.lorrelix.checklist.ui.checklist.text
import com.lorrelix.checklist.core.net.State
import com.lorrelix.checklist.data.DbsHolder
import org.junit.Assert.assertEquals
import org.junit.After
import com.lorrelix.checklist.ui.checklist.boardSyncButton
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.lorrelix.checklist.host.tap
import com.lorrelix.checklist.ui.checklist.startThePlannedCheckFromTheBoard
import java.time.Instant
import java.util.TimeZone

/** Starting a planned checklist from the board (job 46) and confirming the location on the map (47), at the Riverside store. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class], qualifiers = "w411dp-h891dp")
class StartChecklistJobsTest {
    @get:Rule val user = SignedIn("supervisor", "super123")

    private var planned = 0L

    private val zone = TimeZone.getDefault()

    @After
    fun theDevicesZoneBack() = TimeZone.setDefault(zone)

    /**
     * The start asks for the location; once the user grants it, the start again: the store's template checks the
     * start's place, so the location's confirmation opens.
     */
    private fun toTheLocationsConfirmation(): ConfirmLocationWithActionFragment {
        planned = user.server.checklists.all().single { it.get("statusName").asString == "PLANNING" }.get("id").asLong
        user.startThePlannedCheckFromTheBoard()
        answerPermission(user.activity, Manifest.permission.ACCESS_FINE_LOCATION, granted = true)
        user.startThePlannedCheckFromTheBoard()
        return user.activity.screen()
    }

    /** The checklist opens, in progress and started where the device stands (the sync sends it later). */
    private fun theChecklistIsStarted() {
        user.activity.screen<ChecklistFragment>()
        val started = DbsHolder.checklistsDao.getChecklist(planned)!!
        assertEquals(State.EDITING, started.statusName)
        assertEquals(RIVERSIDE_LAT, started.startLatitude!!, 0.0001)
    }

    @Test
    fun job46_atTheStoreTheStartIsConfirmedAndTheChecklistOpens() {
        // The device keeps Moscow's time (UTC+3): the start still reaches the server as the instant it was.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Moscow"))
        deviceAt(user.app, RIVERSIDE_LAT, RIVERSIDE_LON)
        val confirm = toTheLocationsConfirmation().requireView()
        val action = confirm.findViewById<View>(R.id.btnAction)
        waitUntil({ "in range: the refresh hidden" }) { !confirm.findViewById<View>(R.id.btnActualLocation).isShown && action.isShown }
        action.tap()
        theChecklistIsStarted()
        // The start goes to the server with the next sync: the user's, by hand, back on the board.
        user.activity.onBackPressed()
        val sync = user.boardSyncButton()
        sync.tap()
        waitUntil({ user.server.checklists.get(planned) }) { user.server.checklists.get(planned).get("statusName").asString == "EDITING" }
        val startedAt = Instant.parse(user.server.checklists.get(planned).get("startDate").asString)
        assertEquals("the start sent as $startedAt", System.currentTimeMillis().toDouble(), startedAt.toEpochMilli().toDouble(), 10 * 60_000.0)
    }

    @Test
    fun job47_awayFromTheStoreTheMapWarns_atTheStoreTheLocationIsConfirmed() {
        deviceAt(user.app, RIVERSIDE_LAT + 0.01, RIVERSIDE_LON)
        val confirm = toTheLocationsConfirmation().requireView()
        val refresh = confirm.findViewById<View>(R.id.btnActualLocation)
        waitUntil({ "out of range: the refresh shown" }) { refresh.isShown }
        confirm.text(user.app.getString(R.string.checklist_start_warning_out_shop))

        deviceAt(user.app, RIVERSIDE_LAT, RIVERSIDE_LON)
        refresh.tap()
        waitUntil({ "in range" }) { !refresh.isShown }
        confirm.findViewById<View>(R.id.btnAction).tap()
        theChecklistIsStarted()
    }

    private companion object {
        const val RIVERSIDE_LAT = 55.77
        const val RIVERSIDE_LON = 37.65
    }
}
