package com.lorrelix.checklist.sync

import android.os.Looper
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.net.model.ChecklistCreate
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.net.wrs.net.RetrofitNet
import com.lorrelix.checklist.sync.notifier.SyncNotifier
import com.lorrelix.checklist.ui.chooseShop.ChooseShopViewModel
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A sync started by hand and its status as the toolbars follow it (P01 job 5). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class SyncByHandJobsTest {

    @get:Rule
    val user = SignedIn()

    @Test
    fun job5_syncByHandReportsProgressThenSuccessAndBringsTheServersChecklists() {
        RetrofitNet.service.createChecklist(arrayOf(ChecklistCreate().apply {
            shopId = 100
            templateId = 1
            resolveDate = Date()
            resolverId = 3
        }))
        val statuses = mutableListOf<SyncNotifier.SyncStatus>()
        SyncManager.subscribe(SyncNotifier.ToolbarType.CHECKLISTS) { statuses += it }
        // A subscriber gets the last status at once; the new sync's statuses follow.
        shadowOf(Looper.getMainLooper()).idle()
        statuses.clear()

        user.koin.get<ChooseShopViewModel>().sync()

        for (i in 0 until 1200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (statuses.size > 1 && statuses.last() != SyncNotifier.SyncStatus.IN_PROGRESS) break
            Thread.sleep(25)
        }
        SyncManager.unsubscribe(SyncNotifier.ToolbarType.CHECKLISTS)
        assertEquals(listOf(SyncNotifier.SyncStatus.IN_PROGRESS, SyncNotifier.SyncStatus.SUCCESS), statuses.distinct())
        assertEquals(listOf("Store opening audit"), user.koin.get<WrsDB>().checklistsDao.getChecklists().map { it.templateName })
    }
}
