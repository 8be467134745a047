/*
 * Starts an audio message recording by telling the input view model first and then starting the
 * fragment's recorder.
 */
package com.lorrelix.checklist.comment.ui.chatdetails

internal class StartAudioRecordingAction(
    private val fragment: ChatDetailsFragment
) : () -> Unit {

    override fun invoke() {
        fragment.messageInputViewModel.onStartRecordingAudioMessage()
        fragment.audioRecorder.start()
    }
}
