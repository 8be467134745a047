/*
 * Keeps copied files in a survey_files directory inside the app's external files directory, with
 * one subdirectory per form instance id. Copies create the instance directory on demand and
 * overwrite files of the same name. Deletes work per file, per instance or on the whole tree. Most
 * calls go through getMainDirectory, which recreates the root if it is missing.
 */
package com.lorrelix.checklist.ui.survey

import android.content.Context
import java.io.File

class SurveyFileManager(externalPath: File) {

    companion object {
        private const val SURVEY_FILES_DIR = "survey_files"

        /**
         * getExternalFilesDir returns null when shared storage is unavailable; that case becomes
         * an exception, so createInstance can throw.
         */
        fun getExternalPath(context: Context): File {
            return context.getExternalFilesDir(null)
                ?: throw IllegalArgumentException("Error when called getExternalFilesDir()")
        }

        fun createInstance(context: Context): SurveyFileManager {
            return SurveyFileManager(getExternalPath(context))
        }
    }


    private val mainDirectory = File(externalPath, SURVEY_FILES_DIR)

    /**
     * Creating the root lazily means it exists again even after deleteAll has removed it.
     */
    private fun getMainDirectory() : File {
        if (!mainDirectory.exists()) {
            mainDirectory.mkdirs()
        }
        return mainDirectory
    }

    fun getAllFiles(): Set<File> {
        val result = mutableSetOf<File>()
        getFilesFromDirectory(getMainDirectory(), result)
        return result
    }

    /**
     * Walks the tree depth first and collects only regular files; directories are never added, and
     * a null listFiles result is skipped.
     */
    private fun getFilesFromDirectory(file: File, acc: MutableSet<File>) {
        if (file.isDirectory) {
            file.listFiles()?.forEach {
                getFilesFromDirectory(it, acc)
            }
        } else if (file.isFile) {
            acc.add(file)
        }
    }

    fun copyFileToExternalStorage(instanceId: String, path: String): File? {
        return copyFileToExternalStorage(instanceId, File(path))
    }

    private fun copyFileToExternalStorage(instanceId: String, file: File): File? {
        // Reuses an existing instance directory, otherwise creates it; the result is null only
        // when creation fails, and then no copy happens.
        val instanceDirectory = getDirectoryForInstance(instanceId) ?: createDirectoryForInstance(instanceId)

        return instanceDirectory?.let {
            // The source file name is kept, so copying two files with the same name for one
            // instance leaves only the later one.
            file.copyTo(File(it, file.name), overwrite = true)
        }
    }

    fun deleteAll(): Boolean {
        return getMainDirectory().deleteRecursively()
    }

    fun delete(instanceId: String): Boolean {
        return getDirectoryForInstance(instanceId)?.deleteRecursively() ?: false
    }

    fun deleteFile(instanceId: String, fileName: String): Boolean {
        val fileDirectory = getDirectoryForInstance(instanceId)
        return fileDirectory?.let { getFileFromInstanceDirectory(it, fileName)?.delete() } ?: false
    }

    /**
     * Takes a full path, not an instance id, and returns false when nothing exists there. After a
     * successful delete it also removes the parent directory if that is now empty, for example an
     * instance directory after its last file is deleted.
     */
    fun deleteFile(path: String): Boolean {
        return path.let { it ->
            val file = File(it).let {
                if (it.exists()) it
                else null
            }
            // File exists so we delete it
            file?.let { existingFile ->
                val wasDeleted = existingFile.delete()

                // Deleting the parent directory once it is empty
                if (wasDeleted) {
                    existingFile.parentFile?.let { parent ->
                        if (parent.isDirectory && parent.listFiles().isEmpty()) {
                            parent.delete()
                        }
                    }
                }
                return wasDeleted
            }
        } ?: false
    }

    private fun getFileFromInstanceDirectory(instanceDirectory: File, fileName: String): File? {
        return File(instanceDirectory, fileName).let {
            if (it.exists()) it
            else null
        }
    }

    private fun createDirectoryForInstance(instanceId: String): File? {
        return File(getMainDirectory(), instanceId).let {
            if (!it.exists() && !it.mkdirs()) {
                null
            } else {
                it
            }
        }
    }

    private fun getDirectoryForInstance(instanceId: String): File? {
        return File(getMainDirectory(), instanceId).let {
            if (!it.exists()) {
                null
            } else {
                it
            }
        }
    }
}
