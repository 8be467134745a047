package com.lorrelix.checklist.host

import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.net.State
import com.lorrelix.checklist.core.net.model.ChecklistCreate
import com.lorrelix.checklist.net.wrs.net.RetrofitNet
import com.lorrelix.checklist.sync.synccontrollers.checklists.api.ChecklistSyncControllerApi
import java.util.Date
import kotlinx.coroutines.runBlocking

/**
 * A checklist of [templateId] planned for the signed-in user at [shopId] and completed with
 * [grade], through the app's own calls (create, then the sync's download and upload): its id.
 */
fun SignedIn.completedChecklist(shopId: Int, grade: Double, templateId: Long = 1): Long = runBlocking {
    val api = koin.get<ChecklistSyncControllerApi>()
    val account = koin.get<WrsDB>().accountDao.getCurrentAccount().id
    val before = api.getChecklists().map { it.id }.toSet()
    RetrofitNet.service.createChecklist(arrayOf(ChecklistCreate().apply {
        this.shopId = shopId
        this.templateId = templateId
        resolveDate = Date()
        resolverId = account
    }))
    val checklist = api.getChecklist(api.getChecklists().single { it.id !in before }.id)
    checklist.statusName = State.FIXED
    checklist.grade = grade
    api.putChecklist(checklist)
    checklist.id
}
