/*
 * A single-method tap callback that can be written as a lambda.
 */
package com.lorrelix.checklist.core.ui.view.zoomage

fun interface OnTapListener {

    fun onTap()
}
