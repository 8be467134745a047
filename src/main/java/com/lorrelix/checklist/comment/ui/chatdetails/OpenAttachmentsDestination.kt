/*
 * Routes an attachments destination to the matching open call on the chat details fragment. Each
 * of the three destination kinds passes the message id, and the two kinds that reach a single
 * attachment also pass its uid.
 */
package com.lorrelix.checklist.comment.ui.chatdetails

import com.lorrelix.checklist.comment.ui.CommentFeatureNavigation
import com.lorrelix.checklist.comment.ui.chatdetails.component.OpenAttachmentsComponent

internal fun openAttachmentsDestination(
    navigation: CommentFeatureNavigation,
    fragment: ChatDetailsFragment,
    destination: OpenAttachmentsComponent.Destination
) {
    // Runs the when with navigation as the implicit receiver, so the open calls on fragment can
    // use members or extensions that navigation provides.
    with(navigation) { when (destination) {
        is OpenAttachmentsComponent.Destination.GridOverview -> fragment.openAttachmentsGridOverview(
            destination.messageId
        )
        is OpenAttachmentsComponent.Destination.Details -> fragment.openAttachmentsDetails(
            destination.messageId,
            destination.attachmentUid
        )
        is OpenAttachmentsComponent.Destination.GridOverviewAndDetails -> fragment.openAttachmentsGridOverviewAndDetails(
            destination.messageId,
            destination.attachmentUid
        )
    } }
}
