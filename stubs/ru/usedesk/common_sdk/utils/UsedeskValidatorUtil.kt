/* Stand-in for ru.usedesk.common_sdk (the Usedesk helpdesk SDK, not served): e-mail check. */
package ru.usedesk.common_sdk.utils

import android.util.Patterns

object UsedeskValidatorUtil {
    @JvmStatic
    fun isValidEmail(email: String?): Boolean = !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
