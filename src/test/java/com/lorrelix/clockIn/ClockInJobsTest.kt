package com.lorrelix.clockIn

import android.location.Location
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.data.OrgstructRepo
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.HostActivity
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.sync.synccontrollers.orgstruct.OrgstructSyncController
import com.lorrelix.clockIn.model.LocationUser
import com.lorrelix.clockIn.model.ScreenWfm
import com.lorrelix.clockIn.model.StartInfoDTO
import com.lorrelix.clockIn.model.TimerGeoRule
import com.lorrelix.clockIn.model.UpdateInfoDTO
import com.lorrelix.clockIn.repository.TimerRepo
import com.lorrelix.clockIn.room.ShiftsDao
import com.lorrelix.clockIn.ui.bottomdialogfragments.error.OnActionCompleteListener
import com.lorrelix.clockIn.ui.historyshiftfragment.ShiftsHistoryViewModel
import com.lorrelix.clockIn.ui.historyshiftfragment.model.LoadMoreItem
import com.lorrelix.clockIn.ui.historyshiftfragment.model.MonthInfoItem
import com.lorrelix.clockIn.ui.historyshiftfragment.model.WeekInfoItem
import com.lorrelix.clockIn.ui.simpletimerfragment.SimpleTimerFragment
import com.lorrelix.clockIn.ui.timerfragment.TimerViewModel
import com.lorrelix.clockIn.ui.timerwidget.TimerWidgetViewModel
import com.lorrelix.clockIn.ui.timerwidget.interactor.FinishShiftParameter
import com.lorrelix.clockIn.ui.timerwidget.interactor.StartShiftParameter
import com.lorrelix.clockIn.ui.timerwidget.interactor.TimerWidgetContract
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The clock-in module as the store screen holds it: the widget, timer details, history, logout warning, pushes. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class ClockInJobsTest {

    @get:Rule
    val user = SignedIn()

    private val repo get() = user.koin.get<TimerRepo>()
    private val dao get() = user.koin.get<ShiftsDao>()
    private val atShop = Location("gps").apply { latitude = 55.75; longitude = 37.61 }

    @Before
    fun selectStore() = runBlocking {
        user.koin.get<OrgstructSyncController>().syncModule()
        user.koin.get<OrgstructRepo>().setSelectedStore(100)
    }


    private val userId get() = runBlocking { repo.getCurrentAccount()!!.id.toLong() }

    /** A finished shift of the signed-in user, `minutes` long and ending now, through the app's API. */
    private fun workedShift(minutes: Long) = runBlocking {
        val now = LocalDateTime.now().withNano(0)
        val at = LocationUser(55.75, 37.61)
        val timer = repo.createTimer(StartInfoDTO(100, at, now.minusMinutes(minutes).toString()))
        repo.closeTimer(timer.id, UpdateInfoDTO(100, at, at, now.minusMinutes(minutes).toString(), now.toString(), null))
    }

    @Test
    fun job102_clockInAndOutFromTheStoreWidget() {
        val widget = HostActivity.shown(user.koin.get<ClockInPublicInterface>().getWidgetFragment(HostActivity.CONTAINER))
        val activity = widget.requireActivity()
        val timerText = { widget.requireView().findViewById<TextView>(R.id.tvTimer).text.toString() }
        waitUntil { timerText() == activity.getString(R.string.wfm_timer_not_started) }

        // The location the widget's request delivers, at the store: the server's WARN/ERROR rules let it pass.
        val interactor = user.koin.get<TimerWidgetContract>()
        assertEquals(StartShiftParameter.Ok, runBlocking { interactor.getStartShiftParameters(atShop) { _, _, _ -> false } })
        val viewModel = (widget as SimpleTimerFragment).getViewModel<TimerWidgetViewModel> { parametersOf(-1L) }
        viewModel.startShiftAnyway(ScreenWfm.storeScreen)
        waitUntil { Regex("""\d\d:\d\d:\d\d""").matches(timerText()) }
        val shift = runBlocking { dao.getActiveTimer(100, userId.toInt()) }!!
        assertFalse(runBlocking { repo.getBackendTimerState(shift.timerId) }.finished)

        assertTrue(runBlocking { interactor.getFinishShiftParameters(atShop) { _, _, _ -> false } } is FinishShiftParameter.Ok)
        viewModel.finishShiftAnyway("left early", ScreenWfm.storeScreen)
        waitUntil { timerText() == activity.getString(R.string.wfm_timer_not_started) }
        val closed = runBlocking { repo.getBackendTimerState(shift.timerId) }
        assertEquals(true to "left early", closed.finished to closed.comment)
        assertNull(runBlocking { dao.getActiveTimer(100, userId.toInt()) })
    }

    @Test
    fun job102_serverGeoRulesWarnOnStartAndBlockFinishOutsideTheStore() = runBlocking {
        val interactor = user.koin.get<TimerWidgetContract>()
        val away = Location("gps").apply { latitude = 56.0; longitude = 38.0 }

        assertEquals(StartShiftParameter.LocationError, interactor.getStartShiftParameters(null) { _, _, _ -> true })
        val start = interactor.getStartShiftParameters(away) { _, _, range -> range == 300 }
        assertTrue(start is StartShiftParameter.OutsideShopWarning)
        val finish = interactor.getFinishShiftParameters(away) { _, _, _ -> true }
        assertEquals(TimerGeoRule.ERROR, (finish as FinishShiftParameter.OutsideShopError).state)
        assertTrue(finish.finishComment)

        // Unreachable server: the start is a network error and leaves no shift behind.
        user.server.stop()
        assertEquals(StartShiftParameter.NetworkError, interactor.getStartShiftParameters(atShop) { _, _, _ -> false })
        assertTrue(dao.getUnfinishedShift(userId).isEmpty())
    }

    @Test
    fun job103_timerDetailsSumTheWeeksShifts() {
        workedShift(125)
        val viewModel = user.koin.get<TimerViewModel> { parametersOf(100L) }

        waitUntil { viewModel.screenState.value.currentWeekShiftsDuration != null }
        assertEquals("S100 Centre", viewModel.screenState.value.shopName)
        assertEquals("02:05:00", viewModel.screenState.value.currentWeekShiftsDuration)
        assertEquals("00:00:00", viewModel.screenState.value.previousWeekShiftsDuration)
    }

    @Test
    fun job104_shiftHistoryGroupsByMonthAndWeekAndStopsOfferingMore() {
        workedShift(90)
        val viewModel = user.koin.get<ShiftsHistoryViewModel>()

        waitUntil { viewModel.screenState.value.adapterItems.isNotEmpty() }
        val items = viewModel.screenState.value.adapterItems
        assertEquals(listOf(MonthInfoItem::class, WeekInfoItem::class), items.take(2).map { it::class })
        assertEquals("1" to "30", (items[0] as MonthInfoItem).let { it.durationHours to it.durationMinutes })
        assertEquals(LoadMoreItem, items.last())

        // The two months before hold nothing: the list stays and "load more" goes.
        viewModel.loadMore()
        waitUntil { viewModel.screenState.value.adapterItems.none { it is LoadMoreItem } }
        assertEquals(items.dropLast(1), viewModel.screenState.value.adapterItems)
    }

    @Test
    fun job104_historyUnreachableShowsTheNetworkError() {
        user.server.stop()
        val viewModel = user.koin.get<ShiftsHistoryViewModel>()

        waitUntil { viewModel.screenState.value.isNetworkError }
        assertTrue(viewModel.screenState.value.adapterItems.isEmpty())
    }

    @Test
    fun job105_logoutWarnsWhileAShiftRuns() {
        val clockIn = user.koin.get<ClockInPublicInterface>()
        assertFalse(clockIn.isTimerExists(100, userId))
        runBlocking {
            user.koin.get<TimerWidgetContract>().apply { getStartShiftParameters(atShop) { _, _, _ -> false }; startShift(ScreenWfm.storeScreen) }
        }
        assertTrue(clockIn.isTimerExists(100, userId))

        var loggedOut = false
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val dialog = clockIn.getLogoutDialogFragment(object : OnActionCompleteListener {
            override fun onActionComplete() { loggedOut = true }
        })
        dialog.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        dialog.requireView().findViewById<android.view.View>(R.id.exitBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(loggedOut)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun job106_pushAndServerClosureEndTheLocalShift() = runBlocking {
        val interactor = user.koin.get<TimerWidgetContract>()
        interactor.getStartShiftParameters(atShop) { _, _, _ -> false }
        interactor.startShift(ScreenWfm.storeScreen)
        val first = dao.getActiveTimer(100, userId.toInt())!!

        user.koin.get<ClockInPublicInterface>().handlePushNotification(mapOf("other" to "1"))
        assertEquals(first, dao.getActiveTimerByTimerId(first.timerId))
        // Nobody collects the widget's signal here; the push's own work is done before it.
        val push = launch(Dispatchers.IO) {
            user.koin.get<ClockInPublicInterface>().handlePushNotification(mapOf("timer" to first.timerId.toString()))
        }
        interactor.observeTimerConfigurationChanged.first()
        push.join()
        assertNull(dao.getActiveTimerByTimerId(first.timerId))

        // A shift the server finished (auto clock-out) is dropped when the widget reads it.
        interactor.startShift(ScreenWfm.storeScreen)
        val second = dao.getActiveTimer(100, userId.toInt())!!
        val at = LocationUser(55.75, 37.61)
        repo.closeTimer(second.timerId, UpdateInfoDTO(100, at, at, null, null, null))
        assertNull(interactor.getActiveTimer(100))
        assertNull(dao.getActiveTimerByTimerId(second.timerId))
    }
}
