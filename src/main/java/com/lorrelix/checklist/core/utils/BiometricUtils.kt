/*
 * Reports whether biometric authentication can be used right now, returning false for any
 * non-success status.
 */
package com.lorrelix.checklist.core.utils

import android.content.Context
import androidx.biometric.BiometricManager

object BiometricUtils {
    fun isBiometricFeaturePresent(context: Context): Boolean {
        return with(BiometricManager.from(context)) {
            canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
        }
    }
}
