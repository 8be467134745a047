/*
 * Shrinks a photo to JPEG in place, using settings read from system properties on every call.
 * getCompressedImage first loads the settings and returns the original file untouched when
 * compression is off. It then reads the image bounds to choose the orientation and passes
 * resolution, quality, destination and format to Compressor. Any failure except cancellation falls
 * back to the original file.
 */
package com.lorrelix.checklist.ui.survey

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.lorrelix.checklist.core.data.dao.SystemPropertyDao
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.destination
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import java.io.File
import kotlin.coroutines.cancellation.CancellationException

@Deprecated("Use com.lorrelix.checklist.core.utils.attachment.CompressImageInteractor instead")
class CompressionImageInteractor(
    private val systemPropertyDao: SystemPropertyDao,
) {

    suspend fun getCompressedImage(
        context: Context,
        photoFile: File,
    ): File {
        val compressionData = getCompressionData()
        // Off by default: a missing property, or a value other than "true", gives false.
        if (!compressionData.isEnabled) return photoFile

        return try {
            val sourceImageParameters = getSourceImageParameters(photoFile)
            val compressedImageFile = Compressor.compress(context, photoFile) {
                // With the defaults, a 4000x3000 photo is horizontal and limited to 800x600, while
                // a 3000x4000 photo is limited to 600x800; a square image counts as horizontal
                // because the check is strictly greater.
                when (sourceImageParameters.orientation) {
                    Orientation.HORIZONTAL -> resolution(
                        compressionData.width,
                        compressionData.height,
                    )

                    // Portrait images get the limits swapped
                    else -> resolution(
                        compressionData.height,
                        compressionData.width,
                    )
                }
                quality(compressionData.quality)
                destination(photoFile)
                format(Bitmap.CompressFormat.JPEG)
            }
            return compressedImageFile
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // On any other error the unchanged original file is returned to the caller.
            photoFile
        }
    }

    /**
     * Reads four properties on each call, so a changed setting applies to the next photo.
     */
    private suspend fun getCompressionData(): CompressionData {
        val isEnabled = systemPropertyDao.getBooleanPropertySuspend(
            "image.compression.enabled",
        )?.value?.toBoolean() ?: false
        // Missing or blank values fall back to the defaults in the companion object.
        val quality = systemPropertyDao.getIntegerPropertySuspend(
            "image.compression.quality",
        )?.value?.takeIf { it.isNotBlank() }?.toInt() ?: TARGET_QUALITY
        val width = systemPropertyDao.getIntegerPropertySuspend(
            "image.compression.maxWidth",
        )?.value?.takeIf { it.isNotBlank() }?.toInt() ?: TARGET_WIDTH
        val height = systemPropertyDao.getIntegerPropertySuspend(
            "image.compression.maxHeight",
        )?.value?.takeIf { it.isNotBlank() }?.toInt() ?: TARGET_HEIGHT
        return CompressionData(
            isEnabled = isEnabled,
            quality = quality,
            width = width,
            height = height,
        )
    }

    private fun getSourceImageParameters(file: File): SourceImageParameters {
        val options = BitmapFactory.Options().apply {
            // Decodes only the dimensions into outWidth and outHeight, without allocating pixels.
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(file.absolutePath, options)
        return SourceImageParameters(
            height = options.outWidth,
            width = options.outHeight,
            orientation = if (options.outHeight > options.outWidth) {
                Orientation.VERTICAL
            } else {
                Orientation.HORIZONTAL
            },
        )
    }

    private data class SourceImageParameters(
        val width: Int,
        val height: Int,
        val orientation: Orientation,
    )

    private enum class Orientation {
        HORIZONTAL,
        VERTICAL,
    }

    private data class CompressionData(
        val isEnabled: Boolean,
        val quality: Int,
        val width: Int,
        val height: Int,
    )

    /**
     * Defaults used when the matching property is absent: an 800x600 limit at quality 80.
     */
    companion object {
        private const val TARGET_WIDTH = 800
        private const val TARGET_HEIGHT = 600
        private const val TARGET_QUALITY = 80
    }
}
