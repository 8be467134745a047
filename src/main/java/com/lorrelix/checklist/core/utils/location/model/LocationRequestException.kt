/*
 * A sealed hierarchy of three data-class cases, each carrying the values for one kind of request,
 * so a `when` over it can cover every case without an else branch.
 */
package com.lorrelix.checklist.core.utils.location.model

import com.lorrelix.checklist.core.utils.location.CustomResolvableApiException

/**
 * It extends Throwable and not Exception, so `catch (e: Exception)` does not catch these.
 */
sealed class LocationRequestException : Throwable() {

    data class SendIntentRequestedException(
        val customResolvableApiException: CustomResolvableApiException
    ) : LocationRequestException()

    data class ServicePermissionsRequestedException(
        val servicesPackageName: String,
        val resMessage: Int
    ) : LocationRequestException()

    data class PermissionsRequestedException(
        val permissions: List<String>
    ) : LocationRequestException()
}
