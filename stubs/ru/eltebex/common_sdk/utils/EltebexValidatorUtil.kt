/* Stand-in for ru.eltebex.common_sdk (the Eltebex helpdesk SDK, not served): e-mail check. */
package ru.eltebex.common_sdk.utils

import android.util.Patterns

object EltebexValidatorUtil {
    @JvmStatic
    fun isValidEmail(email: String?): Boolean = !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
