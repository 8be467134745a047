/*
 * Common fields of every attachment kind; sealed, so matches stay exhaustive.
 */
package com.lorrelix.checklist.attachment.domain

sealed interface Attachment {
    val uid: String
    val url: String
    val name: String
    val mimeType: String
    val progress: Int?
    val errorWhileProgressed: Boolean?
}
