/*
 * Implements VisitInfoAdapterView and holds an attachment count that is stored apart from the
 * photo list's size.
 */
package com.lorrelix.checklist.model

data class PhotoAdapterView(val countAttachment: Int, val listPhoto: List<AttachmentPhoto>) : VisitInfoAdapterView
