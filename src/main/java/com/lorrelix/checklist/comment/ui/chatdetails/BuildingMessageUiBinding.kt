/*
 * Hands a building-message UI state to the message input view, which decides how that state is
 * drawn.
 */
package com.lorrelix.checklist.comment.ui.chatdetails

import com.lorrelix.checklist.comment.ui.chatdetails.messageinput.BuildingMessageUI
import com.lorrelix.checklist.comment.ui.chatdetails.messageinput.view.MessageInputView

internal fun showBuildingMessageUi(
    messageInput: MessageInputView,
    ui: BuildingMessageUI
) {
    messageInput.setBuildingMessageUI(ui)
}
