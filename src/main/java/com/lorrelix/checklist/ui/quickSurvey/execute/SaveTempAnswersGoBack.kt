package com.lorrelix.checklist.ui.quickSurvey.execute

import com.lorrelix.checklist.core.utils.toEvent

/**
 * Navigates back once the temporary answers have been saved.
 */
internal class SaveTempAnswersGoBack(private val viewModel: QuickSurveyViewModel) : () -> Unit {
    /**
     * postValue hands the value to the main thread, so invoke may run on any thread.
     */
    override fun invoke() {
        with(viewModel) {
            _goBackEvent.postValue(Unit.toEvent())
        }
    }
}
