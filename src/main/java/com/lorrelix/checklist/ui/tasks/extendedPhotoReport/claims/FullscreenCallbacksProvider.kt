/*
 * Supplies attachment-opening callbacks on demand: each call asks
 * OnOpenAttachmentCallbacks.createDefault for a set bound to the claim fragment.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims

import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment.adapter.attachment.OnOpenAttachmentCallbacks

internal class FullscreenCallbacksProvider(private val fragment: ClaimFragment) :
    () -> OnOpenAttachmentCallbacks {
    override fun invoke(): OnOpenAttachmentCallbacks =
        OnOpenAttachmentCallbacks.createDefault(fragment)
}
