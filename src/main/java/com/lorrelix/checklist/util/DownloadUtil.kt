/*
 * Copies an input stream into a file with the given name in the public Downloads folder and
 * returns the Uri that FileUtil.getUriFromFile gives for it.
 */
package com.lorrelix.checklist.util

import android.content.Context
import android.net.Uri
import android.os.Environment
import com.lorrelix.checklist.util.exceptions.SaveFileException
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

object DownloadUtil {
    private const val BUFFER_SIZE = 1024

    fun saveFile(context: Context, fileName: String, inputStream: InputStream) : Uri {
        return try {
            @Suppress("DEPRECATION")
            val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).canonicalPath
            val downloadFile = File(path, fileName)
            // The Uri is obtained before writing. FileOutputStream truncates any existing file
            // with the same name.
            val uriFromFile = FileUtil.getUriFromFile(context, downloadFile)

            // Both streams are closed by use even if the copy fails.
            inputStream.use {
                BufferedOutputStream(FileOutputStream(downloadFile)).use { outputStream ->
                    val data = ByteArray(BUFFER_SIZE)
                    var byteCount: Int
                    // read returns -1 at the end. Each chunk writes only the byteCount bytes
                    // actually read, at most 1024.
                    while (inputStream.read(data).also { byteCount = it } != -1) {
                        outputStream.write(data, 0, byteCount)
                    }
                    outputStream.flush()
                }
            }

            // A null Uri throws here and is caught below.
            uriFromFile!!
        } catch (ex: Exception) {
            ex.printStackTrace()
            throw SaveFileException()
        }
    }
}
