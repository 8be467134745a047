package com.lorrelix.checklist.host

import android.content.Context
import android.hardware.biometrics.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricViewModel
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/** The device has a fingerprint sensor with an enrolled finger. */
fun fingerprintEnrolled(context: Context) {
    Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
}

/** The device has no fingerprint that the app can use (Robolectric's biometric service reports one). */
fun noFingerprint(context: Context) {
    Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
}

/** The user touches the sensor: the fingerprint prompt that [activity] shows accepts, its crypto object unlocked. */
fun fingerprintAccepted(activity: FragmentActivity) {
    val prompt = ViewModelProvider(activity)[BiometricViewModel::class.java]
    fun <T> call(name: String): T = BiometricViewModel::class.java.getDeclaredMethod(name).apply { isAccessible = true }.invoke(prompt) as T
    val crypto: BiometricPrompt.CryptoObject = call("getCryptoObject")
    val result = BiometricPrompt.AuthenticationResult::class.java
        .getDeclaredConstructor(BiometricPrompt.CryptoObject::class.java, Int::class.javaPrimitiveType)
        .apply { isAccessible = true }.newInstance(crypto, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)
    call<BiometricPrompt.AuthenticationCallback>("getClientCallback").onAuthenticationSucceeded(result)
}
