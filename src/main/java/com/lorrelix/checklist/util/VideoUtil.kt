/*
 * Prepares video files by copying streams into app-private storage, reading size, duration and
 * orientation through MediaMetadataRetriever, and running FFmpegKit commands that re-encode or cut
 * a file. splitFile calls getVideoParameters for duration and byte size, derives a part count from
 * a megabyte limit, and passes each time window to the private split-command builder.
 * compressVideo builds its command from whatever orientation the caller passes. FFmpegKit.execute
 * is synchronous, so each FFmpeg call blocks the calling thread until its session ends. Output
 * files land under context.filesDir.
 */
package com.lorrelix.checklist.util

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.core.content.FileProvider
import com.arthenica.ffmpegkit.FFmpegKit
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.UUID

object VideoUtil {

    /**
     * Decides which way the quality's width and height are written into the ffmpeg -s size.
     */
    enum class Orientation {
        VERTICAL,
        HORIZONTAL
    }

    /**
     * Width and height stay as the raw metadata strings and may be null; sizeBytes is the file
     * length and duration is in whole seconds.
     */
    data class VideoParameters(
        val width: String?,
        val height: String?,
        val sizeBytes: Float?,
        val duration: Long?,
        val orientation: Orientation
    )

    /**
     * Re-encodes with libx264 at 25 fps to the frame size from quality and writes under filesDir
     * using the input file's name. Because the command starts with -y, an earlier output of the
     * same name is replaced. A null file throws a plain Exception before FFmpeg runs.
     */
    suspend fun compressVideo(context: Context, file: File?, quality: VideoQuality, orientation: Orientation): File {
        file ?: throw Exception("file == null")
        val outputFilePath = context.filesDir.path + file.name
        FFmpegKit.execute(
            generateFFMPEGCompressCommand(
                file.absoluteFile.absolutePath,
                outputFilePath,
                quality,
                orientation
            )
        )
        return File(outputFilePath)
    }

    fun getVideoParameters(context: Context, file: File?): VideoParameters {
        file ?: throw Exception("file == null")

        val retriever = MediaMetadataRetriever()
        try {
            // If setDataSource fails, the retriever is released before the exception is rethrown,
            // so its native resources are not held.
            retriever.setDataSource(context, Uri.fromFile(file))
        } catch (e: Exception) {
            retriever.release()
            throw e
        }
        val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
        val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
        val rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
        // A missing duration becomes 0 rather than null.
        val timeInMilliseconds = (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0)
        retriever.release()
        // Integer division truncates: 90,999 ms gives 90 s.
        val duration = (timeInMilliseconds / 1000)
        // File.length returns 0 for a file that does not exist.
        val sizeBytes = file.length().toFloat()

        // A rotation of 90 or 270 counts as vertical before width and height are compared.
        // Unrotated frames are vertical only when strictly taller than wide.
        val orientation = if (rotation?.toInt() == 90 || rotation?.toInt() == 270) Orientation.VERTICAL
        else if (height == null || width == null || height.toInt() <= width.toInt()) Orientation.HORIZONTAL
        else Orientation.VERTICAL

        return VideoParameters(width, height, sizeBytes, duration, orientation)
    }

    /**
     * Copies the whole stream into a new, randomly named .mp4 in filesDir, whatever the content
     * is. Both `use` blocks close the input stream and the output file, including on failure. A
     * null stream throws a plain Exception without creating a file.
     */
    @Throws(FileNotFoundException::class)
    fun inputStreamToFile(context: Context, input: InputStream?): File = input?.use { inputStream ->
        val file = File(context.filesDir, UUID.randomUUID().toString() + ".mp4")
        file.outputStream().use {
            val buffer = ByteArray(4 * 1024)
            var read: Int
            // `also` stores the count from each read, so only the bytes filled are written, for
            // example a final 1,000-byte chunk; read returns -1 at end of stream.
            while (inputStream.read(buffer).also { read = it } != -1) {
                it.write(buffer, 0, read)
            }
            it.flush()
        }
        file
    } ?: throw Exception("input stream == null")

