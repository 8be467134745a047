/*
 * Contract for views that show an error from a string resource.
 */
package com.lorrelix.checklist.ui.view.localization

interface ILocalizedError {

    fun setLocError(resId: Int)
}
