package com.lorrelix.checklist.host

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricViewModel
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/** The device has a fingerprint sensor with a finger enrolled. */
fun fingerprintEnrolled(context: Context) {
    Shadow.extract<ShadowBiometricManager>(context.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).apply {
        setCanAuthenticate(true)
        setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
    }
}

/**
 * The system's biometric prompt, shown by [activity], accepts the finger: it hands back its
 * result with the prompt's own crypto object, unlocked, as the framework's callback does.
 */
fun fingerAccepted(activity: FragmentActivity) {
    val prompt = ViewModelProvider(activity)[BiometricViewModel::class.java]
    fun method(name: String, vararg types: Class<*>) =
        BiometricViewModel::class.java.getDeclaredMethod(name, *types).apply { isAccessible = true }
    val crypto = method("getCryptoObject").invoke(prompt) as BiometricPrompt.CryptoObject?
    val result = BiometricPrompt.AuthenticationResult::class.java
        .getDeclaredConstructor(BiometricPrompt.CryptoObject::class.java, Int::class.javaPrimitiveType)
        .apply { isAccessible = true }
        .newInstance(crypto, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)
    method("setAuthenticationResult", BiometricPrompt.AuthenticationResult::class.java).invoke(prompt, result)
}
