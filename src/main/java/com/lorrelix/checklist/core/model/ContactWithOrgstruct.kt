/*
 * Groups a contact with nullable business direction info plus division, region, shop and role
 * lists.
 */
package com.lorrelix.checklist.core.model

data class ContactWithOrgstruct(
    val contact: Contact,
    val businessDirection: BusinessDirectionInfo?,
    val divisions: List<Division>,
    val regions: List<Region>,
    val shops: List<ShopAll>,
    val roles: List<ContactRole>
)
