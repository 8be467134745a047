/*
 * Feeds a list of QuestionsWithGrades into a RecyclerView, building holders through
 * SurveyCatalogHolder.create and binding each item to its holder. ListAdapter diffs each submitted
 * list on a background thread using the callback below.
 */
package com.lorrelix.checklist.ui.survey

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.lorrelix.checklist.core.model.QuestionsWithGrades

class SurveyCatalogAdapter : ListAdapter<QuestionsWithGrades, SurveyCatalogHolder>(
    diffCallback
) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<QuestionsWithGrades>() {
            // Two entries count as the same row when their questions are equal, so other changes
            // only rebind that row.
            override fun areItemsTheSame(
                oldItem: QuestionsWithGrades,
                newItem: QuestionsWithGrades
            ) = oldItem.questions == newItem.questions

            override fun areContentsTheSame(
                oldItem: QuestionsWithGrades,
                newItem: QuestionsWithGrades
            ) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SurveyCatalogHolder.create(parent)

    override fun onBindViewHolder(holder: SurveyCatalogHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }
}
