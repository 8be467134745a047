package com.lorrelix.checklist.ui.fastactions

import android.os.Looper
import android.view.View
import com.lorrelix.checklist.R
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.HostActivity
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.sync.synccontrollers.accountinfo.AccountInfoSyncController
import com.lorrelix.checklist.ui.shop.MyDiskFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The store screen's quick actions: the tiles the tenant and the user's rights allow, and where they lead. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class FastActionsJobsTest {

    @get:Rule
    val user = SignedIn()


    @Test
    fun job34_tilesFollowTheTenantAndRights_myDiskOpens() {
        runBlocking { user.koin.get<AccountInfoSyncController>().syncModule() }
        val fragment = HostActivity.shown(FastActionsFragment.newInstance())
        val tile = { id: Int -> fragment.requireView().findViewById<View>(id) }
        waitUntil { fragment.requireView().isShown && tile(R.id.tvFiles).isShown }

        // The director may see the disk; reports, promo and quick surveys need rights or settings the seed doesn't give.
        assertEquals(listOf(false, false, false), listOf(R.id.tvReports, R.id.tvPromo, R.id.tvQuickSurveys).map { tile(it).isShown })
        tile(R.id.tvFiles).performClick()
        waitUntil { fragment.parentFragmentManager.findFragmentById(HostActivity.CONTAINER) is MyDiskFragment }
    }
}
