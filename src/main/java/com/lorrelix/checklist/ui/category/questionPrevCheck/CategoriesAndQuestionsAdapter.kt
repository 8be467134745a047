/*
 * Shows category headers and questions as one flat RecyclerView list, choosing each row's type
 * from the item's isQuestions flag. Items arrive through ListAdapter's submitList and are diffed
 * by name. The separate constant list is passed unchanged to every question row when it is bound,
 * and question rows report taps through clickCallback.
 */
package com.lorrelix.checklist.ui.category.questionPrevCheck

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.model.task.canban.CategoryPosition
import com.lorrelix.checklist.ui.category.questionPrevCheck.simpleListQuestionsHolders.CategoryViewHolder
import com.lorrelix.checklist.ui.category.questionPrevCheck.simpleListQuestionsHolders.QuestionViewHolder

class CategoriesAndQuestionsAdapter(private val clickCallback: (CategoryPosition) -> Unit) :
    ListAdapter<QuestionCategoryName, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Kept apart from the diffed list; submitting a new list does not change it.
     */
    private val constQuestionsList = mutableListOf<QuestionCategoryName>()

    /**
     * Appends without clearing, so calling this twice keeps both batches, duplicates included.
     */
    fun addAllConstList(items: List<QuestionCategoryName>) {
        constQuestionsList.addAll(items)
    }

    companion object {
        private const val CATEGORY_TYPE = 1
        private const val QUESTION_TYPE = 2
        private val diffCallback = object : DiffUtil.ItemCallback<QuestionCategoryName>() {
            // Two rows count as the same item when their names match, whatever their type.
            override fun areItemsTheSame(
                oldItem: QuestionCategoryName,
                newItem: QuestionCategoryName
            ): Boolean = oldItem.name == newItem.name


            // Compares with equals, so any changed field makes the row rebind.
            override fun areContentsTheSame(
                oldItem: QuestionCategoryName,
                newItem: QuestionCategoryName
            ):
                    Boolean = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        CATEGORY_TYPE -> CategoryViewHolder.create(parent)
        // Only question rows receive the click callback.
        QUESTION_TYPE -> QuestionViewHolder.create(parent, clickCallback)
        else -> throw RuntimeException("Unknown view type: $viewType")
    }

    /**
     * For example, an item with isQuestions true gets type 2 and so a QuestionViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position).isQuestions) {
        true -> QUESTION_TYPE
        false -> CATEGORY_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            // Picks the bind call by holder class, which follows the view type chosen in
            // onCreateViewHolder.
            when (holder) {
                is CategoryViewHolder -> holder.bind(it)
                is QuestionViewHolder -> holder.bind(it, constQuestionsList)
                else -> throw IllegalArgumentException("unknown view type")
            }
        }
    }
}
