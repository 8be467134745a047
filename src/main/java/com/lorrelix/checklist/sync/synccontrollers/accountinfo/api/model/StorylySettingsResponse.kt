/*
 * Groups optional settings sections; every field is nullable, so callers null-check each before
 * use.
 */
package com.lorrelix.checklist.sync.synccontrollers.accountinfo.api.model

data class StorylySettingsResponse(
    val storyly: StorylySettings?,
    val mobileIframes: List<MobileIframes>?,
    val disk: BaseUrl?,
    val mobileReportsList: BaseUrl?,
    val amplitudeEvents : List<String>?,
)
