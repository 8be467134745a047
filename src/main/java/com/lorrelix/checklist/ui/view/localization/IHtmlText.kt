/*
 * Declares HTML-text views and the break tag used for newlines.
 */
package com.lorrelix.checklist.ui.view.localization

interface IHtmlText {

    companion object {

        const val BR = "<br/>"
    }

    fun setHtmlText(htmlText: String?)
}
