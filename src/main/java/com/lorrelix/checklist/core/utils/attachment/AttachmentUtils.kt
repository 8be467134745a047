/*
 * Reads a media item's duration with MediaMetadataRetriever, from a content Uri or a path string.
 * The Uri and path overloads only decide how the data source is set. The lambda overload creates
 * the retriever, sets the source, reads the duration and releases the retriever, and returns null
 * on any failure.
 */
package com.lorrelix.checklist.core.utils.attachment

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.webkit.URLUtil

object AttachmentUtils {
    fun getDurationInSeconds(context: Context, uri: Uri): Int? {
        // Integer division truncates, so 2999 ms gives 2 seconds.
        return getDurationInMillis(context, uri)?.toInt()?.div(1000)
    }

    fun getDurationInSeconds(path: String): Int? {
        return getDurationInMillis(path)?.toInt()?.div(1000)
    }

    fun getDurationInMillis(context: Context, uri: Uri): Long? {
        return getDurationInMillis {
            it.setDataSource(context, uri)
        }
    }

    fun getDurationInMillis(path: String): Long? {
        return getDurationInMillis {
            // URLs use the overload that takes request headers, here an empty map; other strings
            // are treated as local paths.
            if (URLUtil.isValidUrl(path)) {
                it.setDataSource(path, emptyMap())
            } else {
                it.setDataSource(path)
            }
        }
    }

    fun getDurationInMillis(
        setDataSource: (MediaMetadataRetriever) -> Unit
    ): Long? {
        val retriever = MediaMetadataRetriever()
        try {
            setDataSource(retriever)
        } catch (e: Exception) {
            // Released here because this early return skips the later finally block.
            retriever.release()
            return null
        }
        return try {
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()
        } catch (e: Exception) {
            null
        } finally {
            retriever.release()
        }
    }
}
