/*
 * Exercises the supervisor's Store tab end to end under Robolectric: the dashboard's widgets, pull
 * to refresh, the analytics pager, and the screens opened by the quick actions, the discipline
 * card, the grades, the event history and the session widget. Before each test, storeTab places
 * the device near the Centre store, opens the tab, grants the location request, and waits for the
 * quick actions and three analytics pages. The helpers look fragments up again through the live
 * fragment managers instead of keeping them, because the tab, its ShopFragment and the pager are
 * rebuilt. shop and widget accept exactly one match. Web pages are checked through the WebView
 * shadow's last loaded URL or last evaluated script.
 */
package com.lorrelix.checklist.ui.shop

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayout
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.dao.AnalyticsSegmentsDao
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.host.animationEnds
import com.lorrelix.checklist.host.answerPermission
import com.lorrelix.checklist.host.deviceAt
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.locationConfirmation.presentation.confirmLocation.ConfirmLocationFragment
import com.lorrelix.checklist.ui.discipline.DisciplineFragment
import com.lorrelix.checklist.ui.checklist.tap
import com.lorrelix.checklist.ui.dto.imageSlider.ImageSliderFragment
import com.lorrelix.checklist.ui.dto.list.PromoDtoFragment
import com.lorrelix.checklist.ui.dto.stocks.StocksDtoFragment
import com.lorrelix.checklist.ui.eventHistory.EventHistoryFragment
import com.lorrelix.checklist.ui.eventHistory.EventHistorySimpleFragment
import com.lorrelix.checklist.ui.fastactions.FastActionsFragment
import com.lorrelix.checklist.ui.mindMachine.MindMachineWidgetFragment
import com.lorrelix.checklist.ui.mindMachine.webScreen.MindMachineWebFragment
import com.lorrelix.checklist.ui.processGrade.ProcessGradeFragment
import com.lorrelix.checklist.ui.processRating.ProcessRatingFragment
import com.lorrelix.checklist.ui.quickSurvey.canban.QuickSurveysFragment
import com.lorrelix.checklist.ui.reportChecklistInfo.ReportChecklistInfoFragment
import com.lorrelix.checklist.ui.reprimands.ReprimandsFragment
import com.lorrelix.checklist.ui.assignedstorelist.AssignedStoreListFragment
import com.lorrelix.checklist.ui.webViews.DashboardsFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import com.lorrelix.checklist.host.tap

