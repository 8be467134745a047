/*
 * Drives the clock-in timer widget on the Store tab as the signed-in clerk. Before each test the
 * device is placed 0.01 degree of latitude north of the store, the Store tab opens, fine location
 * is granted and the SimpleTimerFragment's card is awaited. Helpers compose the flows. startAnyway
 * presses twice and confirms the away-from-store warning. clockOutAtTheStore moves the device to
 * the store and finishes with a comment. shifts reads unfinished shifts straight from ShiftsDao,
 * so each test checks both the screen and the stored state.
 */
package com.lorrelix.clockIn.ui

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.host.answerPermission
import com.lorrelix.checklist.host.deviceAt
import com.lorrelix.checklist.host.pushArrives
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.ui.checklist.screen
import com.lorrelix.checklist.ui.checklist.turnedWhileShown
import com.lorrelix.clockIn.room.ShiftEntity
import com.lorrelix.clockIn.room.ShiftsDao
import com.lorrelix.clockIn.ui.bottomdialogfragments.error.ErrorExitFragment
import com.lorrelix.clockIn.ui.bottomdialogfragments.startShift.StartShiftFragment
import com.lorrelix.clockIn.ui.bottomdialogfragments.stopShift.StopShiftIgnoreFragment
import com.lorrelix.clockIn.ui.historyshiftfragment.ShiftsHistoryFragment
import com.lorrelix.clockIn.ui.simpletimerfragment.SimpleTimerFragment
import com.lorrelix.clockIn.ui.timerfragment.TimerFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import com.lorrelix.checklist.host.tap

