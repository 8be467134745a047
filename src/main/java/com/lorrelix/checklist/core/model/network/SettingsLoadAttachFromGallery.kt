/*
 * Describes, per type, whether web and mobile clients may attach photos from the gallery.
 */
package com.lorrelix.checklist.core.model.network

data class SettingsLoadAttachFromGallery(
   val type: String,
   val loadPhotoFromGalleryWeb: Boolean,
   val loadPhotoFromGalleryMobile: Boolean,
   val criteriaResultText: String? = null,
   val statusName: String? = null,
)
