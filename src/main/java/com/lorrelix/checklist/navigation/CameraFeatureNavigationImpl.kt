/*
 * Implements the camera feature's navigation contract as Fragment extensions. Each method asks
 * CameraPublicApi for a photo or video camera fragment, passes the switching flag through
 * unchanged, and hands the result to replaceFragment with no tag argument.
 */
package com.lorrelix.checklist.navigation

import androidx.fragment.app.Fragment
import com.lorrelix.camera.CameraFeatureNavigation
import com.lorrelix.camera.CameraPublicApi
import com.lorrelix.checklist.util.replaceFragment

class CameraFeatureNavigationImpl : CameraFeatureNavigation {
    override fun Fragment.openPhotoCamera(isSwitchingCameraTypeAllowed: Boolean) {
        replaceFragment(
            CameraPublicApi.getPhotoCamera(isSwitchingCameraTypeAllowed)
        )
    }

    override fun Fragment.openVideoCamera(isSwitchingCameraTypeAllowed: Boolean) {
        replaceFragment(
            CameraPublicApi.getVideoCamera(isSwitchingCameraTypeAllowed)
        )
    }
}
