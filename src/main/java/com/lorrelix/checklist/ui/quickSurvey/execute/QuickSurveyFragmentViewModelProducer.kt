/*
 * A producer function that resolves a QuickSurveyViewModel through Koin each time it is invoked.
 * It reads the ViewModelStore from the supplied owner, chooses creation extras, and passes the
 * qualifier, the parameters and the fragment's Koin scope to resolveViewModel.
 */
package com.lorrelix.checklist.ui.quickSurvey.execute

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class QuickSurveyFragmentViewModelProducer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {

    /**
     * The opt-in is needed because resolveViewModel is marked as Koin internal API.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): ViewModel {
        return resolveViewModel(
            QuickSurveyViewModel::class,
            ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke()
                ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            parameters = parameters,
            scope = fragment.getKoinScope()
        )
    }
}
