package com.lorrelix.checklist.ui.quickSurvey.canban

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.ui.quickSurvey.page.adapter.QuickSurveyAdapterWrapper.Companion.dpToPx

/**
 * Keeps the quick survey blocks apart with a gap below every item.
 */
class QuickSurveysItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = view.context.dpToPx(8)
    }
}
