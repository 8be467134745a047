package com.lorrelix.checklist.ui.quickSurvey.canban

import android.view.MenuItem
import androidx.appcompat.widget.SearchView

/**
 * Closing the search clears the query, so the list goes back to every quick survey.
 */
class QuickSurveySearchExpandListener(
    private val searchView: SearchView,
    private val fragment: QuickSurveysFragment,
) : MenuItem.OnActionExpandListener {

    override fun onMenuItemActionExpand(item: MenuItem): Boolean = true

    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        searchView.setQuery("", false)
        fragment.viewModel.searchQuery("")
        return true
    }
}
