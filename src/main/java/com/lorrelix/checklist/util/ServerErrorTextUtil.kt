/*
 * Maps the x-error response header to a string resource id for a user-facing message. A null
 * headers object, a missing header or an unknown code all return R.string.common_error.
 */
package com.lorrelix.checklist.util

import com.lorrelix.checklist.R
import okhttp3.Headers

class ServerErrorTextUtil {
    companion object {
        const val X_ERROR = "x-error"
        const val ChangePasswordRejectForgotRequestException =
            "ChangePasswordRejectForgotRequestException"
        const val EANL1 = "EANL1"
        const val EALA1 = "EALA1"
        const val UserHaveNoEmailException = "UserHaveNoEmailException"

        fun getMessageByError(headers: Headers?): Int {
            // OkHttp's Headers.get matches the header name case-insensitively.
            val errorCode = headers?.get(X_ERROR) ?: return R.string.common_error

            // The header value must match a constant exactly, including case.
            return when (errorCode) {
                ChangePasswordRejectForgotRequestException -> R.string.error_expired_password_request
                EANL1 -> R.string.error_eanl1
                EALA1 -> R.string.error_eala1
                UserHaveNoEmailException -> R.string.error_user_have_no_email
                else -> R.string.common_error

            }
        }
    }
}
