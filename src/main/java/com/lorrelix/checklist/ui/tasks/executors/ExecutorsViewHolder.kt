/*
 * Fills one ItemUserBinding row from a UserHolder. bind runs bindCommon first for the avatar and
 * name, then sets labelled fields and shows only those that fit the user's level. Labels come from
 * the view context or from the localization manager.
 */
package com.lorrelix.checklist.ui.tasks.executors

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.net.model.UserLevel
import com.lorrelix.checklist.databinding.ItemUserBinding
import com.lorrelix.checklist.model.UserHolder
import com.lorrelix.checklist.util.getTextUI
import com.lorrelix.checklist.util.withLabel

class ExecutorsViewHolder(
    private val binding: ItemUserBinding,
    private val localizationManager: LocalizationManager
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup, localizationManager: LocalizationManager): ExecutorsViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemUserBinding.inflate(inflater, parent, false)
            return ExecutorsViewHolder(binding, localizationManager)
        }
    }

    fun bind(model: UserHolder) {
        bindCommon(model)

        // An empty business direction shows as a dash, and this field's visibility is not changed
        // here.
        binding.tvBusinessDirection.text = (model.info.businessDirection.takeIf { it.isNotEmpty() } ?: "-")
            .withLabel(binding.root.context.getString(R.string.label_business_direction))

        // Level text is set for every user but shown only for COMPANY. For example, a SHOP user
        // hides it and shows tvShop instead.
        val isCompany = model.info.level == UserLevel.COMPANY
        binding.tvLevel.isVisible = isCompany
        binding.tvLevel.text = model.info.level.getTextUI(localizationManager)
            .withLabel(binding.root.context.getString(R.string.label_level))

        val position = model.info.position
        // A null position sets null text, which does no harm because the view is then hidden.
        binding.tvPosition.isVisible = isCompany.not() && position.isNullOrEmpty().not()
        binding.tvPosition.text = position?.withLabel(binding.root.context.getString(R.string.label_position))

        val isDivision = model.info.level == UserLevel.DIVISION
        binding.tvDivision.isVisible = isDivision
        // Names are joined with the default comma separator, so North and South become "North,
        // South". An empty list shows a dash.
        binding.tvDivision.text = (if (model.info.divisions.isNotEmpty()) model.info.divisions.joinToString { it.name } else "-")
            .withLabel(localizationManager.getString(R.string.label_division))

        val isRegion = model.info.level == UserLevel.REGION
        binding.tvRegion.isVisible = isRegion
        binding.tvRegion.text = (if (model.info.regions.isNotEmpty()) model.info.regions.joinToString { it.name } else "-")
            .withLabel(localizationManager.getString(R.string.label_region))

        val isShop = model.info.level == UserLevel.SHOP
        binding.tvShop.isVisible = isShop
        // Each shop shows its locality, then a space, then its sap.
        binding.tvShop.text = (if (model.info.shops.isNotEmpty()) model.info.shops.joinToString { "${it.locality} ${it.sap}" } else "-")
            .withLabel(localizationManager.getString(R.string.label_shop))
    }

    private fun bindCommon(model: UserHolder) {
        binding.avatarView.setShortName(model.info.avatarName)
        binding.avatarView.setColor(model.info.avatarColor)
        binding.tvFullName.text = model.info.displayName

        // Both selection views are always hidden in this list.
        binding.tvSelectedObjectsCount.isVisible = false
        binding.tvSelectedObjects.isVisible = false
    }
}
