package com.lorrelix.checklist.host

import org.robolectric.shadows.ShadowMediaPlayer

/**
 * On Android, Retrofit hands a call's callback to the main thread; it knows Android by the VM's
 * name (Dalvik), which the host's JVM doesn't bear: Retrofit is told so once, as it loads.
 */
fun retrofitCallsBackOnTheMainThread() {
    val vm = System.getProperty("java.vm.name")
    System.setProperty("java.vm.name", "Dalvik")
    try {
        Class.forName("retrofit2.Platform")
    } finally {
        System.setProperty("java.vm.name", vm)
    }
}

/** The device's media player opens a photo and finds no playing time in it (Robolectric's knows no file). */
fun mediaPlayerReadsPhotos() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(0, 0) }

/** The device's media player reads any audio it opens as [seconds] long (Robolectric's knows no file). */
fun mediaPlayerPlaysAudio(seconds: Int) = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(seconds * 1000, 0) }
