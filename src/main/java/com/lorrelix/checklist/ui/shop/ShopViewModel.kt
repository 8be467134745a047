/*
 * Exposes to the shop screen the active visit, but only when it belongs to the shop currently
 * chosen in the shared view model. It also exposes a flag for the mind-and-machine module and a
 * refresh trigger. Shop and date selection are read straight from the shared view model, and
 * refresh is forwarded to it.
 */
package com.lorrelix.checklist.ui.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.lorrelix.checklist.core.data.repository.AccountRepo
import com.lorrelix.checklist.core.data.repository.SystemPropertyRepo
import com.lorrelix.checklist.core.model.Shop
import com.lorrelix.checklist.core.model.Visit
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.data.VisitRepo
import com.lorrelix.checklist.model.DateRange
import com.lorrelix.checklist.ui.chooseShop.ShopDateSharedViewModel
import com.lorrelix.checklist.util.zipLiveDataWithNulls

class ShopViewModel(
    private val visitRepo: VisitRepo,
    private val accountRepo: AccountRepo,
    private val sharedViewModel: ShopDateSharedViewModel,
    private val systemPropertyRepo: SystemPropertyRepo
) : ViewModel() {
    /**
     * A visit passes only when both sources have a value and the ids match; shop id 5 with an
     * active visit for shop 7 gives null.
     */
    val activeVisit: LiveData<Visit?> = zipLiveDataWithNulls(sharedViewModel.currentShop, visitRepo.getActiveVisitAsLiveData())
        .map { (shop, visit) -> if (shop != null && visit != null && shop.id == visit.shopId) visit else null }

    /**
     * True only when both the role and the property are true; a null from either side counts as
     * false.
     */
    val mindAndMachineEnabled: LiveData<Boolean> =
        zipLiveDataWithNulls(
            accountRepo.isRoleExistLiveData("MIND_AND_MACHINE_ENABLED"),
            systemPropertyRepo.getBooleanPropertyAsLiveData("modules.mindandmachine.enable")
        )
            .map { it.first == true && it.second == true }

    private val mutableRefreshEvent = MutableLiveData<Event<Unit>>()
    val refreshEvent: LiveData<Event<Unit>> = mutableRefreshEvent

    fun dataShop(): LiveData<Pair<Shop?, DateRange>> = sharedViewModel.selected

    fun refresh() {
        // Observers get a one-shot event before the shared selection is asked to reload.
        mutableRefreshEvent.value = Unit.toEvent()

        sharedViewModel.refresh()
    }
}
