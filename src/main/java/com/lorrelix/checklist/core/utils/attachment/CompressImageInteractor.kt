/*
 * Optionally compresses an image Uri to a JPEG within a maximum width and height, and returns a
 * Uri for the new file. Invoking it reads the enable flag, quality and size limits from system
 * properties, using defaults where a value is missing. It swaps the limits when the image is
 * taller than it is wide. When compression is disabled, the input Uri is returned unchanged.
 */
package com.lorrelix.checklist.core.utils.attachment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.lorrelix.checklist.core.data.repository.SystemPropertyRepo
import com.lorrelix.checklist.core.utils.FileUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.shouheng.compress.Compress
import me.shouheng.compress.concrete

class CompressImageInteractor(
    private val systemPropertyRepo: SystemPropertyRepo,
    private val applicationContext: Context,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    companion object {
        private const val DEFAULT_TARGET_WIDTH = 800
        private const val DEFAULT_TARGET_HEIGHT = 600
        private const val DEFAULT_TARGET_QUALITY = 80
    }

    private enum class Orientation {
        HORIZONTAL, VERTICAL
    }

    private data class CompressionParameters(
        val isEnabled: Boolean,
        val quality: Int,
        val width: Int,
        val height: Int
    )

    /**
     * All work runs on the given dispatcher, IO by default. The image bounds are decoded even when
     * compression is disabled, because the flag is checked only after the parameters are built.
     */
    suspend operator fun invoke(imageUri: Uri): Uri {
        return withContext(dispatcher) {
            val params = getCompressionParameters(imageUri)
            if (params.isEnabled.not()) return@withContext imageUri
            compressImage(imageUri, params)
        }
    }

    private suspend fun getCompressionParameters(imageUri: Uri): CompressionParameters {
        val isEnabled =
            systemPropertyRepo.getBooleanPropertyOrFalse("image.compression.enabled")
        // A missing flag counts as disabled. Missing numbers fall back to quality 80 and limits of
        // 800 by 600.
        val quality =
            systemPropertyRepo.getIntegerPropertyOrNull("image.compression.quality")
                ?: DEFAULT_TARGET_QUALITY
        val width =
            systemPropertyRepo.getIntegerPropertyOrNull("image.compression.maxWidth")
                ?: DEFAULT_TARGET_WIDTH
        val height =
            systemPropertyRepo.getIntegerPropertyOrNull("image.compression.maxHeight")
                ?: DEFAULT_TARGET_HEIGHT
        val imageOrientation = getImageOrientation(imageUri)
        return CompressionParameters(
            isEnabled = isEnabled,
            quality = quality,
            width = width,
            height = height,
        )
            .fixParamsForOrientation(imageOrientation)
    }

    private fun getImageOrientation(uri: Uri): Orientation {
        val bitmapOptions = BitmapFactory.Options().apply {
            // Only the header is decoded, so outWidth and outHeight are filled without allocating
            // pixels.
            inJustDecodeBounds = true
        }
        applicationContext.contentResolver.openInputStream(uri).use { inputStream ->
            BitmapFactory.decodeStream(inputStream, null, bitmapOptions)
        }
        return computeImageOrientation(
            width = bitmapOptions.outWidth,
            height = bitmapOptions.outHeight,
        )
    }

    private fun computeImageOrientation(width: Int, height: Int): Orientation {
        return when {
            // Square images count as horizontal: a 600 by 600 image keeps the limits at 800 wide
            // and 600 high.
            height > width -> Orientation.VERTICAL
            else -> Orientation.HORIZONTAL
        }
    }

    private fun CompressionParameters.fixParamsForOrientation(orientation: Orientation): CompressionParameters {
        return when (orientation) {
            Orientation.HORIZONTAL -> this
            // For portrait images the limits are swapped, so a 1000 by 2000 photo is bounded to
            // 600 wide and 800 high.
            Orientation.VERTICAL -> copy(
                width = this.height,
                height = this.width
            )
        }
    }

    private fun compressImage(uri: Uri, params: CompressionParameters):Uri {
        val file = Compress.with(applicationContext, uri)
            .setQuality(params.quality)
            .setFormat(Bitmap.CompressFormat.JPEG)
            .concrete {
                withMaxWidth(params.width)
                withMaxHeight(params.height)
            }
            .get()
        // The compressed file is turned into a Uri with FileUtils.getUriForFile, so callers
        // receive the same type they passed in.
        return FileUtils.getUriForFile(applicationContext, file)
    }
}
