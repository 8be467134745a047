package com.lorrelix.checklist.ui.shop

import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.lorrelix.checklist.R
import com.lorrelix.checklist.data.OrgstructRepo
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.ScreenHost
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.sync.synccontrollers.accountinfo.AccountInfoSyncController
import com.lorrelix.checklist.sync.synccontrollers.orgstruct.OrgstructSyncController
import com.lorrelix.checklist.ui.discipline.DisciplineFragment
import com.lorrelix.checklist.ui.fastactions.FastActionsFragment
import com.lorrelix.checklist.ui.processGrade.ProcessGradeFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The store screen: its pages (the store's dashboard, then the user's analytics pages) and the dashboard's widgets. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class StoreScreenJobsTest {

    @get:Rule
    val user = SignedIn()

    @Before
    fun selectStore() = runBlocking {
        user.koin.get<AccountInfoSyncController>().syncModule()
        user.koin.get<OrgstructSyncController>().syncModule()
        user.koin.get<OrgstructRepo>().setSelectedStore(100)
    }

    private fun pages(): Pair<SwipeFragment, ViewPager> {
        val swipe = ScreenHost.show(SwipeFragment.newInstance())
        val pager = swipe.requireView().findViewById<ViewPager>(R.id.swipeAnalytics)
        waitUntil { (pager.adapter?.count ?: 0) > 0 }
        return swipe to pager
    }

    @Test
    fun job30_dashboardShowsTheStoresWidgets_pullToRefreshEnds() {
        val (swipe, _) = pages()
        val shop = { swipe.childFragmentManager.fragments.filterIsInstance<ShopFragment>().firstOrNull() }
        val widgets = listOf(FastActionsFragment::class, DisciplineFragment::class, ProcessGradeFragment::class)
        waitUntil({ shop()?.childFragmentManager?.fragments }) {
            widgets.all { k -> shop()?.childFragmentManager?.fragments.orEmpty().any { k.isInstance(it) } }
        }

        val refresh = shop()!!.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        refresh.isRefreshing = true
        // What the pull's listener calls.
        ViewModelProvider(shop()!!)[ShopViewModel::class.java].refresh()
        waitUntil { !refresh.isRefreshing }
    }

    @Test
    fun job31_analyticsPagesFollowTheStore() {
        val (_, pager) = pages()

        // The director's role sees one of the tenant's two dashboards.
        waitUntil({ pager.adapter?.count }) { pager.adapter?.count == 2 }
        pager.currentItem = 1
        waitUntil { pager.currentItem == 1 }
        assertEquals("AnalyticsFragment", (pager.adapter as SwipeAdapter).items[1].javaClass.simpleName)
    }
}
