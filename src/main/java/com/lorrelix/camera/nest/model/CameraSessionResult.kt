package com.lorrelix.camera.nest.model

/**
 * File paths of the photos and videos kept in one camera session, in capture order.
 */
data class CameraSessionResult(val photos: List<String>, val videos: List<String>)
