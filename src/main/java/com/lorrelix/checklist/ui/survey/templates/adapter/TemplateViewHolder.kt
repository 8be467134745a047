/*
 * Holds the binding for one template row and writes the template name and the category name into
 * its two text views.
 */
package com.lorrelix.checklist.ui.survey.templates.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.core.net.model.Survey
import com.lorrelix.checklist.databinding.ItemSurveyTemplateBinding

class TemplateViewHolder(
    val binding: ItemSurveyTemplateBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: Survey.TemplateWithCategory) {
        binding.apply {
            tvTemplateName.text = model.template.name
            tvCategoryName.text = model.category.name
        }
    }

    companion object {
        fun create(parent: ViewGroup): TemplateViewHolder {
            // Inflated with the parent for layout params but not attached (false), because
            // RecyclerView adds the view itself.
            val binding = ItemSurveyTemplateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return TemplateViewHolder(binding)
        }
    }
}