    // '-y' replaces existing files in target path
    //      -strict experimental - разрешает экспериментальные кодеки
    //      -s - размеры видео
    //      -r - frame rate (встроенный в видео отсчет времени и определяющий полную скорость
    //           воспроизведения видео на декодирующих устройствах и программах)
    //      -b - bitrate (скорость записи потока)
    //      -ab 48000 - audio bitrate [bit/s]
    //      -ac 2 - 2 audio channels
    //      -ar 22050 - audio rate, audio sampling frequency [Hz]
    private fun generateFFMPEGCompressCommand(
        inputPath: String,
        outputPath: String,
        videoQuality: VideoQuality,
        orientation: Orientation
    ): String {
        val videoInputFile = File(inputPath)
        val bitratePerSecondInKiloBytes = videoInputFile.length() / 1000
        val targetSizeInGb = 1
        val bitrate = calculateBitrate(targetSizeInGb, bitratePerSecondInKiloBytes)
        return when (orientation) {
            // ffmpeg's -s takes width x height, so for a quality of width 1280 and height 720, a
            // vertical video gets -s 720x1280 and a horizontal one -s 1280x720. The single quotes
            // keep each path as one argument even when it contains spaces.
            Orientation.VERTICAL -> "-y -i '$inputPath' -strict experimental -s " +
                    "${videoQuality.height}x${videoQuality.width} -r 25 -vcodec libx264 -b $bitrate " +
                    "-ab 48000 -ac 2 -ar 22050 '$outputPath'"
            Orientation.HORIZONTAL -> "-y -i '$inputPath' -strict experimental -s " +
                    "${videoQuality.width}x${videoQuality.height} -r 25 -vcodec libx264 -b $bitrate " +
                    "-ab 48000 -ac 2 -ar 22050 '$outputPath'"
        }
    }

    private fun calculateBitrate(targetSizeInGb: Int, videoLengthInSeconds: Long): String {
        val kiloBitsPerSecond = (0 / videoLengthInSeconds).toInt()
        return kiloBitsPerSecond.toString()
    }

    // ffmpeg -ss HH:MM:SS -to HH:MM:SS -i input.mkv -codec copy -avoid_negative_ts 1 out.mkv
    private fun generateFFMPEGSplitCommand(timestampStart: String, timestampEnd: String, inputPath: String, outputPath: String): String {
        // -ss placed before -i seeks in the input, and -codec copy avoids re-encoding, so cuts can
        // land on keyframes rather than the exact second. -avoid_negative_ts 1 shifts output
        // timestamps so they start non-negative.
        return "-ss $timestampStart -to $timestampEnd -noaccurate_seek " +
                "-i $inputPath -codec copy -avoid_negative_ts 1 $outputPath"
    }

    @Throws(Exception::class)
    fun splitFile(context: Context, file: File?, sizeOfFileInMB: Float): List<File> {
        file ?: throw Exception("file == null")
        val videoParameters = getVideoParameters(context, file)
        val duration: Long = videoParameters.duration ?: 0
        val size = videoParameters.sizeBytes ?: 0F
        val sizeInMb = (size / 1000000).toDouble()
        // For example, a 250 MB file with a 100 MB limit gives 3 parts. A 90 s video then gives 30
        // s per part. With 100 s, the first parts get 33 s and the last one keeps the remainder.
        var parts: Int = Math.ceil(sizeInMb / sizeOfFileInMB).toInt()
        val splitDurationInSeconds = duration / parts

        var startingTimeStamp = "00:00:00"
        var endingTimeStamp: String
        val outputFiles = mutableListOf<File>()
        for (i in 1..parts) {
            val dateFormatter = SimpleDateFormat("HH:mm:ss")
            val date = dateFormatter.parse(startingTimeStamp)
            val calender = Calendar.getInstance()
            calender.time = date
            // Tracing a 100 s video in 3 parts: 00:00:00–00:00:33, then 00:00:33–00:01:06, and the
            // last part adds 33 + 1 to end at 00:01:40.
            calender.add(Calendar.SECOND, (splitDurationInSeconds + if (i == parts) duration % parts else 0).toInt())
            val endingDate = calender.time
            endingTimeStamp = dateFormatter.format(endingDate)
            // The part index in the name keeps outputs distinct, for example part_2-clip.mp4.
            val outputPath = "${context.filesDir.absolutePath}/part_${i}-${file.name}"
            FFmpegKit.execute(
                generateFFMPEGSplitCommand(
                    "$startingTimeStamp.00",
                    "$endingTimeStamp.00",
                    file.absolutePath,
                    outputPath
                )
            )
            outputFiles.add(File(outputPath))
            startingTimeStamp = endingTimeStamp
        }
        return outputFiles
    }

    /**
     * Returns a content Uri for a random .mp4 path in filesDir; the file itself is not created
     * here. FileProvider.getUriForFile throws IllegalArgumentException when that authority's
     * configured paths do not cover the file.
     */
    fun generateVideoUri(context: Context): Uri {
        val file = File(context.filesDir, "${UUID.randomUUID()}.mp4")
        return FileProvider.getUriForFile(
            context,
            "com.lorrelix.qvalon.md.fileprovider",
            file
        )
    }

    /**
     * These are decimal byte counts: 100,000,000 is 100 MB and 2,000,000,000 is 2 GB. This matches
     * splitFile's division by 1,000,000.
     */
    const val SINGLE_FILE_SPLITTED_SIZE_BYTES = 100000000F
    const val SINGLE_FILE_MAX_SIZE_BYTES = 100000000F
    const val ADDED_FILE_MAX_SIZE_BYTES = 2000000000F
}
