/*
 * Turns a child task attachment into the text of its childId, so child id 42 gives "42".
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims

import com.lorrelix.checklist.core.model.db.tasks.ChildTaskAttachment

internal object ChildAttachmentLabel : (ChildTaskAttachment) -> String {

    override fun invoke(attachment: ChildTaskAttachment): String =
        attachment.childId.toString()
}
