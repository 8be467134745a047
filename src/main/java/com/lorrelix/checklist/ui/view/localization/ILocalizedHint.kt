/*
 * Contract for views that set their hint from a resource id.
 */
package com.lorrelix.checklist.ui.view.localization

interface ILocalizedHint {

    fun setLocHint(resId: Int)
}
