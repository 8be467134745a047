/*
 * Binds one category header of the simple questions list, and its create factory inflates the
 * row's own layout.
 */
package com.lorrelix.checklist.ui.category.questionPrevCheck.simpleListQuestionsHolders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.databinding.ItemSimpleNameCategoryBinding
import com.lorrelix.checklist.ui.category.questionPrevCheck.QuestionCategoryName

/**
 * Header row of the simple questions list: shows the category's name, not clickable.
 */
class CategoryViewHolder(
    private val binding: ItemSimpleNameCategoryBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Inflates with attachToRoot false because RecyclerView adds the row itself; a view that
         * already had a parent would make that add throw.
         */
        fun create(parent: ViewGroup): CategoryViewHolder {
            val binding = ItemSimpleNameCategoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return CategoryViewHolder(binding)
        }
    }

    fun bind(bufCategory: QuestionCategoryName) {
        binding.tvNameQuestion.text = bufCategory.name
    }
}
