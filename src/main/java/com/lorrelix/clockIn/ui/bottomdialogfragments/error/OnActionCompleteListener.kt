/*
 * Declares a single callback for signalling that an action has completed.
 */
package com.lorrelix.clockIn.ui.bottomdialogfragments.error

interface OnActionCompleteListener {
    fun onActionComplete()
}
