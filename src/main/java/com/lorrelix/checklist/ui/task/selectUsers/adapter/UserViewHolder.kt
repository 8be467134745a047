/*
 * Fills one user card from a UserHolder. bindCommon sets the avatar and name and hides the
 * selected-objects texts, and then bind or bindForDelegation fill in the labeled detail lines and
 * the check mark. bind chooses which detail lines to show from the user's level and the caller's
 * flags, while bindForDelegation always shows level and business direction and hides the org
 * lines. setSelectedObjects and showListSelectedObjects control the selected-objects count and its
 * expandable list. Because bindCommon hides both texts, they must be called after a bind to stay
 * visible. Empty values are shown as "-".
 */
package com.lorrelix.checklist.ui.task.selectUsers.adapter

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
import com.lorrelix.checklist.util.getWithUnderline
import com.lorrelix.checklist.util.withLabel

/**
 * binding is public so the adapter can attach its click listener to cardUser.
 */
class UserViewHolder(val binding: ItemUserBinding, private val localizationManager: LocalizationManager) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup, localizationManager: LocalizationManager): UserViewHolder {
            return UserViewHolder(
                binding = ItemUserBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                localizationManager
            )
        }
    }


    fun bind(
        model: UserHolder,
        isShowBD: Boolean,
        isShowOrgstruct: Boolean,
        isShowLevel: Boolean,
        isRemoveClick: Boolean
    ) {
        bindCommon(model)
        // isRemoveClick picks the remove-styled background for the check mark. SelectUserAdapter
        // always passes false.
        binding.ivUserSelected.setBackgroundResource(
            if (isRemoveClick) R.drawable.bg_user_remove_selected
            else R.drawable.bg_user_selected
        )

        select(model)
        binding.tvBusinessDirection.isVisible = isShowBD
        val bd = if (model.info.businessDirection.isNotEmpty()) model.info.businessDirection else "-"
        binding.tvBusinessDirection.text = bd.withLabel(binding.root.context.getString(R.string.label_business_direction))

        // The level line shows for a COMPANY user, or for any level when isShowLevel is true. For
        // example, a REGION user with isShowLevel false gets no level line.
        val isHideLocalityInfo = model.info.level != UserLevel.COMPANY && !isShowLevel

        binding.tvLevel.isVisible = !isHideLocalityInfo
        binding.tvLevel.text = model.info.level.getTextUI(localizationManager)
            .withLabel(binding.root.context.getString(R.string.label_level))

        // Position is hidden for COMPANY users or when it is null or empty. Its text is still set,
        // to null when the position is missing.
        val isPositionEmpty = model.info.level == UserLevel.COMPANY || model.info.position.isNullOrEmpty()

        binding.tvPosition.isVisible = !isPositionEmpty

        binding.tvPosition.text =
            model.info.position?.withLabel(binding.root.context.getString(R.string.label_position))

        // Each org line needs both a matching level and isShowOrgstruct. Since the levels differ,
        // at most one of division, region and shop is visible. The text is set even when the line
        // is hidden.
        binding.tvDivision.isVisible = model.info.level == UserLevel.DIVISION && isShowOrgstruct
        binding.tvDivision.text = (
                if (model.info.divisions.isNotEmpty()) model.info.divisions.joinToString { it.name }
                else "-"
                ).withLabel(localizationManager.getString(R.string.label_division))

        binding.tvRegion.isVisible = model.info.level == UserLevel.REGION && isShowOrgstruct
        binding.tvRegion.text = (
                if (model.info.regions.isNotEmpty()) model.info.regions.joinToString { it.name }
                else "-"
                ).withLabel(localizationManager.getString(R.string.label_region))

        binding.tvShop.isVisible = model.info.level == UserLevel.SHOP && isShowOrgstruct
        binding.tvShop.text = (
                if (model.info.shops.isNotEmpty()) model.info.shops.joinToString { "${it.locality} ${it.sap}" }
                else "-"
                ).withLabel(localizationManager.getString(R.string.label_shop))
    }

    fun bindForDelegation(model: UserHolder) {
        bindCommon(model)
        binding.ivUserSelected.setBackgroundResource(R.drawable.bg_user_selected)
        select(model)
        // Unlike bind, any non-null position is shown here, even an empty one. "-" is used only
        // when the position is null.
        binding.tvPosition.isVisible = model.info.position != null
        binding.tvBusinessDirection.isVisible = true
        binding.tvLevel.isVisible = true
        binding.tvPosition.text = (model.info.position ?: "-")
            .withLabel(binding.root.context.getString(R.string.label_position))

        binding.tvBusinessDirection.text = (
                model.info.businessDirection.ifEmpty { "-" }
                ).withLabel(binding.root.context.getString(R.string.label_business_direction))

        binding.tvLevel.text = model.info.level.getTextUI(localizationManager)
            .withLabel(binding.root.context.getString(R.string.label_level))

        // These lines are hidden explicitly because a recycled holder may still show them from an
        // earlier bind.
        binding.tvDivision.isVisible = false
        binding.tvRegion.isVisible = false
        binding.tvShop.isVisible = false

        binding.tvSelectedObjectsCount.isVisible = false
        binding.tvSelectedObjects.isVisible = false
    }

    private fun bindCommon(model: UserHolder) {
        binding.avatarView.setShortName(model.info.avatarName)
        binding.avatarView.setColor(model.info.avatarColor)
        binding.tvFullName.text = model.info.displayName

        binding.tvSelectedObjectsCount.isVisible = false
        binding.tvSelectedObjects.isVisible = false
    }


    /**
     * Check mark visibility follows the model's isSelected flag.
     */
    fun select(model: UserHolder) {
        model.isSelected = model.isSelected
        binding.ivUserSelected.isVisible = model.isSelected
    }

    /**
     * The count line is always shown but is clickable only when there are objects to list. USER or
     * COMPANY level, or an empty list, gives the no-object text. Otherwise tasks_will_be_created
     * is formatted with the count (for example 3 objects gives argument 3) and passed through
     * getWithUnderline. The objects are written one per line in every case.
     */
    fun setSelectedObjects(type: UserLevel, objects: List<String>) {
        binding.tvSelectedObjectsCount.isVisible = true
        val withoutObjects = type == UserLevel.USER || type == UserLevel.COMPANY || objects.isEmpty()
        binding.tvSelectedObjectsCount.isClickable = !withoutObjects
        binding.tvSelectedObjectsCount.text =
            if (withoutObjects) {
                binding.root.context.getString(R.string.selected_without_object)
            } else {
                binding.root.context.getString(R.string.tasks_will_be_created, objects.size).getWithUnderline()
            }

        binding.tvSelectedObjects.text = objects.joinToString("\n")
    }

    /**
     * Flips the list's visibility on each call. A rebind hides it again through bindCommon.
     */
    fun showListSelectedObjects() {
        binding.tvSelectedObjects.isVisible = !binding.tvSelectedObjects.isVisible
    }
}