/** The Store tab from the start: the current store's dashboard, its widgets and the screens they open. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class StoreTabJobsTest {

    @get:Rule
    val user = SignedIn("supervisor", "super123")

    /**
     * Reassigned by storeTabAgain, so the helpers read the tab fragment from the latest tap on the
     * Store tab.
     */
    private lateinit var swipe: SwipeFragment

    /**
     * The device stands a kilometre south of the Centre store (where the seed has a finished checklist); the Store
     * tab is on, the app asks for the location to choose the nearest store, and the user grants it.
     */
    @Before
    fun storeTab() {
        // 0.01 degree of latitude is about 1.1 km. The session test relies on this: its
        // confirmation first reports the store out of range, and only then is the device moved
        // onto the store.
        deviceAt(user.app, CENTRE_LAT - 0.01, CENTRE_LON)
        // The cast holds only while the shop destination is a SwipeFragment. Every helper below
        // reads the tab through this field.
        swipe = user.tab(R.id.navShop) as SwipeFragment
        // With the location granted the app picks the nearest store, which the promo test expects
        // to be "Centre S100".
        answerPermission(user.activity, Manifest.permission.ACCESS_FINE_LOCATION, granted = true)
        // Waiting for the quick actions means a ShopFragment exists and its widget has a view
        // before any test body runs.
        widget<FastActionsFragment>()
        // The account's sync has stored the analytics pages (each store rebuilds the pager).
        val pager = swipe.view<ViewPager>(R.id.swipeAnalytics)
        // Waiting for three pages lets job31 select the tab at index 2 without finding it missing.
        waitUntil({ pager.adapter?.count }) { pager.adapter?.count == 3 }
    }

    /**
     * The fragment that currently fills the activity's nest container. On the tabs this is
     * user.main itself; after a screen opens, it is that screen.
     */
    private val screen get() = user.activity.supportFragmentManager.findFragmentById(R.id.nest)

    /**
     * The check throws with the manager's fragment list when zero or several ShopFragments are
     * present, which gives more detail than single alone.
     */
    private fun shop() = swipe.childFragmentManager.fragments.filterIsInstance<ShopFragment>().also { check(it.size == 1) { "shops: ${swipe.childFragmentManager.fragments}" } }.single()

    /**
     * Waits for an F with a view among the shop's children, then returns it and fails if there is
     * more than one. shop() is read again for the return, so it sees the dashboard as it stands
     * after the wait.
     */
    private inline fun <reified F : Fragment> widget(): F {
        waitUntil({ "${F::class.simpleName} on the Store tab" }) { shop().childFragmentManager.fragments.any { it is F && it.view != null } }
        return shop().childFragmentManager.fragments.filterIsInstance<F>().also { check(it.size == 1) { "widgets: ${shop().childFragmentManager.fragments}" } }.single()
    }

    /**
     * The message names the current screen, so a timeout shows where the app went instead. The
     * cast is safe only because the wait checked it.
     */
    private inline fun <reified F : Fragment> opened(): F {
        waitUntil({ "${F::class.simpleName} opened, now $screen" }) { (screen as? F)?.view != null }
        return screen as F
    }

    /**
     * Goes through the dispatcher, so the callbacks registered by fragments run as they would for
     * a hardware back press.
     */
    private fun back() = user.activity.onBackPressedDispatcher.onBackPressed()

    /** The user taps the Store tab again; its dashboard is built anew. */
    private fun storeTabAgain() {
        // A second tap on the tab replaces swipe. Reading the old field would reach a dashboard
        // that is no longer shown.
        swipe = user.tab(R.id.navShop) as SwipeFragment
        // Only the ShopFragment's presence is awaited here. widget() then waits for the card
        // itself.
        waitUntil({ "the store's dashboard" }) { swipe.childFragmentManager.fragments.any { it is ShopFragment } }
    }

    /**
     * requireView throws if the fragment has no view, before its view is created or after it is
     * destroyed.
     */
    private fun <V : View> Fragment.view(id: Int): V = requireView().findViewById(id)

    /**
     * Returns the RecyclerView's attached children, that is, the rows laid out now, not every item
     * of the adapter. While no row is attached, it waits.
     */
    private fun rows(list: RecyclerView): List<View> {
        waitUntil({ "rows in $list" }) { list.childCount > 0 }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The finger pulls the dashboard down and lets go. */
    private fun pullDown(layout: SwipeRefreshLayout) {
        // All events share one down time, and each move's event time is 10 ms after the previous
        // one.
        val time = SystemClock.uptimeMillis()
        val x = layout.width / 2f
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 10f, 0))
        // Twenty moves of 30 px take the finger from y 10 to y 610, a 600 px drag, after which the
        // test asserts that refreshing has started.
        for (step in 1..20) layout.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE, x, 10f + step * 30, 0))
        // The release happens at y 610, where the last move ended, so it adds no further drag.
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time + 300, MotionEvent.ACTION_UP, x, 610f, 0))
    }

    @Test
    fun job30_dashboardShowsTheStoresWidgets_pullRefreshes() {
        // Each call waits for its widget and fails on duplicates. These three are checked only for
        // being present.
        widget<DisciplineFragment>(); widget<EventHistorySimpleFragment>(); widget<MindMachineWidgetFragment>()
        val grades = widget<ProcessGradeFragment>().view<View>(R.id.clMain)
        // The grades block is awaited as visible, not merely created.
        waitUntil({ "the store's grades" }) { grades.visibility == View.VISIBLE }

        val refresh = shop().view<SwipeRefreshLayout>(R.id.swipeRefresh)
        pullDown(refresh)
        // Asserted right after the release, before any animation has run.
        assertTrue(refresh.isRefreshing)
        // The spinner moves into place; at its animation's end the dashboard refreshes and the spinner stops.
        animationEnds((0 until refresh.childCount).map(refresh::getChildAt).single { it.javaClass.simpleName == "CircleImageView" })
        waitUntil({ "the refresh ended" }) { !refresh.isRefreshing }
    }

    @Test
    fun job31_analyticsPagesFollowTheDashboard() {
        val pager = swipe.view<ViewPager>(R.id.swipeAnalytics)
        // Selecting the third tab moves the pager. The page is then taken from the adapter's items
        // at the same index, not from the fragment manager.
        swipe.view<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        val page = (pager.adapter as SwipeAdapter).items[2] as AnalyticsFragment
        waitUntil { page.view != null }
        // The shadow records the last URL the WebView was asked to load. Only its start is
        // compared, so query parameters may follow.
        assertTrue(shadowOf(page.view<WebView>(R.id.analyticsView)).lastLoadedUrl.startsWith("${user.server.url}/dashboards/tasks"))
    }

    @Test
    fun job31_aDashboardMovedOnTheServerShowsItsNewPageOnceTheDeviceTurns() {
        // An administrator moves the first dashboard; the user turns the device, whose launch sync brings the new link.
        synchronized(user.server.state) { user.server.state.setIframePath(1, "/dashboards/week") }
        // The landscape qualifier is set before the rotation, so the restarted activity meets a
        // new orientation.
        RuntimeEnvironment.setQualifiers("+land")
        user.start.rotated()
        // Reads the stored segments through the Koin-provided DAO. runBlocking takes the flow's
        // first value each time the lambda runs.
        val links = { runBlocking { user.koin.get<AnalyticsSegmentsDao>().getAnalyticsSegments().first() }.map { it.link } }
        // The pager is looked at only once the sync has written the moved link.
        waitUntil({ links() }) { links().any { "/dashboards/week" in it } }
        // The user picks the tab on the main screen that the turn leaves, and picks it again if the
        // pager went back to its first page: each list of dashboards that comes in sets a new pager.
        val page = {
            val swipe = user.main.childFragmentManager.findFragmentById(R.id.navContainer) as? SwipeFragment
            swipe?.view?.findViewById<TabLayout>(R.id.tabLayout)?.getTabAt(1)?.takeUnless { it.isSelected }?.select()
            swipe?.childFragmentManager?.fragments?.filterIsInstance<AnalyticsFragment>()?.singleOrNull { it.isResumed }
        }
        // Null until a resumed analytics page has a view. The lambda runs again on each poll, so
        // it follows a pager that was set anew.
        val shown = { page()?.view?.let { shadowOf(it.findViewById<WebView>(R.id.analyticsView)).lastLoadedUrl } }
        waitUntil({ shown() }) { shown()?.startsWith("${user.server.url}/dashboards/week") == true }
    }

    @Test
    fun job32_theNearestStoreIsChosen_anotherIsPickedFromTheList() {
        // The promo screen's header names the store that the app chose.
        widget<FastActionsFragment>().view<View>(R.id.tvPromo).tap()
        val promo = opened<PromoDtoFragment>()
        val store = promo.view<TextView>(R.id.tvSelectedStore)
        // "Centre S100" is the nearest store to the device placed in storeTab.
        waitUntil({ store.text }) { store.text.toString() == "Centre S100" }

        store.tap()
        val list = opened<AssignedStoreListFragment>().view<RecyclerView>(R.id.rvStores)
        // rows() reads only laid-out rows, so "Riverside S101" has to be among the rows drawn at
        // first.
        rows(list).first { it.findViewById<TextView>(R.id.tvStoreName).text.toString() == "Riverside S101" }.tap()
        // Reads the header again on each poll, and gives null while another screen fills nest.
        val shown = { (screen as? PromoDtoFragment)?.view?.findViewById<TextView>(R.id.tvSelectedStore)?.text?.toString() }
        waitUntil({ "${shown()} on $screen" }) { shown() == "Riverside S101" }
    }

    @Test
    fun job34_quickActionsOpenTheirScreens() {
        val actions = widget<FastActionsFragment>()
        // Each pair links a quick action's view id to the screen class it must open in nest.
        val opens = listOf(R.id.tvFiles to MyDiskFragment::class, R.id.tvReprimands to ReprimandsFragment::class,
            R.id.tvQuickSurveys to QuickSurveysFragment::class, R.id.tvReports to DashboardsFragment::class, R.id.tvPromo to PromoDtoFragment::class)
        for ((id, screenClass) in opens) {
            val action = actions.view<TextView>(id)
            // Each action is awaited as shown before its tap.
            waitUntil({ "${action.text} shown" }) { action.isShown }
            action.tap()
            waitUntil({ "${action.text} opens $screenClass, now $screen" }) { screenClass.isInstance(screen) && screen!!.view != null }
            back()
            // The loop goes on only once the main screen is back and its ShopFragment is resumed,
            // so the next tap reaches the dashboard in front.
            waitUntil({ "back on the Store tab" }) { screen === user.main && shop().isResumed }
        }
    }

    @Test
    fun job35_disciplineOpensTheTasksAndChecklistsTabs_backLandsWhereTheUserCameFrom() {
        val discipline = widget<DisciplineFragment>()
        val count = discipline.view<TextView>(R.id.tvCount)
        // A non-empty count shows the card has its data before its parts are tapped.
        waitUntil({ count.text }) { count.text.isNotEmpty() }
        val tabs = user.activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigationView)

        discipline.view<View>(R.id.incOpenedTasks).tap()
        waitUntil({ "Tasks tab" }) { tabs.selectedItemId == R.id.navTasks }
        // After the tab switch the card is looked up again on the rebuilt dashboard.
        storeTabAgain()
        widget<DisciplineFragment>().view<View>(R.id.incIncidentPercent).tap()
        waitUntil({ "Checklists tab" }) { tabs.selectedItemId == R.id.navChecklists }

        // Back on the Store tab the user opens a screen and comes back: the card's request isn't applied again.
        storeTabAgain()
        // Opens a screen unrelated to the card, so that the return checks which tab back lands on.
        widget<FastActionsFragment>().view<View>(R.id.tvReprimands).tap()
        opened<ReprimandsFragment>()
        back()
        waitUntil({ "back on the main screen, now $screen" }) { screen === user.main && user.main.isResumed }
        assertEquals(R.id.navShop, user.activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigationView).selectedItemId)
    }

    @Test
    fun job36_processGradesOpenTheRating_backReturnsToTheStoreTab() {
        // Back from the rating: the toolbar's up, then the system's back.
        for (up in listOf(true, false)) {
            // Looked up again each round, since the return from the rating rebuilds the dashboard.
            val grades = widget<ProcessGradeFragment>()
            // The message lists the pager's page count, the progress bar and the error text, to
            // show why no chart appeared.
            waitUntil({ "a grade chart (up $up): pages ${grades.view<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager).adapter?.itemCount}, progress ${grades.view<View>(R.id.progressBar).isShown}, error ${grades.view<TextView>(R.id.tvError).text}" }) { grades.childFragmentManager.fragments.any { it.view != null } }
            val chart = grades.childFragmentManager.fragments.first { it.view != null }
            // The chart's first row must be "Store opening audit", the row tapped next.
            val row = chart.view<android.view.ViewGroup>(R.id.linearLayout).getChildAt(0)
            assertEquals("Store opening audit", row.findViewById<TextView>(R.id.tvTitle).text.toString())

            row.tap()
            val rating = opened<ProcessRatingFragment>()
            waitUntil({ "process chart" }) { rating.childFragmentManager.findFragmentById(R.id.container)?.view != null }

            // Up reaches the activity as the home menu item, built with RoboMenuItem. Back goes
            // through Activity.onBackPressed rather than the dispatcher.
            if (up) user.activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(android.R.id.home)) else user.activity.onBackPressed()
            waitUntil({ "back on the Store tab, now $screen" }) { screen === user.main && shop().isResumed }
            assertEquals(R.id.navShop, user.activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigationView).selectedItemId)
            // The action bar's title must be back to the Store string.
            assertEquals(user.app.getString(R.string.store), user.activity.supportActionBar!!.title.toString())
        }
    }

    @Test
    fun job36_onARightToLeftDeviceTheGradeBarMarksItsGoalFromItsRightEnd() {
        val grades = widget<ProcessGradeFragment>()
        waitUntil({ "a grade chart" }) { grades.childFragmentManager.fragments.any { it.view != null } }
        val bar = grades.childFragmentManager.fragments.first { it.view != null }.view<android.view.ViewGroup>(R.id.linearLayout).getChildAt(0)
            .findViewById<com.lorrelix.checklist.widgets.GoalProgressBar>(R.id.progressBar)
        // The device reads right to left (the app's merged manifest supports it); the bar is drawn 400 px wide.
        bar.context.applicationInfo.flags = bar.context.applicationInfo.flags or android.content.pm.ApplicationInfo.FLAG_SUPPORTS_RTL
        bar.layoutDirection = View.LAYOUT_DIRECTION_RTL
        // Exact 400 x 40 specs fix the width from which the goal's position is computed.
        bar.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY))
        bar.layout(0, 0, 400, 40)
        val drawn = android.graphics.Bitmap.createBitmap(400, 40, android.graphics.Bitmap.Config.ARGB_8888)
        // With a goal of 75, the mark is expected at x 400 - 4 * 75 = 100, sampled mid-height at y
        // 20.
        bar.draw(android.graphics.Canvas(drawn))
        // The goal's mark (blue by default) stands goal % of the width from the right end.
        assertEquals(android.graphics.Color.BLUE, drawn.getPixel(400 - 4 * bar.goal, 20))
    }

    @Test
    fun job37_eventHistoryFiltersAndOpensTheChecklistsReport() {
        widget<EventHistorySimpleFragment>().view<View>(R.id.btnAll).tap()
        val history = opened<EventHistoryFragment>()
        val list = history.view<RecyclerView>(R.id.recyclerView)
        // Titles come from laid-out rows only. Rows without a title view are dropped.
        val titles = { rows(list).mapNotNull { it.findViewById<TextView>(R.id.title)?.text?.toString() } }
        val checklists = listOf(R.string.event_history_check_assigned, R.string.event_history_check_completed, R.string.event_history_check_completed_without_remarks,
            R.string.event_history_check_has_remarks, R.string.event_history_fix_check_completed).map { user.app.getString(it) }
        // Indices 1 to 3: completed, completed without remarks, and has remarks. The assigned and
        // fix events are left out of the tap.
        val finished = checklists.subList(1, 4)
        // Waits for both a task event and a checklist event, so that the chip below has something
        // to filter out.
        waitUntil({ titles() }) { titles().any { it == user.app.getString(R.string.event_history_task_assigned) } && titles().any { it in checklists } }

        history.view<Chip>(R.id.chipChecklist).tap()
        // With the checklist chip on, every title must be one of the five checklist events.
        waitUntil({ titles() }) { titles().all { it in checklists } }
        // A finished checklist's card opens its report.
        rows(list).first { it.findViewById<TextView>(R.id.title).text.toString() in finished }.findViewById<View>(R.id.card).tap()
        opened<ReportChecklistInfoFragment>()
    }

    @Test
    fun job37_eventsOfAnEarlierYearShowTheirYear() {
        widget<EventHistorySimpleFragment>().view<View>(R.id.btnAll).tap()
        val list = opened<EventHistoryFragment>().view<RecyclerView>(R.id.recyclerView)
        // The seed's tasks were set for the store in the first days of January 2025.
        val assigned = user.app.getString(R.string.event_history_task_assigned)
        // Collects the date text of every laid-out row titled as a task assignment.
        val dates = { rows(list).filter { it.findViewById<TextView>(R.id.title)?.text?.toString() == assigned }.map { it.findViewById<TextView>(R.id.date).text.toString() } }
        waitUntil({ rows(list).mapNotNull { it.findViewById<TextView>(R.id.title)?.text?.toString() } }) { dates().isNotEmpty() }
        // Only the ending of each date is checked. If one lacks the year, the message lists them
        // all.
        assertTrue(dates().toString(), dates().all { it.endsWith(" 2025") })
    }

    @Test
    fun job38_sessionStartsOnceTheLocationIsConfirmedAtTheStore_andStops_moduleOpensItsPage() {
        val widget = widget<MindMachineWidgetFragment>()
        val modules = widget.view<RecyclerView>(R.id.rvButtons)
        // The first module button opens that module's web page.
        rows(modules).first().tap()
        val web = opened<MindMachineWebFragment>()
        waitUntil { shadowOf(web.view<WebView>(R.id.webView)).lastLoadedUrl != null }
        assertTrue(shadowOf(web.view<WebView>(R.id.webView)).lastLoadedUrl.startsWith("${user.server.url}/mm/schedule"))
        back()

        widget<MindMachineWidgetFragment>().view<View>(R.id.tvStartSession).tap()
        // The confirmation is looked for beside the widget in its parent manager, and read again
        // on each poll.
        val dialogs = { widget<MindMachineWidgetFragment>().parentFragmentManager.fragments.filterIsInstance<ConfirmLocationFragment>() }
        waitUntil({ "location confirmation" }) { dialogs().any { it.view != null } }
        // single fails if more than one confirmation was added.
        val confirm = dialogs().single()
        assertEquals("Centre S100", confirm.view<TextView>(R.id.tvShopName).text.toString())
        // The device stands about a kilometre from the store, so the confirmation first reports it
        // out of range.
        waitUntil({ "out of range shown" }) { confirm.view<View>(R.id.cvOutOfRange).isShown }

        // The user walks to the store and refreshes the location: the session starts, then stops.
        deviceAt(user.app, CENTRE_LAT, CENTRE_LON)
        // Refresh reads the device's new position, now at the store's own coordinates.
        confirm.view<View>(R.id.btnRefresh).tap()
        val stop = widget<MindMachineWidgetFragment>().view<View>(R.id.ivStop)
        waitUntil({ "the session started" }) { stop.isShown }
        // The green card says "My session" over the session's running time.
        val card = widget<MindMachineWidgetFragment>().view<View>(R.id.cvSessionTimer)
        val label = card.findViewById<TextView>(R.id.tvMySession)
        val time = widget<MindMachineWidgetFragment>().view<TextView>(R.id.tvTimer)
        // The timer must read two digits each for hours, minutes and seconds, such as 00:00:05.
        waitUntil({ "the session's time '${time.text}' shown: ${time.isShown}" }) { time.isShown && time.text.matches(Regex("\\d{2}:\\d{2}:\\d{2}")) }
        assertTrue(label?.isShown == true && label.text.toString() == "My session")
        stop.tap()
        val start = widget<MindMachineWidgetFragment>().view<View>(R.id.tvStartSession)
        // Stopping brings back the start button, which the test takes as the session's end.
        waitUntil({ "the session stopped" }) { start.isShown }
    }

    @Test
    fun job38_aModulePageThatAsksForTheSessionShowsOnceItHasIt() {
        rows(widget<MindMachineWidgetFragment>().view<RecyclerView>(R.id.rvButtons)).first().tap()
        val web = opened<MindMachineWebFragment>()
        val webView = web.view<WebView>(R.id.webView)
        waitUntil { shadowOf(webView).lastLoadedUrl != null }
        // The page asks for the session through the "MobileConnector" bridge, as the module's script does; once the
        // app has handed it over, the page says it is ready and shows.
        val bridge = shadowOf(webView).getJavascriptInterface("MobileConnector")
        // Called by reflection on the object registered under that name. "csrf1" comes back inside
        // the session id.
        bridge.javaClass.getMethod("onAuthRequired", String::class.java).invoke(bridge, "csrf1")
        // The expected id joins "mm-", the signed-in login and the value passed to onAuthRequired.
        waitUntil({ shadowOf(webView).lastLoadedUrl }) { shadowOf(webView).lastLoadedUrl == "javascript:MobileConnector.setSessionId('mm-supervisor-csrf1')" }
        bridge.javaClass.getMethod("onReadyToShow").invoke(bridge)
        waitUntil({ "the page shown: ${webView.isShown}, its screen ${web.requireView().isShown}" }) { webView.isShown }
    }

    /** The page asks for the token through the "Android" bridge, as the web module's script does. */
    private fun pageAsksForTheToken(webView: WebView) {
        val bridge = shadowOf(webView).getJavascriptInterface("Android")
        // onAwaitingToken is invoked by reflection with the string a page would send. The app's
        // answer shows up as evaluated script, which is awaited next.
        bridge.javaClass.getMethod("onAwaitingToken", String::class.java).invoke(bridge, "awaiting_token")
        waitUntil { shadowOf(webView).lastEvaluatedJavascript != null }
    }

    @Test
    fun job39_myDiskOpensTheUsersDiskAndPostsTheToken() {
        widget<FastActionsFragment>().view<View>(R.id.tvFiles).tap()
        val webView = opened<MyDiskFragment>().view<WebView>(R.id.analyticsView)
        waitUntil { shadowOf(webView).lastLoadedUrl != null }
        // The disk address ends with the signed-in login.
        assertEquals("${user.server.url}/disk/supervisor", shadowOf(webView).lastLoadedUrl)

        pageAsksForTheToken(webView)
        // The message carries the stored token and names the server's URL as the target origin.
        assertEquals("window.postMessage({ token:'${AppSettings.getInstance().token}' }, '${user.server.url}');", shadowOf(webView).lastEvaluatedJavascript)
    }

    @Test
    fun job40_dashboardsShowTheReportsPage() {
        widget<FastActionsFragment>().view<View>(R.id.tvReports).tap()
        val webView = opened<DashboardsFragment>().view<WebView>(R.id.analyticsView)
        waitUntil { shadowOf(webView).lastLoadedUrl != null }
        // Only the address and the lang parameter's name are checked, not its value.
        assertTrue(shadowOf(webView).lastLoadedUrl!!.startsWith("${user.server.url}/reports/mobile?lang="))

        pageAsksForTheToken(webView)
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("token:'${AppSettings.getInstance().token}'"))
        // The token goes only to the reports page's own origin.
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.endsWith("}, '${user.server.url}');"))
    }

    @Test
    fun job41_promoFromTheLinkSearches_itsImageOpensTheSlider() {
        // The link is delivered to the running activity as a new intent, as a deep link reaches an
        // open app.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(user.activity,
            Intent(Intent.ACTION_VIEW, Uri.parse("${user.app.packageName}://detmirdto/list")))
        val promo = opened<PromoDtoFragment>()
        val list = promo.view<RecyclerView>(R.id.rvPromo)
        // Only rows that are TextViews themselves are kept.
        val names = { rows(list).filterIsInstance<TextView>().map { it.text.toString() } }
        waitUntil({ names() }) { "Two for one: juice" in names() }

        // Setting the search field's text filters the list.
        promo.view<TextView>(R.id.search).text = "juice"
        waitUntil({ names() }) { names().contains("Two for one: juice") && !names().contains("Snow shovels") }

        // The promo's stocks screen; its image opens the slider, whose page fills the pager.
        promo.requireView().tap("Two for one: juice")
        // The promo's stocks screen holds its images in a ViewPager2.
        val images = opened<StocksDtoFragment>().view<ViewPager2>(R.id.vpImage)
        waitUntil({ "the promo's image" }) { images.findViewById<View>(R.id.imageDto)?.isShown == true }
        images.findViewById<View>(R.id.imageDto).tap()
        val sliderScreen = opened<ImageSliderFragment>()
        val slider = sliderScreen.view<ViewPager2>(R.id.viewPager)
        waitUntil({ "the slider's page" }) { slider.findViewById<View>(R.id.photoView)?.isShown == true }
        val photo = slider.findViewById<View>(R.id.photoView)
        waitUntil({ "the image's view ${photo.height} px high" }) { photo.height > 0 }
        // The photo must fill the slider's full height.
        assertEquals(slider.height, photo.height)
        // Under it the image's thumbnail shows, larger than its selection line.
        val thumbnails = sliderScreen.view<RecyclerView>(R.id.rvPreview)
        val thumbnail = { thumbnails.findViewById<View>(R.id.previewImageView) }
        val line = { thumbnails.findViewById<View>(R.id.selectionBorder) }
        waitUntil({ "the thumbnail ${thumbnail()?.width}x${thumbnail()?.height} px over its ${line()?.height} px line" }) {
            // The thumbnail must exceed four times the line's height in both width and height.
            thumbnail()?.isShown == true && line().isShown && thumbnail().height > 4 * line().height && thumbnail().width > 4 * line().height
        }
    }

    private companion object {
        /**
         * The Centre store's coordinates. storeTab places the device 0.01 degree south of them,
         * and the session test moves it onto them.
         */
        const val CENTRE_LAT = 55.75
        const val CENTRE_LON = 37.61
    }
}
