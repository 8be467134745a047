/*
 * Helpers for the app's own external directories: copying chosen documents into Documents,
 * creating uniquely named image and audio files, wiping Pictures or Music, and resolving MIME
 * types and FileProvider URIs. Copying runs on Dispatchers.IO, so its callbacks also run on an IO
 * thread.
 */
package com.lorrelix.checklist.core.utils

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.webkit.MimeTypeMap

import androidx.core.content.FileProvider
import androidx.documentfile.provider.DocumentFile

import java.io.File
import java.io.FileOutputStream
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FileUtils {

    suspend fun copyFilesToExternalDir(
        context: Context,
        files: List<DocumentFile>,
        onSuccess: (array: Array<String>) -> Unit,
        onError: () -> Unit
    ) {
        withContext(Dispatchers.IO) {

            try {

                // getExternalFilesDir returns null when shared storage is unavailable, which leads
                // to onError.
                val destinationDir: File? =
                    context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)

                val isExistsDirectory = (destinationDir != null) && destinationDir.exists()

                if (isExistsDirectory) {
                    val list = mutableListOf<String>()
                    files.forEach { file ->
                        val inputStream = context.contentResolver.openInputStream(file.uri)

                        // A missing name gets a random UUID name; files with the same name
                        // overwrite each other, and each path is still listed.
                        val destinationFile = File(destinationDir, file.name ?: "file_${UUID.randomUUID()}")

                        // If openInputStream returns null, no destination file is written and the
                        // path is not listed, so the result can be shorter than files.
                        inputStream?.use { input ->
                            FileOutputStream(destinationFile).use { output ->
                                input.copyTo(output)
                            }
                            list.add(destinationFile.absolutePath)
                        }
                    }

                    onSuccess(list.toTypedArray())
                } else {
                    onError()
                }

            } catch (e: Exception) {
                e.printStackTrace()
                onError()
            }
        }
    }

    fun getMimeTypeOrNull(path: String): String? {
        val extension = MimeTypeMap.getFileExtensionFromUrl(path)
        // The extension is lowercased so that names like photo.JPG still resolve to image/jpeg.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
    }

    fun getUriForFile(context: Context, file: File): Uri {
        // The authority must match a FileProvider declared as packageName + ".fileprovider", or
        // FileProvider throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
    }

    fun createNewImageFileOrNull(context: Context, extension: ImageFileExtension): File? {
        // runCatching turns any I/O or permission failure into null.
        return runCatching {
            val picturesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            val file = File("$picturesDir/${generateUniqueFileName(extension.value)}")
            file.createNewFileAndParentDirs()
            file
        }.getOrNull()
    }

    private fun generateUniqueFileName(extension: String): String = UUID.randomUUID().toString() + "." + extension

    private fun File.createNewFileAndParentDirs() {
        // Parent directories are made first because createNewFile fails when its parent is
        // missing.
        this.parentFile?.apply { mkdirs() }
        this.createNewFile()
    }

    fun createNewM4aAudioFileOrNull(context: Context): File? {
        return runCatching {
            val musicDir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC)
            val file = File("$musicDir/${generateUniqueFileName("m4a")}")
            file.createNewFileAndParentDirs()
            file
        }.getOrNull()
    }

    /**
     * From API 23 Kotlin's deleteRecursively is used, and a manual walk is used below it; both
     * remove the directory itself.
     */
    fun clearPictureDirectory(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.deleteRecursively()
        } else
            deleteFilesRecursiveVersionBeforeM(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES))
    }

    fun clearMusicDirectory(context: Context) {
        context.getExternalFilesDir(Environment.DIRECTORY_MUSIC)?.deleteRecursively()
    }

    private fun deleteFilesRecursiveVersionBeforeM(fileOrDirectory: File?) {
        fileOrDirectory?.apply {
            if (isDirectory) for (child in fileOrDirectory.listFiles()) deleteFilesRecursive(child)
            fileOrDirectory.delete()
        }
    }

    private fun deleteFilesRecursive(fileOrDirectory: File) {
        // listFiles returns null on an I/O error or for a non-directory, which is treated as
        // having no children.
        if (fileOrDirectory.isDirectory) for (child in fileOrDirectory.listFiles() ?: emptyArray())
            deleteFilesRecursive(child)
        fileOrDirectory.delete()
    }

    /**
     * Uses decimal gigabytes: 2_500_000_000f gives "2.5". A null input gives an empty string.
     */
    fun convertBytesToGb(bytes: Float?): String {
        return if (bytes == null) {
            ""
        } else {
            (bytes / 1000000000).toString()
        }
    }

    /**
     * Exposed to Java as a static FileUtils.convertBytesToMb call.
     */
    @JvmStatic
    fun convertBytesToMb(bytes: Long?): String {
        return if (bytes == null) {
            ""
        } else {
            // Uses decimal megabytes with two decimals; a locale comma is turned into a dot, so
            // 1_234_567 gives "1.23".
            String.format("%.2f", bytes / 1E6).replace(",", ".")
        }
    }

    /**
     * The value is the extension without its dot, which is appended after the UUID.
     */
    enum class ImageFileExtension(val value: String) {
        JPG("jpg"),
        PNG("png")
    }
}
