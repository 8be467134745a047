/*
 * Stand-in for me.shouheng.compress (Shouheng88 compressor 1.6, not served; the served 1.3.9 lacks
 * this API): reads an image Uri, scales it down to fit the given maximum width and height, and
 * writes it in the given format and quality to a new file in the cache directory.
 */
package me.shouheng.compress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.IOException

class Compress private constructor(private val context: Context, private val uri: Uri) {

    internal var quality = 100
    internal var format = Bitmap.CompressFormat.JPEG

    fun setQuality(quality: Int): Compress = apply { this.quality = quality }

    fun setFormat(format: Bitmap.CompressFormat): Compress = apply { this.format = format }

    internal fun decodeBounds(): BitmapFactory.Options = BitmapFactory.Options().apply {
        inJustDecodeBounds = true
        open().use { BitmapFactory.decodeStream(it, null, this) }
    }

    internal fun decode(sampleSize: Int): Bitmap =
        open().use { BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sampleSize }) }
            ?: throw IOException("cannot decode $uri")

    private fun open() = context.contentResolver.openInputStream(uri) ?: throw IOException("cannot open $uri")

    internal fun write(bitmap: Bitmap): File {
        val extension = when (format) {
            Bitmap.CompressFormat.PNG -> "png"
            Bitmap.CompressFormat.JPEG -> "jpg"
            else -> "webp"
        }
        val dir = File(context.cacheDir, "compressor").apply { mkdirs() }
        val file = File(dir, "${System.currentTimeMillis()}_${(uri.lastPathSegment ?: "image").hashCode()}.$extension")
        file.outputStream().use { bitmap.compress(format, quality, it) }
        return file
    }

    companion object {
        fun with(context: Context, uri: Uri): Compress = Compress(context, uri)
    }
}

/** Scales the image to fit within maxWidth x maxHeight (never up), keeping its proportions. */
class Concrete internal constructor(private val compress: Compress) {
    private var maxWidth = Int.MAX_VALUE
    private var maxHeight = Int.MAX_VALUE

    fun withMaxWidth(maxWidth: Int) { this.maxWidth = maxWidth }

    fun withMaxHeight(maxHeight: Int) { this.maxHeight = maxHeight }

    fun get(): File {
        val bounds = compress.decodeBounds()
        val scale = minOf(1f, maxWidth.toFloat() / bounds.outWidth, maxHeight.toFloat() / bounds.outHeight)
        var sampleSize = 1
        while (bounds.outWidth / (sampleSize * 2) >= bounds.outWidth * scale &&
            bounds.outHeight / (sampleSize * 2) >= bounds.outHeight * scale) sampleSize *= 2
        val sampled = compress.decode(sampleSize)
        val width = maxOf(1, Math.round(bounds.outWidth * scale))
        val height = maxOf(1, Math.round(bounds.outHeight * scale))
        val scaled = if (sampled.width == width && sampled.height == height) sampled
        else Bitmap.createScaledBitmap(sampled, width, height, true)
        return compress.write(scaled)
    }
}

fun Compress.concrete(configure: Concrete.() -> Unit): Concrete = Concrete(this).apply(configure)
