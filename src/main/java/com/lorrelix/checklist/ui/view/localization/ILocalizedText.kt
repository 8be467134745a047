/*
 * Contract for views that set their main text from a resource.
 */
package com.lorrelix.checklist.ui.view.localization

interface ILocalizedText {

    fun setLocText(resId: Int)
}
