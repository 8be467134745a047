/*
 * Renders one catalog attribute card showing its name, then either the chosen value or a select
 * prompt. An error message appears when a required attribute has no value. Tapping the prompt or
 * the shown value calls the same listener with the attribute, so choosing and changing a value
 * follow one path.
 */
package com.lorrelix.checklist.ui.checklist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.lorrelix.checklist.databinding.ItemAttestationBinding
import com.lorrelix.checklist.ui.category.CategoriesScreenItemUI

class CardAttestedViewHolder(
    private val binding: ItemAttestationBinding,
    private val selectListener: (catalogAttribute: CategoriesScreenItemUI.CatalogAttribute) -> Unit
) : BaseCategoryAdapterViewHolder(binding.root) {

    override fun bind(model: CategoriesScreenItemUI) {
        // The cast throws if another item type arrives; CategoryAdapter routes only non-Category
        // items here.
        val catalogAttribute = model as CategoriesScreenItemUI.CatalogAttribute
        binding.apply {
            certifying.text = catalogAttribute.catalogName

            if (catalogAttribute.selectedValue != null) {
                namePerson.text = catalogAttribute.selectedValue
                namePerson.isVisible = true
                select.isVisible = false
            } else {
                namePerson.isVisible = false
                select.isVisible = true
            }

            // Shown only when both conditions hold: isNecessary true with selectedValue null shows
            // it, and a filled or optional attribute hides it.
            messageError.isVisible =
                catalogAttribute.isNecessary && catalogAttribute.selectedValue == null

            // Listeners are set again on every bind, so a recycled holder reports the attribute it
            // currently displays.
            select.setOnClickListener {
                selectListener(catalogAttribute)
            }
            namePerson.setOnClickListener {
                selectListener(catalogAttribute)
            }
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            selectListener: (catalogAttribute: CategoriesScreenItemUI.CatalogAttribute) -> Unit
        ): CardAttestedViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemAttestationBinding.inflate(layoutInflater, parent, false)
            return CardAttestedViewHolder(
                binding = binding,
                selectListener
            )
        }
    }
}
