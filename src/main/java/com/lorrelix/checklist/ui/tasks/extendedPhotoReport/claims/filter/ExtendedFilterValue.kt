/*
 * The four filter categories; one is passed along to open each category's filter screen.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims.filter

enum class ExtendedFilterValue {

    STATUS,
    DIVISION,
    REGION,
    SHOP
}
