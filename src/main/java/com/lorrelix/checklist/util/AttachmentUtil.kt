/*
 * Attachment helpers for visits: creating a folder for each visit, resolving a MIME type from a
 * path, mapping a MIME type to a photo or audio attachment, trimming extensions and sizing a grid.
 */
package com.lorrelix.checklist.util

import android.content.Context
import android.util.DisplayMetrics
import android.webkit.MimeTypeMap
import com.lorrelix.checklist.core.model.AttachmentVisit
import java.io.File
import kotlin.math.roundToInt

@Deprecated("Use AttachmentUtils from core module")
object AttachmentUtil {

    /**
     * The result is <external files dir for type>/<visitId>. An existing folder is reused, and the
     * result of mkdirs is not checked.
     */
    fun createDirVisit(context: Context, visitId: Long, type: String): File {
        val fileMadly =
            File("${context.getExternalFilesDir(type)}/$visitId")

        if (!fileMadly.exists()) {
            fileMadly.mkdirs()
        }

        return fileMadly
    }

    fun getMimeType(path: String): String {
        val type = MimeTypeMap.getFileExtensionFromUrl(path)
        // Returns an empty string when the extension is unknown.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(type) ?: ""
    }

    fun getAttachmentTypeByMime(mime: String): AttachmentVisit.TypeAttachment =
        when {
            mime.contains("image") -> AttachmentVisit.TypeAttachment.PHOTO
            mime.contains("audio") -> AttachmentVisit.TypeAttachment.AUDIO
            else -> throw Exception("Unsupported mime type: $mime")
        }

    /**
     * A name without a '.' makes lastIndexOf return -1, and substring then throws.
     */
    fun getNameWithoutExpansion(name: String): String = name.substring(0, name.lastIndexOf('.'))

    fun calculateGridManagerColumns(context: Context, itemWidth: Int): Int {
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        // Divides the width in dp by the item width, rounds, and subtracts one. Example: 1080 px
        // at density 2.75 is about 392.7 dp; divided by 100 that is 3.93, which rounds to 4,
        // giving 3 columns.
        return (displayMetrics.widthPixels / displayMetrics.density / itemWidth).roundToInt() - 1
    }
}
