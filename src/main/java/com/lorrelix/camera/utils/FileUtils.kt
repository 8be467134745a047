/*
 * Builds new file paths in the app's private files directory, giving each file a random UUID name
 * with a .jpg or .mp4 extension.
 */
package com.lorrelix.camera.utils

import android.content.Context
import java.io.File
import java.util.UUID

object FileUtils {
    fun createImageFilePath(context: Context): String = context.filesDir?.absolutePath +
            File.separator + UUID.randomUUID() + ".jpg"

    fun createVideoFilePath(context: Context): String = context.filesDir?.absolutePath +
        File.separator + UUID.randomUUID() + ".mp4"
}
