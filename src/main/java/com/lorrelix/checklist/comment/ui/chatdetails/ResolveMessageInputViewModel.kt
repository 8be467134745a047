/*
 * Resolves the MessageInputViewModel through Koin and keeps it in the view model store of the
 * owner that the caller supplies, so the caller decides how long the instance lives and who shares
 * it.
 */
package com.lorrelix.checklist.comment.ui.chatdetails

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.lorrelix.checklist.comment.ui.chatdetails.messageinput.MessageInputViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
internal fun ChatDetailsFragment.resolveMessageInputViewModel(
    qualifier: Qualifier?,
    ownerProducer: () -> ViewModelStoreOwner,
    extrasProducer: (() -> CreationExtras)? = null,
    parameters: ParametersDefinition? = null,
): MessageInputViewModel {
    // The owner producer runs on each call. When no extras producer is given, the fragment's
    // default creation extras are used.
    return resolveViewModel(
        vmClass = MessageInputViewModel::class,
        viewModelStore = ownerProducer().viewModelStore,
        extras = extrasProducer?.invoke() ?: defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = getKoinScope(),
        parameters = parameters,
    )
}
