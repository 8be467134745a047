/*
 * A sealed set of outcomes that a caller can branch on exhaustively with when. Object cases carry
 * no data, while the data classes carry a checklist, a message or lists of questions.
 */
package com.lorrelix.checklist.ui.checklist

import com.lorrelix.checklist.core.model.Checklist
import com.lorrelix.checklist.core.model.Question
import com.lorrelix.checklist.locationConfirmation.domain.models.LocationDto

sealed class FinishInspectionResult {
    data class Success(val openChecklistCriteria: Boolean) : FinishInspectionResult()

    object GetLocationDialogExecutor : FinishInspectionResult()

    /**
     * mode is nullable, so a handler must cope with a missing LocationDto.Mode.
     */
    data class ShowLocationWarningDialogEvent(
        val cl: Checklist,
        val mode: LocationDto.Mode?
    ) : FinishInspectionResult()

    object ErrorAttestingEvent : FinishInspectionResult()
    object Error : FinishInspectionResult()
    object ErrorSyncEvent : FinishInspectionResult()
    object CloseTaskEvent : FinishInspectionResult()
    data class ShowWarningDialog(val message: String) : FinishInspectionResult()
    data class ShowBlockingAlert(val message: String) : FinishInspectionResult()
    /**
     * Unlike the String messages above, message here is an Int, and noAtts and noComms each hold
     * Question lists.
     */
    data class OnDataRequiredEvent(
        val message: Int, val noAtts: java.util.ArrayList<Question>, val noComms: List<Question>
    ) : FinishInspectionResult()
}
