/*
 * Groups promo items under an optional title, with a mutable expanded flag.
 */
package com.lorrelix.checklist.model.dto

data class CategoryUI(
    val title: String?,
    val dtoList: List<PromoDtoItemUi>,
    var isExpanded: Boolean = true, // expanded by default
)
