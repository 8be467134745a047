/*
 * Adds fixed pixel offsets around every RecyclerView item, with one optional value per side. A
 * side is written to outRect only when its margin is non-null, so a null side keeps whatever
 * offset outRect already holds.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MarginItemDecorator(
    private val marginStart: Int? = null,
    private val marginTop: Int? = null,
    private val marginEnd: Int? = null,
    private val marginBottom: Int? = null,
) : RecyclerView.ItemDecoration() {

    constructor(marginAll: Int) : this(marginAll, marginAll, marginAll, marginAll)
    /**
     * Horizontal fills start and end, and vertical fills top and bottom; for example, (8, null)
     * gives left and right 8 and leaves top and bottom unset.
     */
    constructor(horizontal: Int? = null, vertical: Int? = null) : this(horizontal, vertical, horizontal, vertical)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Start and end are written to left and right whatever the layout direction.
        marginStart?.let { outRect.left = it }
        marginTop?.let { outRect.top = it }
        marginEnd?.let { outRect.right = it }
        marginBottom?.let { outRect.bottom = it }
    }
}
