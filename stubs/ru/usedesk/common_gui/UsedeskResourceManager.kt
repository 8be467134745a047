/*
 * Stand-in for ru.usedesk.common_gui (the Usedesk helpdesk SDK, not served): the host app swaps
 * the SDK's resources (styles) for its own; the stand-in screens look their resources up here.
 */
package ru.usedesk.common_gui

object UsedeskResourceManager {
    private val replacements = mutableMapOf<Int, Int>()

    fun replaceResourceId(sdkResourceId: Int, appResourceId: Int) {
        replacements[sdkResourceId] = appResourceId
    }

    fun getResourceId(sdkResourceId: Int): Int = replacements[sdkResourceId] ?: sdkResourceId
}
