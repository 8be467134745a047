/*
 * Emits one Boolean into a LiveData builder. Photo reports count as enabled only when the tenant
 * property is true and the extended system property is not, and a missing value counts as false.
 */
package com.lorrelix.checklist.ui.task.createTask

import androidx.lifecycle.LiveDataScope

import com.lorrelix.checklist.core.tenantproperty.TenantPropertyRepo

@JvmName("emitPhotoReportsEnabled")
internal suspend fun LiveDataScope<Boolean>.emitPhotoReportsEnabled(
    tenantPropertyRepo: TenantPropertyRepo,
    model: CreateTaskViewModel
) {
    var photoReportEnabled = tenantPropertyRepo.getBooleanTenantPropertyByKey("system.PhotoReport.enabled") ?: false
    val isPhotoReportExtended =
        model.systemPropertyRepo.getBooleanProperty("system.PhotoReport.extended") ?: false
    photoReportEnabled = photoReportEnabled.and(!isPhotoReportExtended)
    emit(photoReportEnabled)
}
