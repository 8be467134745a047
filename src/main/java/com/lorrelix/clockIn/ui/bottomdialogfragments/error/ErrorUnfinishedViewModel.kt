/*
 * Exposes the shop that TimerRepo finds by id, for the error sheet to collect.
 */
package com.lorrelix.clockIn.ui.bottomdialogfragments.error

import androidx.lifecycle.ViewModel
import com.lorrelix.clockIn.repository.TimerRepo

class ErrorUnfinishedViewModel(
    shopId: Long,
    timerRepo: TimerRepo
) : ViewModel() {
    val shop = timerRepo.getShopById(shopId)
}
