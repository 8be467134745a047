/*
 * Supplies exactly one row, the search field, placed before the question list in the fragment's
 * ConcatAdapter. Each holder is created with the search callback, which leads to the view model's
 * search. bind takes no data because the row has no content that depends on its position.
 */
package com.lorrelix.checklist.ui.category.questionPrevCheck

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.ui.category.questionPrevCheck.simpleListQuestionsHolders.SearchNameAdapterViewHolder

/**
 * Адаптер для поиска
 */
class SearchQuestionAdapter(
    private val searchClickCallback: ((String)) -> Unit
) : RecyclerView.Adapter<SearchNameAdapterViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchNameAdapterViewHolder {
        return SearchNameAdapterViewHolder.create(parent, searchClickCallback)
    }

    override fun onBindViewHolder(holder: SearchNameAdapterViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int {
        return 1
    }
}
