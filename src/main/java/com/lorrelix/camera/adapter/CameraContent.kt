/*
 * Common contract for captured media items, each identified and loaded by its Uri.
 */
package com.lorrelix.camera.adapter

import android.net.Uri

interface CameraContent {

    fun getPath(): Uri
}
