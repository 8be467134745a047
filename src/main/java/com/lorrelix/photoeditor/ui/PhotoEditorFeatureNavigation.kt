/*
 * Contract that lets a Fragment open the photo editor for an image Uri.
 */
package com.lorrelix.photoeditor.ui

import android.net.Uri

import androidx.fragment.app.Fragment

interface PhotoEditorFeatureNavigation {
    fun Fragment.openPhotoEditor(imageUri: Uri)
}
