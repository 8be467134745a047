/*
 * Implements photo-editor navigation as one Fragment extension. It wraps the given image Uri in a
 * PhotoEditorFragment and passes that to replaceFragment with no tag argument.
 */
package com.lorrelix.checklist.navigation

import android.net.Uri
import androidx.fragment.app.Fragment
import com.lorrelix.checklist.util.replaceFragment
import com.lorrelix.photoeditor.ui.PhotoEditorFeatureNavigation
import com.lorrelix.photoeditor.ui.PhotoEditorFragment

class PhotoEditorFeatureNavigationImpl : PhotoEditorFeatureNavigation {
    override fun Fragment.openPhotoEditor(imageUri: Uri) {
        replaceFragment(PhotoEditorFragment.newInstance(imageUri))
    }
}
