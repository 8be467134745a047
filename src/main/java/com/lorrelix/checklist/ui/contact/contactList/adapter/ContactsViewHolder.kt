/*
 * Binds one contact into a list row: labels, avatar, name, position and call icons are always set,
 * while the login, email, level, business direction, division, region and shop rows appear only
 * when they match the current search text or filter. Rows are built through create and then filled
 * by bind each time a position is shown. Most optional rows go through visibleSearchResult, which
 * both decides visibility and sets the highlighted text. Division and region first match the
 * filter by the contact's own ids, then fall back to ids taken from the contact's regions or
 * shops.
 */
package com.lorrelix.checklist.ui.contact.contactList.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.databinding.ItemContactBinding
import com.lorrelix.checklist.model.ContactInfo
import com.lorrelix.checklist.model.Filter
import com.lorrelix.checklist.util.accentHighlight
import com.lorrelix.checklist.util.disable
import com.lorrelix.checklist.util.enable
import com.lorrelix.checklist.util.getTextUI

class ContactsViewHolder(
    val binding: ItemContactBinding,
    private val localizationManager: LocalizationManager
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        contact: ContactInfo,
        search: String? = null,
        filter: Filter? = null
    ) {
        // Labels are set on every bind from the localization manager rather than taken from the
        // layout.
        binding.tvLabelRegion.text = localizationManager.getString(R.string.label_region)
        binding.tvLabelShop.text = localizationManager.getString(R.string.label_shop)
        binding.tvLabelDivision.text = localizationManager.getString(R.string.label_division)
        with(binding) {
            avatarView.setShortName(contact.avatarName)
            avatarView.setColor(contact.avatarColor)
            // The search text is handed to accentHighlight so matches inside the name can be
            // marked.
            tvFullName.text = contact.displayName.accentHighlight(root.context, search)
            // The position row is hidden for a null or empty position, and its text is still
            // assigned, as null in that case.
            tvPosition.isVisible = !contact.position.isNullOrEmpty()
            tvPosition.text = contact.position?.accentHighlight(root.context, search)

            // Login and email rows show only for a non-empty search that the value contains. The
            // check is case-sensitive, so search "ann" shows login "anna" but not "Anna".
            visibleSearchResult(root.context, tvLogin, groupLogin, search, contact.login)
            visibleSearchResult(root.context, tvEmail, groupEmail, search, contact.email)

            // Both call icons follow the same flag, so they are always enabled or disabled
            // together.
            if (contact.voximplantEnabled) {
                ivVideoCall.enable()
                ivCall.enable()
            } else {
                ivVideoCall.disable()
                ivCall.disable()
            }

            // Everything below touches the level, business direction, division, region and shop
            // rows only when a filter is given.
            filter?.let { filter ->
                val selectedLevel = filter.level.firstOrNull { it == contact.level }?.let {
                    getTextUI(it, localizationManager)
                }
                // selectedLevel is the contact's level text only if the filter lists that level,
                // otherwise null. Passing it as the search shows the row exactly on a match, e.g.
                // filter levels [A, B] with contact level B.
                visibleSearchResult(
                    root.context,
                    tvLevel,
                    groupLevel,
                    selectedLevel,
                    getTextUI(contact.level, localizationManager)
                )

                // The text is highlighted against itself, so a shown business direction is marked
                // in full.
                groupBusinessDirection.isVisible = filter.businessDirections.map { it.id }.contains(contact.businessDirectionId)
                tvBusinessDirection.text = contact.businessDirection.accentHighlight(root.context, contact.businessDirection)

                // Ids the filter and the contact share. Names are looked up in the contact's own
                // divisions, with a blank for an unmatched id.
                val selectedDivisions = filter.divisions.map { it.id }.intersect(contact.divisions.map { it.id })
                if (selectedDivisions.isNotEmpty()) {
                    // joinToString separates names with ", ", e.g. ids {1, 3} give "North, South".
                    val contactDivisionResult = selectedDivisions.joinToString { divisionId ->
                        contact.divisions.firstOrNull { it.id == divisionId }?.name ?: ""
                    }
                    // The same string serves as search and value, so the row shows whenever the
                    // joined names are non-empty.
                    visibleSearchResult(
                        root.context,
                        tvDivision,
                        groupDivision,
                        contactDivisionResult,
                        contactDivisionResult
                    )
                } else {
                    // No direct match: derive divisions from the contact's regions, then from its shop groups
                    var contactDivisionResult = filter.divisions
                        .map { it.id }
                        .intersect(contact.regions.map { it.divisionId })
                        .joinToString { divisionId ->
                            filter.divisions.firstOrNull { it.id == divisionId }?.name ?: ""
                        }
                    // An empty result here hides the row, which the shop-group check below may
                    // then show again.
                    visibleSearchResult(
                        root.context,
                        tvDivision,
                        groupDivision,
                        contactDivisionResult,
                        contactDivisionResult
                    )
                    if (contactDivisionResult.isEmpty()) {
                        // Shop group ids are converted to Long to compare with division ids, and
                        // names come from the filter because these ids are not in
                        // contact.divisions.
                        contactDivisionResult = filter.divisions
                            .map { it.id }
                            .intersect(contact.shops.map { it.groupShopId.toLong() })
                            .joinToString { divisionId ->
                                filter.divisions.firstOrNull { it.id == divisionId }?.name ?: ""
                            }
                        visibleSearchResult(
                            root.context,
                            tvDivision,
                            groupDivision,
                            contactDivisionResult,
                            contactDivisionResult
                        )
                    }
                }

                // Regions follow the same direct-match-then-fallback pattern as divisions.
                val selectedRegions = filter.regions.map { it.id }.intersect(contact.regions.map { it.id })
                if (selectedRegions.isNotEmpty()) {
                    val contactRegionResult = selectedRegions.joinToString { regionId ->
                        contact.regions.firstOrNull { it.id == regionId }?.name ?: ""
                    }
                    visibleSearchResult(
                        root.context,
                        tvRegion,
                        groupRegion,
                        contactRegionResult,
                        contactRegionResult
                    )
                } else {
                    // No direct match: derive regions from the clusters of the contact's shops
                    val contactRegionResult = filter.regions
                        .map { it.id }
                        .intersect(contact.shops.map { it.clusterId.toLong() })
                        .joinToString { regionId ->
                            filter.regions.firstOrNull { it.id == regionId }?.name ?: ""
                        }
                    // Shop cluster ids are treated as region ids, so names come from the filter's
                    // regions.
                    visibleSearchResult(
                        root.context,
                        tvRegion,
                        groupRegion,
                        contactRegionResult,
                        contactRegionResult
                    )
                }

                // Shops are matched by id and shown as locality then sap, e.g. "Springfield 1042",
                // joined with ", ".
                val contactShopResult = filter.shops
                    .map { it.id }
                    .intersect(contact.shops.map { it.id })
                    .joinToString { shopId ->
                        contact.shops.firstOrNull { it.id == shopId }
                            ?.let { "${it.locality} ${it.sap}" } ?: ""
                    }
                visibleSearchResult(root.context, tvShop, groupShop, contactShopResult, contactShopResult)
            }
        }
    }

    private fun visibleSearchResult(context: Context, tvValue: TextView, group: Group, search: String?, value: String?) {
        // A null value, a null or empty search, or a value lacking the search hides the group.
        group.isVisible = !search.isNullOrEmpty() && value?.contains(search) == true
        // The text is set even when the group is hidden.
        tvValue.text = value?.accentHighlight(context, search)
    }

    companion object {
        /**
         * The row is inflated with attachToParent false because the RecyclerView attaches item
         * views itself.
         */
        fun create(
            parent: ViewGroup,
            localizationManager: LocalizationManager
        ): ContactsViewHolder {
            return ContactsViewHolder(
                ItemContactBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                localizationManager
            )
        }
    }
}
