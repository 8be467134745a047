/*
 * Holds one inflated custom-answer row and fills it from a model. bind sets the answer text and
 * attaches a click handler that reports that model. create inflates the layout with the parent's
 * context but does not attach it to the parent, as RecyclerView expects.
 */
package com.lorrelix.checklist.customAnswers.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorrelix.checklist.customAnswers.ui.model.AvailableCustomAnswer
import com.lorrelix.checklist.databinding.ItemCustomAnswerBinding

class SelectCustomAnswerViewHolder (
    private val binding: ItemCustomAnswerBinding
) : RecyclerView.ViewHolder(
    binding.root
) {

    fun bind(
        model: AvailableCustomAnswer,
        onClickListener: (AvailableCustomAnswer) -> Unit,
    ) {
        val binding = binding
        // Each bind replaces the earlier handler, so a recycled row reports only the model it was
        // last bound to.
        binding.llCustomAnswerCard.setOnClickListener {
           onClickListener(model)
        }
        binding.tvCustomAnswer.text = model.answer
    }

    companion object {
        fun create(parent: ViewGroup) = SelectCustomAnswerViewHolder(
            ItemCustomAnswerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
