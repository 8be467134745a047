package com.lorrelix.checklist.util

/**
 * The frame sizes videos are compressed to; the system property "video.compression.quality"
 * names one by its height.
 */
enum class VideoQuality(val width: Int, val height: Int) {
    QUALITY_360(640, 360),
    QUALITY_480(854, 480),
    QUALITY_720(1280, 720),
    QUALITY_1080(1920, 1080)
}
