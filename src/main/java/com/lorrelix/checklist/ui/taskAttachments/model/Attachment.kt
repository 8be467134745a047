/*
 * Common attachment data shared by the audio, video, file and image subclasses.
 */
package com.lorrelix.checklist.ui.taskAttachments.model

open class Attachment(val url: String, val isDeletable: Boolean, val name: String, val uploadDate:String?)
