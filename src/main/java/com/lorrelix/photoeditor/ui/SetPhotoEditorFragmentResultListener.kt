/*
 * Listens for the editor's fragment result and passes the unpacked Result to the callback. Bundles
 * without a Result are ignored silently.
 */
package com.lorrelix.photoeditor.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener

fun Fragment.setPhotoEditorFragmentResultListener(
    listener: (result: PhotoEditorFragment.Result) -> Unit
) {
    setFragmentResultListener(
        PhotoEditorFragment.REQUEST_CODE_EDITED_IMAGE
    ) { _, bundle ->
        val result = bundle.getParcelable<PhotoEditorFragment.Result>(PhotoEditorFragment.FRAGMENT_RESULT)
            ?: return@setFragmentResultListener
        listener.invoke(result)
    }
}
