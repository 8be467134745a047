/*
 * Fragment extensions that open the photo or video camera, optionally allowing type switching.
 */
package com.lorrelix.camera

import androidx.fragment.app.Fragment

interface CameraFeatureNavigation {
    fun Fragment.openPhotoCamera(isSwitchingCameraTypeAllowed: Boolean)
    fun Fragment.openVideoCamera(isSwitchingCameraTypeAllowed: Boolean)
}
