package com.lorrelix.checklist.ui.chooseShop

import android.location.Location
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.data.OrgstructRepo
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.HostActivity
import com.lorrelix.checklist.host.laidOut
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.model.DateRange
import com.lorrelix.checklist.sync.synccontrollers.orgstruct.OrgstructSyncController
import com.lorrelix.checklist.ui.assignedstorelist.AssignedStoreListFragment
import com.lorrelix.checklist.ui.assignedstorelist.AssignedStoreListViewModel
import com.lorrelix.checklist.ui.assignedstorelist.model.AssignedStoreListFragmentMode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Choosing the current store (from the list, or the nearest one) and the statistics' date range. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class ChooseStoreJobsTest {

    @get:Rule
    val user = SignedIn("admin", "admin123")

    private val orgstruct get() = user.koin.get<OrgstructRepo>()
    private val selectedId get() = runBlocking { orgstruct.getSelectedStore()?.id }

    @Before
    fun syncStores() = runBlocking { user.koin.get<OrgstructSyncController>().syncModule() }


    @Test
    fun job32_storeListSearchesTheAccountsStoresAndTheTappedOneBecomesCurrent() {
        val fragment = HostActivity.shown(AssignedStoreListFragment.newInstance(AssignedStoreListFragmentMode.SELECT_STORE_FOR_APP))
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvStores)
        val rows = { list.laidOut(); (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvStoreName).text.toString() } }
        waitUntil { list.laidOut().childCount > 0 }
        assertEquals(listOf("Centre S100", "Riverside S101", "Hills S102", "Harbour S200"), rows().filter { !it.startsWith("Warehouse") }
            .sortedBy { it.substringAfter(' ') })

        fragment.getViewModel<AssignedStoreListViewModel>().searchStores("HILL")
        waitUntil { rows() == listOf("Hills S102") }
        list.getChildAt(0).findViewById<android.view.View>(R.id.cwStoreWithDistance).performClick()
        waitUntil { selectedId == 102L }
    }

    @Test
    fun job32_withoutLocationPermissionAStoreIsStillChosen_withGpsTheNearest() {
        val viewModel = user.koin.get<ChooseShopViewModel>()
        val selected = viewModel.observeSelectedStore
        selected.observeForever { }
        waitUntil { viewModel.requestLocationPermissions.value != null }

        viewModel.permissionsNotGranted()
        waitUntil { selected.value != null }
        assertEquals(selectedId, selected.value!!.id)
        assertNotNull(viewModel.permissionsNotGrantedEvent.value)

        // A fix by the harbour: the nearest store is chosen.
        val harbour = Location("gps").apply { latitude = 43.59; longitude = 39.69 }
        runBlocking { user.koin.get<ChooseShopInteractors>().selectStoreInteractor.determineNearestStore(harbour) }
        waitUntil { selected.value?.id == 200L }
    }

    @Test
    fun job33_dateRangeComesWithTheCurrentStore() {
        val activity = org.robolectric.Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val shared = ViewModelProvider(activity)[ShopDateSharedViewModel::class.java]
        val pairs = shared.getSelectedRequireShop()
        pairs.observeForever { }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, pairs.value)

        val store = runBlocking { orgstruct.getAllAccountStores() }.first { it.id == 101L }
        shared.selectShop(store)
        waitUntil { pairs.value?.first?.id == 101L }
        val week = pairs.value!!.second
        assertEquals(7, ((week.dateTo - week.dateFrom) / 86_400_000L).toInt())

        val range = DateRange(1_700_000_000_000L, 1_700_600_000_000L)
        shared.selectDates(range)
        waitUntil { pairs.value?.second == range }
        assertEquals(101L, pairs.value!!.first.id)
    }
}
