/*
 * Display data for one authorized device session. updateIsSelect returns a copy with only isSelect
 * changed, although isSelect is also a mutable property.
 */
package com.lorrelix.checklist.core.model.exception.auth

data class AuthorizedDevices(
    val sessionId: String?,
    val devicePlatform: String,
    val deviceModelImage: Int,
    val deviceModel: String,
    val location: String,
    val creationDatetime: String,
    var isSelect: Boolean = false,
    val isThisDevice: Boolean,
    val isClickable: Boolean
){
    fun updateIsSelect(isSelect: Boolean) = copy(isSelect = isSelect)
}
