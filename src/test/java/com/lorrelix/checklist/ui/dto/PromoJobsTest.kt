package com.lorrelix.checklist.ui.dto

import android.os.Looper
import android.widget.TextView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.net.model.dto.StocksRequest
import com.lorrelix.checklist.data.OrgstructRepo
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.HostActivity
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.sync.synccontrollers.orgstruct.OrgstructSyncController
import com.lorrelix.checklist.ui.dto.list.PromoDtoFragment
import com.lorrelix.checklist.ui.dto.list.PromoDtoViewModel
import com.lorrelix.checklist.ui.dto.stocks.StocksViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The promo lookup for the current store: its promos by category, searched, and a promo's stock. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class PromoJobsTest {

    @get:Rule
    val user = SignedIn()

    @Before
    fun selectStore() = runBlocking {
        user.koin.get<OrgstructSyncController>().syncModule()
        user.koin.get<OrgstructRepo>().setSelectedStore(100)
    }


    @Test
    fun job41_storesPromosAreListedSearchedAndTheirStockShown() {
        val fragment = HostActivity.shown(PromoDtoFragment.newInstance())
        val promos = fragment.getViewModel<PromoDtoViewModel>()
        val titles = { promos.dtoList.value?.map { c -> c.title to c.dtoList.map { it.title } } }
        waitUntil { titles() != null }
        assertEquals(listOf("Drinks" to listOf("Two for one: juice", "Winter tea week"), "Garden" to listOf("Snow shovels")), titles())
        waitUntil { fragment.requireView().findViewById<TextView>(R.id.tvSelectedStore).text.toString() == "Centre S100" }

        promos.search("TEA")
        waitUntil { titles() == listOf("Drinks" to listOf("Winter tea week")) }

        // The juice promo's stock at the store: every good the store holds, none it lacks.
        promos.search("")
        waitUntil { titles()?.size == 2 }
        val juice = promos.dtoList.value!!.first().dtoList.first()
        val stocks = user.koin.get<StocksViewModel>()
        stocks.stocks.observeForever { }
        stocks.getStocks(StocksRequest(100, juice.id), juice.goods)
        waitUntil { stocks.stocks.value != null }
        assertEquals(listOf("4600001" to 12, "4600002" to 0), stocks.stocks.value!!.stocksList.map { it.code to it.quantity })

        // A store without any of the goods: the stock screen shows the error.
        stocks.getStocks(StocksRequest(101, promos.dtoList.value!![1].dtoList.single().id), juice.goods)
        waitUntil { stocks.error.value == true }
    }
}
