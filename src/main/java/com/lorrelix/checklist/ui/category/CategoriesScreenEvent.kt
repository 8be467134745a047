/*
 * Defines the closed set of events the categories screen can emit, each implementing the MVI Event
 * interface, so a consumer can handle them with an exhaustive when. The events navigate, show
 * dialogs or alerts, report errors, or request permissions, location settings or resolution.
 */
package com.lorrelix.checklist.ui.category

import com.lorrelix.checklist.core.model.Checklist
import com.lorrelix.checklist.core.model.Question
import com.lorrelix.checklist.core.mvi.model.Event
import com.lorrelix.checklist.core.utils.location.CustomResolvableApiException
import com.lorrelix.checklist.locationConfirmation.domain.models.LocationDto
import java.util.ArrayList

sealed class CategoriesScreenEvent: Event {

    /**
     * Payload-free events are singleton objects, so every emission of one is the same instance.
     */
    object CloseTaskEvent : CategoriesScreenEvent()

    data class OpenCategoryEvent(val id: Long) : CategoriesScreenEvent()

    /**
     * Both error events share the same fields, but as separate data classes they never compare
     * equal to each other.
     */
    data class ErrorApplicationsEvent(
        val categoryId: Long,
        val id: Long,
        val openImmediately: Boolean
    ) : CategoriesScreenEvent()
    data class ErrorQuestionsEvent(
        val categoryId: Long,
        val id: Long,
        val openImmediately: Boolean
    ) : CategoriesScreenEvent()
    /**
     * noAtts must be a java.util.ArrayList, while noComms accepts any List.
     */
    data class OnDataRequiredEvent(
        val message: Int,
        val noAtts: ArrayList<Question>,
        val noComms: List<Question>,
        val openImmediately: Boolean
    ) : CategoriesScreenEvent()

    object ErrorAttestingEvent : CategoriesScreenEvent()
    object ErrorSyncEvent : CategoriesScreenEvent()

    /**
     * Data class equality compares this array by reference, so two events with identical
     * permissions are not equal.
     */
    data class RequestPermissionEvent(val permission: Array<String>) : CategoriesScreenEvent()
    data class ShowServicesSettingsEvent(val permission: Pair<String, Int>) : CategoriesScreenEvent()
    data class ShowLocationWarningDialogEvent(
        val cl: Checklist,
        val mode: LocationDto.Mode?
    ): CategoriesScreenEvent()

    data class OpenPhotoFragment(val shopName: String) : CategoriesScreenEvent()
    data class OpenResultsFragment(val inspectionId: Long) : CategoriesScreenEvent()

    data class OpenQuestionsList(val categoryId: Long) : CategoriesScreenEvent()

    data class ShowWarningDialog(val message: String) : CategoriesScreenEvent()
    data class ShowBlockingAlert(val message: String) : CategoriesScreenEvent()

    data class ResolveLocationExceptionEvent(
        val permission: CustomResolvableApiException
    ) : CategoriesScreenEvent()

    object GoBack : CategoriesScreenEvent()
}
