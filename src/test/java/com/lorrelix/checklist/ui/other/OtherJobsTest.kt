package com.lorrelix.checklist.ui.other

import androidx.lifecycle.asLiveData
import com.lorrelix.checklist.host.HostActivity
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.sync.synccontrollers.accountinfo.AccountInfoSyncController
import com.lorrelix.checklist.ui.other.model.OtherScreenOpenEvents
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Other tab's state and menu (P02 job 29), through OtherViewModel: OtherFragment is still left
 * out of the build.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class OtherJobsTest {

    @get:Rule
    val user = SignedIn()

    @Test
    fun job29_profileAndTheMenuItemsTheDirectorsRightsAllow() {
        runBlocking { user.koin.get<AccountInfoSyncController>().syncModule() }
        val other = user.koin.get<OtherViewModel>()
        val quickSurveys = other.isQuickSurveysEnabled.asLiveData().apply { observeForever {} }
        val reports = other.isReportsEnable.apply { observeForever {} }
        HostActivity.idle()

        val profile = runBlocking { other.userInfo.first { it != null } }!!
        assertEquals("Dana Director" to "dana@example.test", profile.name to profile.email)
        assertEquals(true, other.isModulesDiskEnable.value)
        assertEquals(true, quickSurveys.value)
        assertEquals(false, reports.value)

        other.logoutPressed()
        HostActivity.idle()
        assertEquals(OtherScreenOpenEvents.LOGOUT, other.openScreen.value?.getContentIfNotHandled())
    }
}
