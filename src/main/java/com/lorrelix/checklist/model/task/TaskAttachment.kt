/*
 * Deprecated typealiases that keep the model.task names pointing at the attachment domain types,
 * so existing code still compiles but with warnings.
 */
package com.lorrelix.checklist.model.task

import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.attachment.domain.AudioAttachment as DomainAudioAttachment
import com.lorrelix.checklist.attachment.domain.FileAttachment as DomainFileAttachment
import com.lorrelix.checklist.attachment.domain.ImageAttachment as DomainImageAttachment
import com.lorrelix.checklist.attachment.domain.VideoAttachment as DomainVideoAttachment

/**
 * A typealias is not a new type, so TaskAttachment and Attachment are interchangeable in
 * signatures and is-checks.
 */
@Deprecated("Use Attachment from attachment-feature.domain module")
typealias TaskAttachment = Attachment

/**
 * The Domain-prefixed import names keep these aliases from clashing with the classes they point
 * to.
 */
@Deprecated("Use FileAttachment from attachment-feature.domain module")
typealias FileAttachment = DomainFileAttachment

@Deprecated("Use ImageAttachment from attachment-feature.domain module")
typealias ImageAttachment = DomainImageAttachment

@Deprecated("Use VideoAttachment from attachment-feature.domain module")
typealias VideoAttachment = DomainVideoAttachment

@Deprecated("Use AudioAttachment from attachment-feature.domain module")
typealias AudioAttachment = DomainAudioAttachment
