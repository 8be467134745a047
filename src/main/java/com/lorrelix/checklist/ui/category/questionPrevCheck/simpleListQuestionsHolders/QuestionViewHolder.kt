/*
 * Shows one question's name in a row and, when the row is tapped, reports the question's category,
 * checklist, id and its position within its own category through the callback, then logs an
 * analytics event. The position is worked out at tap time from the list handed to bind, so it
 * follows that list's order, not the adapter position.
 */
package com.lorrelix.checklist.ui.category.questionPrevCheck.simpleListQuestionsHolders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.databinding.ItemSimpleNameQuestionBinding
import com.lorrelix.checklist.model.task.canban.CategoryPosition
import com.lorrelix.checklist.ui.category.questionPrevCheck.QuestionCategoryName

class QuestionViewHolder(
    private val binding: ItemSimpleNameQuestionBinding,
    private val clickCallback: (CategoryPosition) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
            clickCallback: (CategoryPosition) -> Unit
        ): QuestionViewHolder {

            val binding = ItemSimpleNameQuestionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return QuestionViewHolder(binding, clickCallback)
        }
    }

    /**
     * bufQuestionList should contain bufQuestion; indexOf matches by equals, and if nothing
     * matches the index is -1 and the callback still receives it.
     */
    fun bind(bufQuestion: QuestionCategoryName, bufQuestionList: List<QuestionCategoryName>) {

        binding.tvNameQuestion.text = bufQuestion.name

        binding.itemQuestion.setOnClickListener {

            // Группируем список вопросов по categoryId
            val groupedByCategory = bufQuestionList.groupBy { it.categoryId }

            // Находим индекс вопроса внутри его категории
            val index = groupedByCategory[bufQuestion.categoryId]?.indexOf(bufQuestion) ?: -1

            // groupBy keeps the original order inside each group, so for the list [A in category
            // 1, B in category 2, C in category 1], tapping C sends index 1.
            clickCallback(
                CategoryPosition(
                    bufQuestion.categoryId,
                    bufQuestion.checklistId,
                    index,
                    bufQuestion.questionId
                )
            )

            Analytics.log(Analytics.Event.inspectionInProgress_selectedQuestion_click)

        }
    }
}
