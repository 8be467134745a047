/*
 * Function value that accepts a list of TempQuickSurvey and ignores it; calling it has no effect.
 */
package com.lorrelix.checklist.ui.tasks.executorsTask

import com.lorrelix.checklist.core.model.TempQuickSurvey

internal object TempQuickSurveysListener : (List<TempQuickSurvey>) -> Unit {

    override fun invoke(data: List<TempQuickSurvey>) {

    }
}