/** Clock-in from the Store tab's timer widget (jobs 102-106): the clerk, whose store is Harbour S200. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class ClockInJobsTest {
    @get:Rule val user = SignedIn("clerk", "clerk123")

    private lateinit var widget: SimpleTimerFragment

    /** The device stands about a kilometre north of the store; the Store tab asks for the location and gets it. */
    @Before
    fun storeTab() {
        deviceAt(user.app, HARBOUR_LAT + 0.01, HARBOUR_LON)
        user.tab(R.id.navShop)
        answerPermission(user.activity, Manifest.permission.ACCESS_FINE_LOCATION, granted = true)
        widget = user.activity.screen()
        waitUntil({ "the timer widget shown" }) { widget.view<View>(R.id.clTimerWidget).isShown }
    }

    private fun <V : View> Fragment.view(id: Int): V = requireView().findViewById(id)

    /**
     * Reads the unfinished shifts stored for user id 4 from the signed-in Koin graph, blocking on
     * the suspend DAO call.
     */
    private fun shifts(): List<ShiftEntity> = runBlocking { user.koin.get<ShiftsDao>().getUnfinishedShift(4) }

    /** The timer's text once it runs (or shows "not started"). */
    private fun timerRuns(runs: Boolean) {
        val timer = widget.view<TextView>(R.id.tvTimer)
        val notStarted = user.app.getString(R.string.wfm_timer_not_started)
        // Both halves must hold: running needs an hh:mm:ss text that is not the placeholder, and
        // stopped needs exactly the placeholder. For example, "00:00:05" passes for runs=true and
        // fails for runs=false.
        waitUntil({ "timer ${if (runs) "running" else "stopped"}: '${timer.text}', shifts ${shifts()}" }) {
            (timer.text.matches(Regex("\\d\\d:\\d\\d:\\d\\d")) == runs) && (timer.text.toString() == notStarted) != runs
        }
    }

    /** The first press asks for the coarse location too, which the user grants; away from the store the start warns; the user starts anyway. */
    private fun startAnyway() {
        // This first press only brings up the coarse-location request; the press after the grant
        // starts the shift.
        widget.view<View>(R.id.btnTimerWidget).tap()
        answerPermission(user.activity, Manifest.permission.ACCESS_COARSE_LOCATION, granted = true)
        widget.view<View>(R.id.btnTimerWidget).tap()
        // The device is still north of the store, so the start opens StartShiftFragment, and
        // screen fails if another screen shows.
        val warning = user.activity.screen<StartShiftFragment>()
        warning.view<View>(R.id.startBtn).tap()
        timerRuns(true)
    }

    /** At the store the finish asks for the comment the tenant requires (an empty one is refused); the shift ends. */
    private fun clockOutAtTheStore() {
        deviceAt(user.app, HARBOUR_LAT, HARBOUR_LON)
        widget.view<View>(R.id.btnTimerWidget).tap()
        val finish = user.activity.screen<StopShiftIgnoreFragment>()
        // Finishing with the comment still empty shows the placeholder text as a toast and leaves
        // the shift running.
        finish.view<View>(R.id.finishBtn).tap()
        assertEquals(user.app.getString(R.string.wfm_enter_your_comment_placeholder), ShadowToast.getTextOfLatestToast())
        // The comment field says what it wants, above the buttons.
        val comment = finish.view<TextView>(R.id.commentEt)
        // Hint text and the field's position are paired so that one assertion reports both.
        assertEquals(user.app.getString(R.string.wfm_enter_your_comment_placeholder) to true, comment.hint?.toString() to (comment.bottom <= finish.view<View>(R.id.finishBtn).top))
        comment.text = "Till counted"
        finish.view<View>(R.id.finishBtn).tap()
        timerRuns(false)
    }

    @Test
    fun job102_clockInAwayAfterTheWarning_clockOutAtTheStoreWithAComment() {
        startAnyway()
        // Exactly one unfinished shift is stored, at shop 200.
        assertEquals(listOf(200L), shifts().map { it.shopId })
        clockOutAtTheStore()
        assertTrue(shifts().isEmpty())
    }

    /** The widget's card opens the timer's details. */
    private fun details(): TimerFragment {
        widget.view<View>(R.id.clTimerWidget).tap()
        // The screen type is inferred from the return type, TimerFragment.
        return user.activity.screen()
    }

    @Test
    fun job103_theTimersDetailsShowTheStore() {
        startAnyway()
        val shop = details().view<TextView>(R.id.tvShopName)
        waitUntil({ "the store named: '${shop.text}'" }) { shop.text.contains("Harbour") }
    }

    @Test
    fun job104_theShiftHistoryShowsTheFinishedShift() {
        startAnyway()
        clockOutAtTheStore()
        details().view<View>(R.id.tvShiftsHistoryButton).tap()
        val list = user.activity.screen<ShiftsHistoryFragment>().view<RecyclerView>(R.id.rvShiftsHistory)
        // childCount counts laid-out rows, so it stays 0 until the history list has bound at least
        // one finished shift.
        waitUntil({ "history rows: ${list.childCount}" }) { list.childCount > 0 }
    }

    @Test
    fun job105_logoutWarnsOfTheRunningShift() {
        startAnyway()
        user.tab(R.id.navOther).view<View>(R.id.btnLogout).tap()
        val warning = user.activity.screen<ErrorExitFragment>()
        // Choosing not to exit must close the warning and leave the activity unfinished while the
        // shift runs.
        warning.view<View>(R.id.notExitTv).tap()
        waitUntil { !warning.isAdded }
        assertTrue(!user.activity.isFinishing)
    }

    @Test
    fun job106_thePushOfAnAutoClosedTimerStopsTheWidget() {
        startAnyway()
        // The push carries the running shift's timer id under "timer"; single() fails unless
        // exactly one shift runs.
        pushArrives(mapOf("timer" to shifts().single().timerId.toString()))
        timerRuns(false)
        assertTrue(shifts().isEmpty())
    }

    @Test
    fun job102_theStartsWarningClosesWhenTheDeviceTurns() {
        widget.view<View>(R.id.btnTimerWidget).tap()
        answerPermission(user.activity, Manifest.permission.ACCESS_COARSE_LOCATION, granted = true)
        widget.view<View>(R.id.btnTimerWidget).tap()
        // The warning is only shown and then turned away, never confirmed, so no shift may be
        // stored.
        user.turnedWhileShown(StartShiftFragment::class.java)
        assertTrue(shifts().isEmpty())
    }

    @Test
    fun job102_theFinishSheetClosesWhenTheDeviceTurns_theShiftRuns() {
        startAnyway()
        deviceAt(user.app, HARBOUR_LAT, HARBOUR_LON)
        widget.view<View>(R.id.btnTimerWidget).tap()
        user.turnedWhileShown(StopShiftIgnoreFragment::class.java)
        // The finish sheet closed without a finish, so the shift at shop 200 is still stored.
        assertEquals(listOf(200L), shifts().map { it.shopId })
    }

    private companion object {
        /**
         * The store's position for deviceAt; storeTab adds 0.01 to this latitude to stand away
         * from it.
         */
        const val HARBOUR_LAT = 43.6
        const val HARBOUR_LON = 39.7
    }
}
