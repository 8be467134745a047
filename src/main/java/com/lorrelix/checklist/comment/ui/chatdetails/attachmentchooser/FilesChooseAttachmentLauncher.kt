/*
 * Lets the user pick any number of files of any type through the system content picker and emits
 * their URIs as strings. The launcher is registered in onCreate; calling choose before that
 * throws, because the lateinit launcher is unset.
 */
package com.lorrelix.checklist.comment.ui.chatdetails.attachmentchooser

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

class FilesChooseAttachmentLauncher(
    fragment: Fragment
) : ChooseAttachmentLauncher(fragment) {

    private lateinit var filesLauncher: ActivityResultLauncher<String>

    override fun onCreate(owner: LifecycleOwner) {
        // GetMultipleContents returns an empty list on cancel, and this callback still emits that
        // empty list.
        filesLauncher = fragment.requireActivity().activityResultRegistry.register(
            "chooseFromFiles",
            owner,
            ActivityResultContracts.GetMultipleContents()
        ) { uris ->
            onAttachmentsChosen(uris.map { it.toString() })
        }
    }

    override fun choose() {
        val mimeType = "*/*"
        filesLauncher.launch(mimeType)
    }
}
