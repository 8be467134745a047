/*
 * Extends the text contract with separate on and off labels.
 */
package com.lorrelix.checklist.ui.view.localization

interface ILocalizedSwitch : ILocalizedText {

    fun setLocTextOn(resId: Int)

    fun setLocTextOff(resId: Int)
}
