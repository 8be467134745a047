/*
 * Bundles the store-selection and message-counter interactors so the choose-shop ViewModel
 * receives them as one constructor argument.
 */
package com.lorrelix.checklist.ui.chooseShop

import com.lorrelix.checklist.comment.usecase.messagecounter.ObserveMessageCounterForAllInteractor

data class ChooseShopInteractors(
    val selectStoreInteractor: SelectStoreInteractor,
    val observeMessageCounterForAll: ObserveMessageCounterForAllInteractor,
)
