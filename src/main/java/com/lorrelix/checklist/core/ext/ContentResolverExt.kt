/*
 * Reads metadata of a content Uri through the resolver: the display name from the first row of a
 * query, a hook that runs caller code on a non-empty cursor, and the size in bytes. Each query
 * cursor is closed by use, and a null cursor or an empty result gives null.
 */
package com.lorrelix.checklist.core.ext

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns

import java.io.FileNotFoundException

fun ContentResolver.getFileName(uri: Uri): String? {
    return query(uri, null, null, null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            cursor.getString(index)
        } else {
            null
        }
    }
}

/**
 * The action runs only while the cursor sits on its first row, and the cursor is closed after the
 * action returns, so the action must not keep the cursor.
 */
fun <T : Any> ContentResolver.runNotEmptyCursor(uri: Uri, action: (Cursor) -> T?): T? {
    return query(uri, null, null, null, null, null)?.use { cursor ->
        if (cursor.moveToFirst())
            action(cursor)
        else
            null
    }
}

@Throws(FileNotFoundException::class)
fun ContentResolver.getFileSizeInBytes(uri: Uri): Long? {
    // The descriptor length is tried first. The SIZE column is queried only when
    // openAssetFileDescriptor returns null, and a FileNotFoundException from opening propagates
    // before any query is made.
    return (getFileSizeInBytesFromFileDescriptor(uri)) ?: (getFileSizeInBytesFromTable(uri))
}

@Throws(FileNotFoundException::class)
private fun ContentResolver.getFileSizeInBytesFromFileDescriptor(uri: Uri): Long? {
    val assetFileDescriptor = openAssetFileDescriptor(uri, "r")
    return assetFileDescriptor?.use { it.length }
}

private fun ContentResolver.getFileSizeInBytesFromTable(uri: Uri): Long? {
    return query(uri, null, null, null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            val columnIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
            // A provider may leave SIZE null when it does not know the size, so the column is
            // checked before getLong.
            if (!cursor.isNull(columnIndex)) cursor.getLong(columnIndex)
            else null
        } else {
            null
        }
    }
}
