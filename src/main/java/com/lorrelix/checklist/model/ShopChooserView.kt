/*
 * Shop row in a chooser list; only selected is mutable, defaulting to false.
 */
package com.lorrelix.checklist.model

data class ShopChooserView(
        val id: Int,
        val name: String,
        val sap: String,
        val street: String,
        val distance: Int,
        var selected: Boolean = false)
