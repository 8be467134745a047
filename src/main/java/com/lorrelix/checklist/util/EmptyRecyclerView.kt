package com.lorrelix.checklist.util

import android.content.Context
import android.util.AttributeSet

/**
 * The same list as [com.lorrelix.checklist.ui.view.EmptyRecyclerView], under the name some
 * layouts use.
 */
class EmptyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : com.lorrelix.checklist.ui.view.EmptyRecyclerView(context, attrs, defStyle)
